/*
 * Attaches two click listeners to btnConfirmar and btnVoltar and hands fourteen views to the
 * superclass by position, using a 15-slot bindings array. The constructor clears the tags used for
 * mapping and calls invalidateAll, so the first executeBindings sets both listeners. Each setter
 * marks a single dirty bit and requests a rebind. executeBindings copies and zeroes the bits under
 * the lock, then reassigns a button's listener only when that button's bit or the invalidate-all
 * bit 0x4 is set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityAllowStorageBindingImpl extends ActivityAllowStorageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers per view id. Slots 0 to 2, the root and the two buttons, are absent, so
        // mapBindings finds them through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.constraintCity, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.imgBrasao, 8);
        sViewsWithIds.put(R.id.txtCityHall, 9);
        sViewsWithIds.put(R.id.txtCity, 10);
        sViewsWithIds.put(R.id.txtCouldAloowAccess, 11);
        sViewsWithIds.put(R.id.txtPositionMarker, 12);
        sViewsWithIds.put(R.id.imgAllowPermission, 13);
        sViewsWithIds.put(R.id.btv_rodape, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAllowStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are needed because the highest mapped slot is 14, for btv_rodape.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAllowStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields. Arguments follow the superclass parameter order, for example
        // bindings[6] becomes constraintCity, bindings[10] becomes txtCity and bindings[9] becomes
        // txtCityHall.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Removes the tags that mapBindings relied on, now that the views are held in fields.
        this.btnConfirmar.setTag(null);
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to exactly 0x4, discarding the all-ones initial value, so the first pass
        // binds both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is included in both masks that executeBindings tests, so this alone makes
                // both buttons rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter since the last pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 14 correspond to the notifyPropertyChanged calls in setAllow and setBack. An
        // unknown id returns false and changes nothing.
        if (9 == variableId) {
            setAllow((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAllow(@Nullable android.view.View.OnClickListener Allow) {
        this.mAllow = Allow;
        // Setting the bit under the lock keeps it from being lost while executeBindings clears the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter racing with this pass re-marks its
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mAllow = this.mAllow;
        android.view.View.OnClickListener mBack = this.mBack;
        // Example: after setBack alone, dirtyFlags is 0x2. 0x2 & 0x5 is zero, so btnConfirmar is
        // skipped, and 0x2 & 0x6 is nonzero, so btnVoltar gets the new listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnConfirmar.setOnClickListener(mAllow);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnVoltar.setOnClickListener(mBack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allow
        flag 1 (0x2L): back
        flag 2 (0x4L): null
    flag mapping end*/
}
