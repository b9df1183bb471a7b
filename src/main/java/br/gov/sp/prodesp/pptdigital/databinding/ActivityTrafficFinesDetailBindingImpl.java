/*
 * Binds the traffic fines detail screen to three string variables: the total amount, the amount
 * label text and the title. Views are located once into a slot array and handed to the base
 * constructor. Each setter stores its string, sets its own dirty bit under the lock, notifies
 * observers and asks for a rebind. executeBindings takes and clears the pending bits, then writes
 * only the TextViews whose bits are set. invalidateAll sets bit 3, which is part of every mask, so
 * the first pass writes all three texts.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTrafficFinesDetailBindingImpl extends ActivityTrafficFinesDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.abl_toolbar, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.iv_logo, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.fl_content, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.recyclerParcels, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtNoVehicles, 9);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.progress, 10);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTrafficFinesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 through 11. mapBindings fills it
        // by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTrafficFinesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not slot order, so slots
        // 1, 3 and 2 are passed last, in that sequence.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that were used to locate the bound views leaves them untagged once
        // they are stored.
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        this.txtValueAmount.setTag(null);
        this.txtValueAmountLabel.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the first rebind finds every view in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Nothing is lost, because 0x8 is included in every
                // mask that executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 120, 10 and 118 are accepted. Any other id returns false and leaves every field
        // and flag as it was. A value that is not a String fails at the cast.
        if (120 == variableId) {
            setTotalAmount((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setAmountText((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotalAmount(@Nullable java.lang.String TotalAmount) {
        // The field is written outside the lock and only the flag update is synchronized, so
        // executeBindings may read a value that is newer than the bit that announced it.
        this.mTotalAmount = TotalAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same variable id that setVariable
        // dispatches on.
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public void setAmountText(@Nullable java.lang.String AmountText) {
        this.mAmountText = AmountText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing the flags inside one lock means a setter that runs during
            // this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TotalAmount = mTotalAmount;
        java.lang.String AmountText = mAmountText;
        java.lang.String Title = mTitle;
        // Worked example: after only setTitle, dirtyFlags is 0x4. Then 0x4 & 0xc is nonzero, so
        // the title is written, while 0x4 & 0x9 and 0x4 & 0xa are zero, so both amount views are
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, Title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValueAmount, TotalAmount);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValueAmountLabel, AmountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TotalAmount
        flag 1 (0x2L): AmountText
        flag 2 (0x4L): Title
        flag 3 (0x8L): null
    flag mapping end*/
}
