/*
 * Fills in ActivityEnablePartnersBinding: it maps the inflated tree into sixteen slots and keeps
 * the advance and enable-all listeners bound to their buttons. The constructor maps the views,
 * clears the lookup tags of the root and both buttons, then marks a full rebind. The advance and
 * enable-all setters set their own dirty bit and request a rebind, and setVariable routes variable
 * ids to the three setters. executeBindings snapshots and clears the dirty bits under the object
 * lock, then updates each button only when its own bit or the full-rebind bit is set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityEnablePartnersBindingImpl extends ActivityEnablePartnersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 15 are found by view id; slot 0 (root), slot 1 (btnEnableAll) and slot 2
        // (btnAvance) are absent here and are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.txtConsent, 7);
        sViewsWithIds.put(R.id.txtEnablePartners, 8);
        sViewsWithIds.put(R.id.txtAdvertize, 9);
        sViewsWithIds.put(R.id.txtAuthorizePartners, 10);
        sViewsWithIds.put(R.id.txtPartnerParent, 11);
        sViewsWithIds.put(R.id.recyclerConsents, 12);
        sViewsWithIds.put(R.id.constraintAvancar, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.btv_rodape, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty bits: 0x2 avance, 0x4 enableAll, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ActivityEnablePartnersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15: the root, the two buttons and the thirteen
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEnablePartnersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so btnAvance takes slot 2 and
        // btnEnableAll takes slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.btnAvance.setTag(null);
        // Both bound buttons have their lookup tags cleared after mapping, as does the root just
        // below.
        this.btnEnableAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x8, which both masks in executeBindings include, so the
        // first pass applies both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its setter; any other id returns false without touching state.
        if (37 == variableId) {
            setDownloadDocument((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setAvance((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setEnableAll((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDownloadDocument(@Nullable android.view.View.OnClickListener DownloadDocument) {
        // Only the field is assigned: no dirty bit, notification or rebind follows, and
        // executeBindings never reads this value.
        this.mDownloadDocument = DownloadDocument;
    }
    public void setAvance(@Nullable android.view.View.OnClickListener Avance) {
        this.mAvance = Avance;
        synchronized(this) {
            // Example: with clean flags, setAvance leaves 0x2; the 0xa check passes and the 0xc
            // check fails, so only btnAvance is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEnableAll(@Nullable android.view.View.OnClickListener EnableAll) {
        this.mEnableAll = EnableAll;
        synchronized(this) {
            // Example: after both setters the flags are 0x6, so both masks match and both buttons
            // are updated in one pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running during binding raises its bit again
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener avance = mAvance;
        android.view.View.OnClickListener enableAll = mEnableAll;
        // 0xa is 0x2 (avance) plus 0x8 (full rebind).
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnAvance.setOnClickListener(avance);
        }
        // 0xc is 0x4 (enableAll) plus 0x8 (full rebind); a null listener removes the button's
        // click handler.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnEnableAll.setOnClickListener(enableAll);
        }
    }
}
