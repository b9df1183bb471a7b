/*
 * Holds the views of a transplant-details layout so that code can reach them as typed fields,
 * without any data bound to them. The public constructor builds a 107-slot array that maps each
 * view ID to a fixed slot. The private constructor passes those slots, cast and in the order of
 * the parent's parameters, to the parent binding, then tags the root and marks everything dirty.
 * State is one flag, mDirtyFlags, read and written under a lock on this. invalidateAll sets it and
 * asks for a rebind, and executeBindings clears it without touching any view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

/**
 * Binds no variables and watches no observable fields, so its only run-time state is the dirty
 * flag.
 */
public class ViewPancreasKidneyTransplantBindingImpl extends ViewPancreasKidneyTransplantBinding {

    /**
     * Null tells mapBindings that this layout declares no included layouts whose bindings it must
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource ID to its slot in the bindings array. Slot 0 is never used here
     * because it holds the root view, so the slots run from 1 to 106.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each collapsible section starts with three entries in a row: its toggle icon, its toggle
        // title and its container layout. Here that is slots 1, 2 and 3, and later sections repeat
        // the pattern at 17–19, 60–62, 71–73, 80–82 and 97–99.
        sViewsWithIds.put(R.id.iv_toggle_request_data, 1);
        sViewsWithIds.put(R.id.tv_toggle_request_data_title, 2);
        sViewsWithIds.put(R.id.cl_request_data, 3);
        sViewsWithIds.put(R.id.ll_request_data, 4);
        sViewsWithIds.put(R.id.tv_request_status_title, 5);
        sViewsWithIds.put(R.id.tv_request_status, 6);
        sViewsWithIds.put(R.id.tv_serum_date_title, 7);
        sViewsWithIds.put(R.id.tv_serum_date, 8);
        sViewsWithIds.put(R.id.tv_panel_title, 9);
        sViewsWithIds.put(R.id.tv_panel, 10);
        sViewsWithIds.put(R.id.tv_request_status_date_title, 11);
        sViewsWithIds.put(R.id.tv_request_status_date, 12);
        sViewsWithIds.put(R.id.tv_serum_valid_date_title, 13);
        sViewsWithIds.put(R.id.tv_serum_valid_date, 14);
        sViewsWithIds.put(R.id.tv_panel_date_title, 15);
        sViewsWithIds.put(R.id.tv_panel_date, 16);
        // Receiver section: its container is slot 19, and the rows and fields after it use slots
        // 20 to 59.
        sViewsWithIds.put(R.id.iv_toggle_receiver_data, 17);
        sViewsWithIds.put(R.id.tv_toggle_receiver_data_title, 18);
        sViewsWithIds.put(R.id.cl_receiver_data, 19);
        sViewsWithIds.put(R.id.tv_receiver_name_title, 20);
        sViewsWithIds.put(R.id.tv_receiver_name, 21);
        sViewsWithIds.put(R.id.ll_receiver_rgct_sus, 22);
        sViewsWithIds.put(R.id.tv_rgct_title, 23);
        sViewsWithIds.put(R.id.tv_rgct, 24);
        sViewsWithIds.put(R.id.tv_sus_card_title, 25);
        sViewsWithIds.put(R.id.tv_sus_card, 26);
        sViewsWithIds.put(R.id.ll_receiver_cpf_gender, 27);
        sViewsWithIds.put(R.id.tv_receiver_cpf_title, 28);
        sViewsWithIds.put(R.id.tv_receiver_cpf, 29);
        sViewsWithIds.put(R.id.tv_receiver_gender_title, 30);
        sViewsWithIds.put(R.id.tv_receiver_gender, 31);
        sViewsWithIds.put(R.id.ll_receiver_birth_cep, 32);
        sViewsWithIds.put(R.id.tv_receiver_birth_title, 33);
        sViewsWithIds.put(R.id.tv_receiver_birth, 34);
        sViewsWithIds.put(R.id.tv_receiver_cep_title, 35);
        sViewsWithIds.put(R.id.tv_receiver_cep, 36);
        sViewsWithIds.put(R.id.tv_receiver_address_title, 37);
        sViewsWithIds.put(R.id.tv_receiver_address, 38);
        sViewsWithIds.put(R.id.ll_receiver_city_uf, 39);
        sViewsWithIds.put(R.id.tv_receiver_city_title, 40);
        sViewsWithIds.put(R.id.tv_receiver_city, 41);
        sViewsWithIds.put(R.id.tv_receiver_uf_title, 42);
        sViewsWithIds.put(R.id.tv_receiver_uf, 43);
        sViewsWithIds.put(R.id.ll_receiver_phone, 44);
        sViewsWithIds.put(R.id.tv_receiver_phone_1_title, 45);
        sViewsWithIds.put(R.id.tv_receiver_phone_1, 46);
        sViewsWithIds.put(R.id.tv_receiver_phone_2_title, 47);
        sViewsWithIds.put(R.id.tv_receiver_phone_2, 48);
        sViewsWithIds.put(R.id.tv_receiver_email_title, 49);
        sViewsWithIds.put(R.id.tv_receiver_email, 50);
        sViewsWithIds.put(R.id.tv_receiver_mother_title, 51);
        sViewsWithIds.put(R.id.tv_receiver_mother, 52);
        sViewsWithIds.put(R.id.ll_receiver_blood_type_diagnosis, 53);
        sViewsWithIds.put(R.id.tv_receiver_subscribe_date_title, 54);
        sViewsWithIds.put(R.id.tv_receiver_subscribe_date, 55);
        sViewsWithIds.put(R.id.tv_receiver_blood_type_title, 56);
        sViewsWithIds.put(R.id.tv_receiver_blood_type, 57);
        sViewsWithIds.put(R.id.tv_receiver_diagnosis_title, 58);
        sViewsWithIds.put(R.id.tv_receiver_diagnosis, 59);
        // Transplant section: its container is slot 62, and its fields use slots 63 to 70.
        sViewsWithIds.put(R.id.iv_toggle_transplant_data, 60);
        sViewsWithIds.put(R.id.tv_toggle_transplant_data_title, 61);
        sViewsWithIds.put(R.id.cl_transplant_data, 62);
        sViewsWithIds.put(R.id.tv_transplant_team_title, 63);
        sViewsWithIds.put(R.id.tv_transplant_team, 64);
        sViewsWithIds.put(R.id.tv_hospital_title, 65);
        sViewsWithIds.put(R.id.tv_hospital, 66);
        sViewsWithIds.put(R.id.tv_dialisis_title, 67);
        sViewsWithIds.put(R.id.tv_dialisis, 68);
        sViewsWithIds.put(R.id.tv_dialisis_date_title, 69);
        sViewsWithIds.put(R.id.tv_dialisis_date, 70);
        // Donor data section: its container is slot 73, and its fields use slots 74 to 79.
        sViewsWithIds.put(R.id.iv_toggle_transplant_donor_data, 71);
        sViewsWithIds.put(R.id.tv_toggle_transplant_donor_data_title, 72);
        sViewsWithIds.put(R.id.cl_donor_data, 73);
        sViewsWithIds.put(R.id.tv_imc_title, 74);
        sViewsWithIds.put(R.id.tv_imc, 75);
        sViewsWithIds.put(R.id.tv_donor_injectable_drug_title, 76);
        sViewsWithIds.put(R.id.tv_donor_injectable_drug, 77);
        sViewsWithIds.put(R.id.tv_donor_inhalable_drug_title, 78);
        sViewsWithIds.put(R.id.tv_donor_inhalable_drug, 79);
        // Donor serum section: its container is slot 82, and its rows and fields use slots 83 to
        // 96.
        sViewsWithIds.put(R.id.iv_toggle_transplant_donor_serum, 80);
        sViewsWithIds.put(R.id.tv_toggle_transplant_donor_serum_title, 81);
        sViewsWithIds.put(R.id.cl_transplant_donor_serum, 82);
        sViewsWithIds.put(R.id.ll_donor_chagas_hbc, 83);
        sViewsWithIds.put(R.id.tv_chagas_title, 84);
        sViewsWithIds.put(R.id.tv_chagas, 85);
        sViewsWithIds.put(R.id.tv_hbc_title, 86);
        sViewsWithIds.put(R.id.tv_hbc, 87);
        sViewsWithIds.put(R.id.ll_donor_hbsag_hcv, 88);
        sViewsWithIds.put(R.id.tv_hcv_title, 89);
        sViewsWithIds.put(R.id.tv_hcv, 90);
        sViewsWithIds.put(R.id.tv_vdrl_title, 91);
        sViewsWithIds.put(R.id.tv_vdrl, 92);
        sViewsWithIds.put(R.id.tv_toxo_title, 93);
        sViewsWithIds.put(R.id.tv_toxo, 94);
        sViewsWithIds.put(R.id.tv_citomegalovirus_title, 95);
        sViewsWithIds.put(R.id.tv_citomegalovirus, 96);
        // Lab exams section: its container is slot 99, and its fields use slots 100 to 106, so 106
        // is the largest slot in the table.
        sViewsWithIds.put(R.id.iv_toggle_transplant_donor_lab_exams, 97);
        sViewsWithIds.put(R.id.tv_toggle_transplant_donor_lab_exams_title, 98);
        sViewsWithIds.put(R.id.cl_transplant_donor_lab_exams, 99);
        sViewsWithIds.put(R.id.ll_donor_amiliase_creatinina, 100);
        sViewsWithIds.put(R.id.tv_amiliase_title, 101);
        sViewsWithIds.put(R.id.tv_amiliase, 102);
        sViewsWithIds.put(R.id.tv_creatinina_title, 103);
        sViewsWithIds.put(R.id.tv_creatinina, 104);
        sViewsWithIds.put(R.id.tv_glicemia_title, 105);
        sViewsWithIds.put(R.id.tv_glicemia, 106);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and fills an array of the given size, putting each
     * matched view at its slot from sViewsWithIds. The size must stay one above the largest slot:
     * the largest is 106, so 107. A new ID with slot 107 would need this number raised to 108.
     */
    public ViewPancreasKidneyTransplantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 107, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and assigns its entries to typed fields. Per-view work ends with
     * the root, which keeps this binding as its tag.
     */
    private ViewPancreasKidneyTransplantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has a
        // field to react to. The casts that follow go in the order of the parent constructor's
        // parameters, not slot order; the first is slot 73, the donor data container. Swapping two
        // casts of the same type still compiles but wires a field to the wrong view. A cast to the
        // wrong type fails at run time with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[91]
            );
        // Slot 0 holds the root ConstraintLayout, which mapBindings placed there apart from the ID
        // table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's plain view tag to null once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding(root) returns
        // this object later.
        setRootTag(root);
        // Runs last, after every field is assigned, so that any rebind it schedules sees a fully
        // built binding.
        invalidateAll();
    }

    /**
     * Sets the dirty flag to its single bit, 0x1, and then schedules a pass of executeBindings
     * through requestRebind.
     */
    @Override
    public void invalidateAll() {
        // The flag is written inside the lock. requestRebind runs after the lock is released, so
        // the lock is not held while a rebind is scheduled.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever the flag is non-zero. That holds for the starting value -1, and for
     * the 0x1 that invalidateAll sets from the constructor, until executeBindings resets the flag
     * to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it, so the check sees their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable ID and value, including null, so callers
     * are told the variable was accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because no observable fields are registered, so a change in any observed
     * object never marks this binding dirty or triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag. No view values are set in this method, so a rebind leaves every
     * view as it was, and hasPendingBindings reports false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
