/*
 * Binds the bank details layout to its five variables. The constructor collects the layout's views
 * into a 29-slot array, hands them to the parent, and clears the tags on the root and the five
 * views driven by expressions. A bit mask in mDirtyFlags, read and written only under
 * synchronized(this), records what changed: each setter sets its bit and requests a rebind, and
 * executeBindings snapshots and clears the mask, then updates only the views whose bits are set.
 * When isRescue is true the two rescue buttons are shown and the two edit texts hidden. When it is
 * false or null, the reverse happens.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityBankDetailsBindingImpl extends ActivityBankDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 5 are absent here
        // because they hold the root and the five views that carry expressions, which the
        // constructor reads by fixed index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.txtPageTitle, 10);
        sViewsWithIds.put(R.id.txtNeedPixOrAccount, 11);
        sViewsWithIds.put(R.id.cardBankAccount, 12);
        sViewsWithIds.put(R.id.constraintLayout, 13);
        sViewsWithIds.put(R.id.txtBankAccount, 14);
        sViewsWithIds.put(R.id.txtBank, 15);
        sViewsWithIds.put(R.id.txtAccountTypeLabel, 16);
        sViewsWithIds.put(R.id.txtAccountType, 17);
        sViewsWithIds.put(R.id.txtAgencyLabel, 18);
        sViewsWithIds.put(R.id.txtAgency, 19);
        sViewsWithIds.put(R.id.txtAccountLabel, 20);
        sViewsWithIds.put(R.id.txtAccount, 21);
        sViewsWithIds.put(R.id.divider, 22);
        sViewsWithIds.put(R.id.cardPix, 23);
        sViewsWithIds.put(R.id.txtPIXKeyTitle, 24);
        sViewsWithIds.put(R.id.txtPIXKey, 25);
        sViewsWithIds.put(R.id.dividerPIX, 26);
        sViewsWithIds.put(R.id.progress, 27);
        sViewsWithIds.put(R.id.btv_rodape, 28);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBankDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length: slots 0 through 28, the highest index assigned above being 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityBankDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags left on these views after mapping, so that the views themselves carry no
        // leftover tag values.
        this.btnRescueByAccount.setTag(null);
        this.btnRescueByPIX.setTag(null);
        this.constraintLayoutPIX.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEdit.setTag(null);
        this.txtEditPIX.setTag(null);
        // The root tag must be set before invalidateAll so the pending rebind can find this
        // binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every test in executeBindings includes it (0x22,
                // 0x24, 0x28, 0x30), so one pass after this applies all listeners and both
                // visibilities.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending, so the binding reports work
            // before the first pass even without invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setEditAccount((android.view.View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setIsRescue((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setEditPix((android.view.View.OnClickListener) variable);
        }
        else if (96 == variableId) {
            setRescueByPix((android.view.View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setRescueByAccount((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditAccount(@Nullable android.view.View.OnClickListener EditAccount) {
        this.mEditAccount = EditAccount;
    }
    /**
     * Bit 0x2 marks the flag. The change is announced with id 63 before the rebind request, so
     * listeners hear of it before the views update.
     */
    public void setIsRescue(@Nullable java.lang.Boolean IsRescue) {
        this.mIsRescue = IsRescue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the click listener on constraintLayoutPIX.
     */
    public void setEditPix(@Nullable android.view.View.OnClickListener EditPix) {
        this.mEditPix = EditPix;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the click listener on btnRescueByPIX.
     */
    public void setRescueByPix(@Nullable android.view.View.OnClickListener RescueByPix) {
        this.mRescueByPix = RescueByPix;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the click listener on btnRescueByAccount.
     */
    public void setRescueByAccount(@Nullable android.view.View.OnClickListener RescueByAccount) {
        this.mRescueByAccount = RescueByAccount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the mask under the lock, so a setter that runs during this pass
            // sets a fresh bit and is handled by the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so every view in this pass sees the same values.
        java.lang.Boolean isRescue = mIsRescue;
        android.view.View.OnClickListener editPix = mEditPix;
        android.view.View.OnClickListener rescueByPix = mRescueByPix;
        android.view.View.OnClickListener rescueByAccount = mRescueByAccount;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsRescue = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsRescueViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsRescueViewVISIBLEViewGONE = 0;

        // Example: after setIsRescue(true) only 0x2 is set, and 0x2 & 0x22 is non-zero, so this
        // block runs. After setEditPix alone, the mask is 0x4 and this block is skipped.
        if ((dirtyFlags & 0x22L) != 0) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isRescue)
                    androidxDatabindingViewDataBindingSafeUnboxIsRescue = androidx.databinding.ViewDataBinding.safeUnbox(isRescue);
                if((dirtyFlags & 0x22L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsRescue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
            // Computes both visibilities from the same unboxed flag. True gives the buttons
            // VISIBLE and the edit texts GONE; false or null gives the opposite.
            if((dirtyFlags & 0x22L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isRescue) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxIsRescueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsRescue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isRescue) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsRescueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsRescue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Runs for the editPix bit or a full refresh. A null listener is passed through as is,
        // replacing any earlier one.
        if ((dirtyFlags & 0x24L) != 0) {

            this.constraintLayoutPIX.setOnClickListener(editPix);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.btnRescueByPIX.setOnClickListener(rescueByPix);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnRescueByAccount.setOnClickListener(rescueByAccount);
        }
        // Only these four views depend on isRescue. The rest of the layout keeps its XML
        // visibility.
        if ((dirtyFlags & 0x22L) != 0) {

            this.btnRescueByAccount.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsRescueViewVISIBLEViewGONE);
            this.btnRescueByPIX.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsRescueViewVISIBLEViewGONE);
            this.txtEdit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsRescueViewGONEViewVISIBLE);
            this.txtEditPIX.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsRescueViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
