/*
 * Wires the mammogram registration screen's layout to typed view references. A static table gives
 * each view id a slot number. The public constructor has mapBindings walk the root view and fill
 * an array of 114 slots, and the private constructor casts each slot to its widget type and hands
 * it to the superclass. There are no variables or observable fields, so the binding cycle tracks
 * only a dirty-flag word: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

/**
 * Concrete binding for the layout; beyond forwarding mapped views to the
 * ActivityCadastroMamografiaBinding constructor, it keeps one extra reference, the root container.
 */
public class ActivityCadastroMamografiaBindingImpl extends ActivityCadastroMamografiaBinding {

    /**
     * Stays null because the layout pulls in no included layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; slot 0 is left out of the table
     * and is read at construction as the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 upward in listing order without gaps, so the highest slot (113, for
        // R.id.loading) sets the array size used in the public constructor.
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.nsv_content, 4);
        sViewsWithIds.put(R.id.tv_title_register_mammogram, 5);
        sViewsWithIds.put(R.id.tv_description_register_mammogram, 6);
        sViewsWithIds.put(R.id.cl_sus_card, 7);
        sViewsWithIds.put(R.id.tv_title_sus_card, 8);
        sViewsWithIds.put(R.id.edt_sus_card, 9);
        sViewsWithIds.put(R.id.tv_sus_card_error, 10);
        sViewsWithIds.put(R.id.cl_name, 11);
        sViewsWithIds.put(R.id.tv_title_name, 12);
        sViewsWithIds.put(R.id.edt_name, 13);
        sViewsWithIds.put(R.id.tv_name_error, 14);
        sViewsWithIds.put(R.id.cl_mother_name, 15);
        sViewsWithIds.put(R.id.tv_title_mother_name, 16);
        sViewsWithIds.put(R.id.edt_mother_name, 17);
        sViewsWithIds.put(R.id.tv_mother_name_error, 18);
        sViewsWithIds.put(R.id.cl_father_name, 19);
        sViewsWithIds.put(R.id.tv_title_father_name, 20);
        sViewsWithIds.put(R.id.edt_father_name, 21);
        sViewsWithIds.put(R.id.tv_father_name_error, 22);
        sViewsWithIds.put(R.id.cl_date_of_birth, 23);
        sViewsWithIds.put(R.id.tv_title_date_of_birth, 24);
        sViewsWithIds.put(R.id.edt_date_of_birth, 25);
        sViewsWithIds.put(R.id.tv_date_of_birth_error, 26);
        sViewsWithIds.put(R.id.cl_gender, 27);
        sViewsWithIds.put(R.id.tv_title_gender, 28);
        sViewsWithIds.put(R.id.rg_gender, 29);
        sViewsWithIds.put(R.id.rb_gender_male, 30);
        sViewsWithIds.put(R.id.rb_gender_female, 31);
        sViewsWithIds.put(R.id.cl_nationality, 32);
        sViewsWithIds.put(R.id.tv_nationality_title, 33);
        sViewsWithIds.put(R.id.spin_nationality, 34);
        sViewsWithIds.put(R.id.iv_nationality, 35);
        sViewsWithIds.put(R.id.cl_marital_status, 36);
        sViewsWithIds.put(R.id.tv_marital_status_title, 37);
        sViewsWithIds.put(R.id.spin_marital_status, 38);
        sViewsWithIds.put(R.id.iv_marital_status, 39);
        sViewsWithIds.put(R.id.cl_race, 40);
        sViewsWithIds.put(R.id.tv_race_title, 41);
        sViewsWithIds.put(R.id.spin_race, 42);
        sViewsWithIds.put(R.id.iv_race, 43);
        sViewsWithIds.put(R.id.cl_inform_gender_identity, 44);
        sViewsWithIds.put(R.id.tv_inform_gender_identity, 45);
        sViewsWithIds.put(R.id.rg_inform_gender_identity, 46);
        sViewsWithIds.put(R.id.rb_inform_gender_identity_accept, 47);
        sViewsWithIds.put(R.id.rb_inform_gender_identity_refuse, 48);
        sViewsWithIds.put(R.id.cl_gender_identity, 49);
        sViewsWithIds.put(R.id.tv_gender_identity_title, 50);
        sViewsWithIds.put(R.id.spin_gender_identity, 51);
        sViewsWithIds.put(R.id.iv_gender_identity, 52);
        sViewsWithIds.put(R.id.cl_cellphone, 53);
        sViewsWithIds.put(R.id.tv_title_cellphone_area_code, 54);
        sViewsWithIds.put(R.id.edt_cellphone_area_code, 55);
        sViewsWithIds.put(R.id.tv_title_cellphone_number, 56);
        sViewsWithIds.put(R.id.edt_cellphone_number, 57);
        sViewsWithIds.put(R.id.tv_cellphone_error, 58);
        sViewsWithIds.put(R.id.cl_phone, 59);
        sViewsWithIds.put(R.id.tv_title_phone_area_code, 60);
        sViewsWithIds.put(R.id.edt_phone_area_code, 61);
        sViewsWithIds.put(R.id.tv_title_phone_number, 62);
        sViewsWithIds.put(R.id.edt_phone_number, 63);
        sViewsWithIds.put(R.id.cl_business_phone, 64);
        sViewsWithIds.put(R.id.tv_title_business_phone_area_code, 65);
        sViewsWithIds.put(R.id.edt_business_phone_area_code, 66);
        sViewsWithIds.put(R.id.tv_title_business_phone_number, 67);
        sViewsWithIds.put(R.id.edt_business_phone_number, 68);
        sViewsWithIds.put(R.id.cl_business_phone_extension, 69);
        sViewsWithIds.put(R.id.tv_title_business_phone_extension, 70);
        sViewsWithIds.put(R.id.edt_business_phone_extension, 71);
        sViewsWithIds.put(R.id.cl_email, 72);
        sViewsWithIds.put(R.id.tv_title_email, 73);
        sViewsWithIds.put(R.id.edt_email, 74);
        sViewsWithIds.put(R.id.tv_email_error, 75);
        sViewsWithIds.put(R.id.cl_contact_name, 76);
        sViewsWithIds.put(R.id.tv_title_contact_name, 77);
        sViewsWithIds.put(R.id.edt_contact_name, 78);
        sViewsWithIds.put(R.id.tv_contact_name_error, 79);
        sViewsWithIds.put(R.id.cl_contact_phone, 80);
        sViewsWithIds.put(R.id.tv_title_contact_phone_area_code, 81);
        sViewsWithIds.put(R.id.edt_contact_phone_area_code, 82);
        sViewsWithIds.put(R.id.tv_title_contact_phone_number, 83);
        sViewsWithIds.put(R.id.edt_contact_phone_number, 84);
        sViewsWithIds.put(R.id.cl_cep, 85);
        sViewsWithIds.put(R.id.tv_title_cep, 86);
        sViewsWithIds.put(R.id.edt_cep, 87);
        sViewsWithIds.put(R.id.iv_cep, 88);
        sViewsWithIds.put(R.id.cl_city, 89);
        sViewsWithIds.put(R.id.tv_title_city, 90);
        sViewsWithIds.put(R.id.edt_city, 91);
        sViewsWithIds.put(R.id.cl_neighborhood, 92);
        sViewsWithIds.put(R.id.tv_title_neighborhood, 93);
        sViewsWithIds.put(R.id.edt_neighborhood, 94);
        sViewsWithIds.put(R.id.cl_public_place, 95);
        sViewsWithIds.put(R.id.tv_title_public_place, 96);
        sViewsWithIds.put(R.id.edt_public_place, 97);
        sViewsWithIds.put(R.id.cl_number, 98);
        sViewsWithIds.put(R.id.tv_title_number, 99);
        sViewsWithIds.put(R.id.edt_number, 100);
        sViewsWithIds.put(R.id.cl_complement, 101);
        sViewsWithIds.put(R.id.tv_title_complement, 102);
        sViewsWithIds.put(R.id.edt_complement, 103);
        sViewsWithIds.put(R.id.cl_uf, 104);
        sViewsWithIds.put(R.id.tv_title_uf, 105);
        sViewsWithIds.put(R.id.edt_uf, 106);
        sViewsWithIds.put(R.id.cb_receive_email, 107);
        sViewsWithIds.put(R.id.cb_deficient, 108);
        sViewsWithIds.put(R.id.cl_button, 109);
        // Each slot number must agree with the cast in the private constructor: slot 110 here is
        // R.id.bt_return and is cast to AppCompatButton there, so a layout widget of another type
        // under that id would throw ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.bt_return, 110);
        sViewsWithIds.put(R.id.bt_continue, 111);
        sViewsWithIds.put(R.id.btv_rodape, 112);
        sViewsWithIds.put(R.id.loading, 113);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings scans the view tree under root, looks up each view's id in
     * sViewsWithIds, and returns the filled slot array that the private constructor unpacks.
     */
    public ActivityCadastroMamografiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 114 is one more than the highest slot, 113, so slots 0 to 113 all fit; this count must
        // stay above every slot number in sViewsWithIds when views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 114, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-filled slot array so each view can be read by index; being private, it is
     * reached only through the public constructor's mapBindings call.
     */
    private ActivityCadastroMamografiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange has nothing to handle. Argument order follows the superclass constructor's
        // parameters, not slot order: the first view is slot 1 (R.id.abl_toolbar as AppBarLayout)
        // but the second is slot 111 (R.id.bt_continue), so reordering either list would hand
        // views to the wrong parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[111]
            , (androidx.appcompat.widget.AppCompatButton) bindings[110]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[112]
            , (android.widget.CheckBox) bindings[108]
            , (android.widget.CheckBox) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[104]
            , (android.widget.EditText) bindings[66]
            , (android.widget.EditText) bindings[71]
            , (android.widget.EditText) bindings[68]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[87]
            , (android.widget.EditText) bindings[91]
            , (android.widget.EditText) bindings[103]
            , (android.widget.EditText) bindings[78]
            , (android.widget.EditText) bindings[82]
            , (android.widget.EditText) bindings[84]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[74]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[94]
            , (android.widget.EditText) bindings[100]
            , (android.widget.EditText) bindings[61]
            , (android.widget.EditText) bindings[63]
            , (android.widget.EditText) bindings[97]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[106]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ProgressBar) bindings[113]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioGroup) bindings[29]
            , (android.widget.RadioGroup) bindings[46]
            , (android.widget.Spinner) bindings[51]
            , (android.widget.Spinner) bindings[38]
            , (android.widget.Spinner) bindings[34]
            , (android.widget.Spinner) bindings[42]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[105]
            );
        // Slot 0 is the root ConstraintLayout; it has no entry in sViewsWithIds and is kept
        // privately instead of being passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag now that mapBindings has finished reading the tree.
        this.mboundView0.setTag(null);
        // Records this binding on root so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Collapses the dirty word to the single bit 0x1 rather than all bits; any nonzero value
     * counts as pending, so the field's starting value of all ones and this 1 behave the same.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // each read or write, so none of them sees a half-updated value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock; it asks the base class for a later binding pass rather
        // than running executeBindings here.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; with no variables or child bindings, the flag word
     * is the only thing checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for every variableId and value, null included; this
     * class has no variable fields to store anything in.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false, matching the 0 passed to the base constructor: there are no observed
     * fields whose change could require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view properties are set here; a binding pass only resets the flags to 0, after which
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
