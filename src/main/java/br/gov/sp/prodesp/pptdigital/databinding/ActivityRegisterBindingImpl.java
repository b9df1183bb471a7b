/*
 * Binds the register screen layout. At construction it maps the inflated view tree into a 103-slot
 * array, hands typed references to the superclass, and nests the cigarette questionnaire include
 * as a child binding. The layout declares no variables, so all binding work passes through to
 * layoutCigarette: invalidation, pending-binding checks, lifecycle owner and execution. One long
 * field, mDirtyFlags, records what needs a rebind. Bit 0x1 is set when the child reports a change,
 * and 0x2 is set by invalidateAll. Flag writes and resets take this object's lock, while the
 * child's work runs outside it.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

/**
 * Concrete binding for the register layout. Every named view field comes from the
 * ActivityRegisterBinding constructor, and this class adds only the two container views and the
 * dirty-flag bookkeeping.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * Describes include tags: for a host slot, which layout it includes and which slot of the
     * bindings array receives the nested binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id from the layout to a fixed slot in the bindings array, so mapBindings places
     * each found view at a known index.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 103 is the total slot count. Slot 0 is the root, 1 the container holding the include, 2
        // the included binding, and 3 through 102 the hundred ids mapped below. This number, the
        // constant passed to mapBindings and the highest index must stay in step when views are
        // added or removed.
        sIncludes = new ViewDataBinding.IncludedLayouts(103);
        // Slot 1 hosts a single include of item_health_quizz_cigarette, and its binding lands in
        // slot 2, which the constructor casts to ItemHealthQuizzCigaretteBinding.
        sIncludes.setIncludes(1,
                new String[]{"item_health_quizz_cigarette"},
                new int[]{2},
                new int[]{R.layout.item_health_quizz_cigarette});
        sViewsWithIds = new SparseIntArray();
        // Indexes run consecutively from 3, and the value given here is the array position the
        // constructor reads. For example, abl_toolbar goes to bindings[3] and is cast to
        // AppBarLayout.
        sViewsWithIds.put(R.id.abl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.tv_title_register, 7);
        sViewsWithIds.put(R.id.tv_description_register, 8);
        sViewsWithIds.put(R.id.cl_email, 9);
        sViewsWithIds.put(R.id.tv_title_email, 10);
        sViewsWithIds.put(R.id.lt_email, 11);
        sViewsWithIds.put(R.id.edt_email, 12);
        sViewsWithIds.put(R.id.tv_email_error, 13);
        sViewsWithIds.put(R.id.cl_phone, 14);
        sViewsWithIds.put(R.id.tv_title_phone_area_code, 15);
        sViewsWithIds.put(R.id.lt_phone_area_code, 16);
        sViewsWithIds.put(R.id.edt_phone_area_code, 17);
        sViewsWithIds.put(R.id.tv_title_phone_number, 18);
        sViewsWithIds.put(R.id.lt_phone_number, 19);
        sViewsWithIds.put(R.id.edt_phone_number, 20);
        sViewsWithIds.put(R.id.tv_phone_error, 21);
        sViewsWithIds.put(R.id.cl_cep, 22);
        sViewsWithIds.put(R.id.tv_title_cep, 23);
        sViewsWithIds.put(R.id.lt_cep, 24);
        sViewsWithIds.put(R.id.edt_cep, 25);
        sViewsWithIds.put(R.id.tv_cep_error, 26);
        sViewsWithIds.put(R.id.iv_cep, 27);
        sViewsWithIds.put(R.id.cl_city, 28);
        sViewsWithIds.put(R.id.tv_title_city, 29);
        sViewsWithIds.put(R.id.lt_city, 30);
        sViewsWithIds.put(R.id.edt_city, 31);
        sViewsWithIds.put(R.id.cl_neighborhood, 32);
        sViewsWithIds.put(R.id.tv_title_neighborhood, 33);
        sViewsWithIds.put(R.id.lt_neighborhood, 34);
        sViewsWithIds.put(R.id.edt_neighborhood, 35);
        sViewsWithIds.put(R.id.cl_public_place, 36);
        sViewsWithIds.put(R.id.tv_title_public_place, 37);
        sViewsWithIds.put(R.id.lt_public_place, 38);
        sViewsWithIds.put(R.id.edt_public_place, 39);
        sViewsWithIds.put(R.id.cl_number, 40);
        sViewsWithIds.put(R.id.tv_title_number, 41);
        sViewsWithIds.put(R.id.lt_number, 42);
        sViewsWithIds.put(R.id.edt_number, 43);
        sViewsWithIds.put(R.id.tv_number_error, 44);
        sViewsWithIds.put(R.id.cb_no_number, 45);
        sViewsWithIds.put(R.id.cl_complement, 46);
        sViewsWithIds.put(R.id.tv_title_complement, 47);
        sViewsWithIds.put(R.id.lt_complement, 48);
        sViewsWithIds.put(R.id.edt_complement, 49);
        sViewsWithIds.put(R.id.cl_uf, 50);
        sViewsWithIds.put(R.id.tv_title_uf, 51);
        sViewsWithIds.put(R.id.lt_uf, 52);
        sViewsWithIds.put(R.id.edt_uf, 53);
        sViewsWithIds.put(R.id.cl_mother_name, 54);
        sViewsWithIds.put(R.id.tv_title_mother_name, 55);
        sViewsWithIds.put(R.id.lt_mother_name, 56);
        sViewsWithIds.put(R.id.edt_mother_name, 57);
        sViewsWithIds.put(R.id.tv_mother_name_error, 58);
        sViewsWithIds.put(R.id.cl_date_of_birth, 59);
        sViewsWithIds.put(R.id.tv_title_date_of_birth, 60);
        sViewsWithIds.put(R.id.lt_date_of_birth, 61);
        sViewsWithIds.put(R.id.edt_date_of_birth, 62);
        sViewsWithIds.put(R.id.tv_date_of_birth_error, 63);
        sViewsWithIds.put(R.id.cl_marital_status, 64);
        sViewsWithIds.put(R.id.tv_marital_status_title, 65);
        sViewsWithIds.put(R.id.spin_marital_status, 66);
        sViewsWithIds.put(R.id.iv_marital_status, 67);
        sViewsWithIds.put(R.id.tv_marital_status_error, 68);
        sViewsWithIds.put(R.id.cl_gender, 69);
        sViewsWithIds.put(R.id.tv_title_gender, 70);
        sViewsWithIds.put(R.id.rg_gender, 71);
        sViewsWithIds.put(R.id.rb_gender_male, 72);
        sViewsWithIds.put(R.id.rb_gender_female, 73);
        sViewsWithIds.put(R.id.tv_gender_error, 74);
        sViewsWithIds.put(R.id.cl_sexual_orientation, 75);
        sViewsWithIds.put(R.id.tv_sexual_orientation_title, 76);
        sViewsWithIds.put(R.id.spin_sexual_orientation, 77);
        sViewsWithIds.put(R.id.iv_sexual_orientation, 78);
        sViewsWithIds.put(R.id.tv_sexual_orientation_error, 79);
        sViewsWithIds.put(R.id.til_sexual_orientation_other, 80);
        sViewsWithIds.put(R.id.edit_sexual_orientation_other, 81);
        sViewsWithIds.put(R.id.tv_sexual_orientation_error_other, 82);
        sViewsWithIds.put(R.id.cl_race, 83);
        sViewsWithIds.put(R.id.tv_race_title, 84);
        sViewsWithIds.put(R.id.spin_race, 85);
        sViewsWithIds.put(R.id.iv_race, 86);
        sViewsWithIds.put(R.id.tv_race_error, 87);
        sViewsWithIds.put(R.id.cl_scholarship, 88);
        sViewsWithIds.put(R.id.tv_scholarship_title, 89);
        sViewsWithIds.put(R.id.spin_scholarship, 90);
        sViewsWithIds.put(R.id.iv_scholarship, 91);
        sViewsWithIds.put(R.id.tv_scholarship_error, 92);
        sViewsWithIds.put(R.id.cl_monthly_income, 93);
        sViewsWithIds.put(R.id.tv_monthly_income, 94);
        sViewsWithIds.put(R.id.spin_monthly_income, 95);
        sViewsWithIds.put(R.id.iv_monthly_income, 96);
        sViewsWithIds.put(R.id.tv_monthly_income_error, 97);
        sViewsWithIds.put(R.id.cl_button, 98);
        sViewsWithIds.put(R.id.bt_return, 99);
        sViewsWithIds.put(R.id.bt_continue, 100);
        sViewsWithIds.put(R.id.btv_rodape, 101);
        // The last id takes slot 102, the highest index a 103-element array can hold.
        sViewsWithIds.put(R.id.loading, 102);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the container that hosts the include, is kept only here and not exposed by the
     * superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 103-element array from the include and id tables, and
     * the private constructor then reads every view out of that array.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 103, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, which onFieldChange ties to
        // layoutCigarette. Arguments follow the superclass constructor's parameter order, not
        // index order. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[100]
                , (androidx.appcompat.widget.AppCompatButton) bindings[99]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[101]
                , (android.widget.CheckBox) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[81]
                , (com.google.android.material.textfield.TextInputEditText) bindings[25]
                , (com.google.android.material.textfield.TextInputEditText) bindings[31]
                , (com.google.android.material.textfield.TextInputEditText) bindings[49]
                , (com.google.android.material.textfield.TextInputEditText) bindings[62]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[57]
                , (com.google.android.material.textfield.TextInputEditText) bindings[35]
                , (com.google.android.material.textfield.TextInputEditText) bindings[43]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[39]
                , (com.google.android.material.textfield.TextInputEditText) bindings[53]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[67]
                , (android.widget.ImageView) bindings[96]
                , (android.widget.ImageView) bindings[86]
                , (android.widget.ImageView) bindings[91]
                , (android.widget.ImageView) bindings[78]
                , (br.gov.sp.prodesp.pptdigital.databinding.ItemHealthQuizzCigaretteBinding) bindings[2]
                , (android.widget.ProgressBar) bindings[102]
                , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[24]
                , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[30]
                , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[48]
                , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[61]
                , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[11]
                , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[56]
                , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[34]
                , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[42]
                , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[16]
                , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[19]
                , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[38]
                , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[52]
                , (android.widget.RadioButton) bindings[73]
                , (android.widget.RadioButton) bindings[72]
                , (android.widget.RadioGroup) bindings[71]
                , (android.widget.Spinner) bindings[66]
                , (android.widget.Spinner) bindings[95]
                , (android.widget.Spinner) bindings[85]
                , (android.widget.Spinner) bindings[90]
                , (android.widget.Spinner) bindings[77]
                , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[80]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[94]
                , (android.widget.TextView) bindings[97]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[87]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[92]
                , (android.widget.TextView) bindings[89]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[82]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[51]
        );
        // Registers the included binding as a child, so its change notifications arrive at
        // onFieldChange under local field 0.
        setContainedBinding(this.layoutCigarette);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The captured root's tag is cleared here, and setRootTag below then associates the root
        // view with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value mDirtyFlags starts with by 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so any earlier 0x1 is dropped. The child is
            // invalidated on the next line anyway.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means a full rebind also refreshes the included questionnaire
        // views.
        layoutCigarette.invalidateAll();
        // Schedules executeBindings for later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x1 set by a child change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this object's flags are clear, unexecuted changes in the child still make the
        // whole binding report pending work.
        if (layoutCigarette.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this binding.
        layoutCigarette.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, layoutCigarette. Any other id falls through
        // and returns false, meaning no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutCigarette((br.gov.sp.prodesp.pptdigital.databinding.ItemHealthQuizzCigaretteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutCigarette(br.gov.sp.prodesp.pptdigital.databinding.ItemHealthQuizzCigaretteBinding LayoutCigarette
            , int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other property id from the child returns
        // false and leaves the flags unchanged. Example: flags at 0 become 0x1, so
        // hasPendingBindings turns true.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the superclass that this change needs a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the work, so a change arriving while the child executes
            // sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // The only binding step is running the child's pending bindings. No expression here reads
        // the flags, so either bit leads to the same work.
        executeBindingsOn(layoutCigarette);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as handled and nothing is
        // stored. No value passed here affects executeBindings.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): layoutCigarette
        flag 1 (0x2L): null
        flag mapping end*/
}
