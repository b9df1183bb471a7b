/*
 * Concrete binding that applies errorTitle, errorMessage and back to the licensing error layout.
 * Each setter stores its value, ORs in its own dirty bit, notifies listeners with the variable id
 * and requests a rebind. executeBindings then takes and clears the flags under the lock. It
 * updates only the views whose bit, or the full-refresh bit 0x8, is set. setVariable is the
 * generic entry point that routes a numeric id to the matching typed setter.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityErrorScreenLicensingBindingImpl extends ActivityErrorScreenLicensingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the six views without expressions get id slots 4 to 9. Slots 1 to 3 hold the button
        // and the two TextViews, which mapBindings finds by their binding tags, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.abl_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.fl_content, 7);
        sViewsWithIds.put(R.id.imgError, 8);
        sViewsWithIds.put(R.id.btv_rodape, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityErrorScreenLicensingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, three bound views and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityErrorScreenLicensingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. txtTitle is slot 1 and txtMessageError is
        // slot 2, so the last two casts run in reverse slot order.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the binding tags on the bound views and the root now that each is held in a
        // field.
        this.btnAnotherVehicle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMessageError.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so the first bind sets the listener
            // and both texts even if no setter was called.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type makes the cast throw ClassCastException.
        if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else if (43 == variableId) {
            setErrorTitle((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            // Sets only the back bit, so the next rebind reapplies the listener and leaves both
            // texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setErrorTitle(@Nullable java.lang.String ErrorTitle) {
        this.mErrorTitle = ErrorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags in one locked step means that a setter running during
        // the view updates leaves a new bit and a new rebind request, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken, so each view gets the newest value even when
        // several setters ran before this rebind.
        android.view.View.OnClickListener back = mBack;
        java.lang.String errorTitle = mErrorTitle;
        java.lang.String errorMessage = mErrorMessage;
        // 0x9 is back (0x1) plus 0x8. After only setErrorTitle, the flags are 0x2 and this block
        // is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnAnotherVehicle.setOnClickListener(back);
        }
        // 0xc is errorMessage (0x4) plus 0x8; a null message is passed on to setText unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessageError, errorMessage);
        }
        // 0xa is errorTitle (0x2) plus 0x8; with flags of 0x2, only this block runs.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, errorTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): back
        flag 1 (0x2L): errorTitle
        flag 2 (0x4L): errorMessage
        flag 3 (0x8L): null
    flag mapping end*/
}
