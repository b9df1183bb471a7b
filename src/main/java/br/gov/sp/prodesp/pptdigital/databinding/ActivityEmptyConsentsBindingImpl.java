/*
 * Fills in ActivityEmptyConsentsBinding: it maps the inflated tree to the view fields and keeps
 * the continue listener bound to btnAvance. The constructor maps the views, clears their lookup
 * tags, marks everything dirty and requests a rebind. setContinuar and setVariable store the
 * listener, set its dirty bit and request another rebind. executeBindings then reads and clears
 * the dirty bits under the object lock and applies the listener when its bit or the full-rebind
 * bit is set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityEmptyConsentsBindingImpl extends ActivityEmptyConsentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; btnAvance (slot 1) and the root (slot 0)
        // are absent here, so they are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.txtPageTitle, 6);
        sViewsWithIds.put(R.id.imgError, 7);
        sViewsWithIds.put(R.id.txtMessageDisable, 8);
        sViewsWithIds.put(R.id.btv_rodape, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty bits: 0x1 continuar, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ActivityEmptyConsentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 10 so that slots 0 to 9 cover the root, the button and the eight
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEmptyConsentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag used to locate the button, leaving its tag free for other uses.
        this.btnAvance.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings call applies the listener even if
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any single-variable bits are dropped because a full
                // rebind covers them.
                mDirtyFlags = 0x2L;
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
        // Only the id that setContinuar also notifies with is accepted; any other id returns false
        // and changes nothing.
        if (29 == variableId) {
            setContinuar((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContinuar(@Nullable android.view.View.OnClickListener Continuar) {
        this.mContinuar = Continuar;
        synchronized(this) {
            // Example: from a clean state the flags become 0x1, which the 0x3 mask in
            // executeBindings catches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            // Clearing under the same lock as the setters means a listener set during binding
            // raises its bit again and causes another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener continuar = mContinuar;
        // The 0x3 mask joins the continuar bit 0x1 and the full-rebind bit 0x2; a null listener
        // simply clears the click handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAvance.setOnClickListener(continuar);
        }
    }
}
