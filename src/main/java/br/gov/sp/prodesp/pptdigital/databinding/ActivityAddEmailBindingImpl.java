/*
 * Implements the add-email binding by pulling views out of the inflated layout and applying the
 * confirm and back listeners to btnConfirmar and btnVoltar. The constructor collects views into an
 * index-addressed array, passes them to the parent constructor and schedules a first full rebind.
 * Each setter stores its listener, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the changed listeners onto the
 * buttons. mDirtyFlags is the only mutable state, and it is guarded by synchronized(this) wherever
 * it is read or changed after construction.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityAddEmailBindingImpl extends ActivityAddEmailBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 through 13 of the bindings array. Slots 0 to 2 (the root,
        // btnVoltar and btnConfirmar) are absent from this table and are filled by mapBindings
        // without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.cityHeaderView, 6);
        sViewsWithIds.put(R.id.txtSendPhotos, 7);
        sViewsWithIds.put(R.id.txtNeededLeastOnePhoto, 8);
        sViewsWithIds.put(R.id.txtImagesProveReport, 9);
        sViewsWithIds.put(R.id.til_Email, 10);
        sViewsWithIds.put(R.id.editEmail, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.btv_rodape, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, covering indexes 0 through 13; 13 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable fields are tracked. The argument order follows the
        // parent's parameters, not slot order: btnConfirmar is slot 2 and btnVoltar is slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[13]
            , (br.gov.sp.prodesp.pptdigital.util.CityHeaderView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the views that mapBindings located by tag rather than by id.
        this.btnConfirmar.setTag(null);
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings applies both listeners even if neither setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: both masks in
                // executeBindings include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter and returns false for any other id. An object
        // that is not an OnClickListener, passed for id 27 or 14, fails the cast with
        // ClassCastException.
        if (27 == variableId) {
            setConfirm((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirm(@Nullable android.view.View.OnClickListener Confirm) {
        this.mConfirm = Confirm;
        synchronized(this) {
            // Bit 0x1 marks confirm as changed.
            mDirtyFlags |= 0x1L;
        }
        // mConfirm is already assigned, so observers notified for property 27 read the new value
        // through getConfirm.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running at the same moment
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener confirm = mConfirm;
        android.view.View.OnClickListener back = mBack;
        // 0x5 means confirm (0x1) or full invalidation (0x4). For example, after only setBack the
        // flags are 0x2: 0x2 & 0x5 is 0, so btnConfirmar is left alone, while 0x2 & 0x6 is 0x2, so
        // btnVoltar gets the listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnConfirmar.setOnClickListener(confirm);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnVoltar.setOnClickListener(back);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirm
        flag 1 (0x2L): back
        flag 2 (0x4L): null
    flag mapping end*/
}
