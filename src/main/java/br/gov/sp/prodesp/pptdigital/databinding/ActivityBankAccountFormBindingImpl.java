/*
 * Concrete binding for activity_bank_account_form: it locates the layout's views and attaches the
 * back listener to btnVoltar and the confirm listener to btnConfirmar. Three dirty bits track
 * pending work: 0x1 for back, 0x2 for confirm and 0x4 for a full refresh. A setter stores its
 * value, sets its bit, notifies observers and schedules a rebind. executeBindings then takes a
 * snapshot of the flags, clears them under the lock, and reapplies only the listeners whose own
 * bit or the full-refresh bit is set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityBankAccountFormBindingImpl extends ActivityBankAccountFormBinding  {

    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists slots 3 to 29 by id. Slots 1 and 2 hold the two buttons, which carry bound expressions
     * and are filled by mapBindings from their tags rather than from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.txtRegisterAccount, 7);
        sViewsWithIds.put(R.id.txtRegisterAccountDesc, 8);
        sViewsWithIds.put(R.id.txtFullName, 9);
        sViewsWithIds.put(R.id.tilFullName, 10);
        sViewsWithIds.put(R.id.editFullName, 11);
        sViewsWithIds.put(R.id.txtCPF, 12);
        sViewsWithIds.put(R.id.tilCPF, 13);
        sViewsWithIds.put(R.id.editCPF, 14);
        sViewsWithIds.put(R.id.txtAccountType, 15);
        sViewsWithIds.put(R.id.radioGroupAccount, 16);
        sViewsWithIds.put(R.id.radioCurrentAccount, 17);
        sViewsWithIds.put(R.id.radioSavingAccount, 18);
        sViewsWithIds.put(R.id.txtBank, 19);
        sViewsWithIds.put(R.id.spinnerBank, 20);
        sViewsWithIds.put(R.id.imgSpinnerDown, 21);
        sViewsWithIds.put(R.id.txtAgency, 22);
        sViewsWithIds.put(R.id.tilAgency, 23);
        sViewsWithIds.put(R.id.editAgency, 24);
        sViewsWithIds.put(R.id.txtAccountNumber, 25);
        sViewsWithIds.put(R.id.tilAccountNumber, 26);
        sViewsWithIds.put(R.id.editAccountNumber, 27);
        sViewsWithIds.put(R.id.cl_button, 28);
        sViewsWithIds.put(R.id.btv_rodape, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 30 entries covers slot 0 for the root plus the highest listed slot, 29.
     */
    public ActivityBankAccountFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[2] becomes btnConfirmar and bindings[1] becomes btnVoltar; these are the two slots
     * that are not in sViewsWithIds.
     */
    private ActivityBankAccountFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.Spinner) bindings[20]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[26]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[23]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[13]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags used to find the two buttons and the root, so they do not remain on the
        // views after mapping.
        this.btnConfirmar.setTag(null);
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so both listeners are applied even if neither setter is ever
        // called; they stay null until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone is enough, because it falls inside both
                // masks 0x5 and 0x6, so both buttons get their listeners reapplied.
                mDirtyFlags = 0x4L;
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
        // 14 and 27 are the property ids of back and confirm; any other id returns false. A value
        // that is not an OnClickListener makes the cast throw ClassCastException.
        if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setConfirm((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new listener.
        this.mBack = Back;
        synchronized(this) {
            // ORed in so that a pending confirm or full-refresh bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers that back (id 14) changed, before the views are updated.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setConfirm(@Nullable android.view.View.OnClickListener Confirm) {
        // Mirrors setBack with bit 0x2 and property id 27.
        this.mConfirm = Confirm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener fields are read after the snapshot, so they reflect at least every change
        // whose bit was taken.
        android.view.View.OnClickListener back = mBack;
        android.view.View.OnClickListener confirm = mConfirm;
        // Example: after only setConfirm, the flags are 0x2; 0x2 & 0x6 is nonzero, so confirm is
        // applied, while 0x2 & 0x5 is zero, so btnVoltar is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnConfirmar.setOnClickListener(confirm);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnVoltar.setOnClickListener(back);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The listener properties are plain fields, not observables, and the local field count is
        // 0, so no field change is ever handled here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): back
        flag 1 (0x2L): confirm
        flag 2 (0x4L): null
    flag mapping end*/
}
