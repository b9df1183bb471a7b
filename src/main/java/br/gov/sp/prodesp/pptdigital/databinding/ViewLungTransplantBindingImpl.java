/*
 * Builds the view holder for one detail layout. A static table maps each view ID to a slot,
 * mapBindings fills an array by walking the root view, and the private constructor passes those
 * slots, cast to their widget types, up to the superclass. The class holds no variables and
 * watches no observable fields, so a rebind only resets the dirty flag and writes nothing to the
 * views. The call order is: public constructor, mapBindings, private constructor, then
 * invalidateAll and requestRebind, with executeBindings run later by the binding library.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ViewLungTransplantBindingImpl extends ViewLungTransplantBinding {
    
    /**
     * Null means the layout pulls in no included layouts, so mapBindings only needs the ID table
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id view ID to its index in the array that mapBindings returns. Slot 0 is left
     * for the root and is not listed. The indices run from 1 to 92 with no gaps, which is why the
     * array size passed below is 93.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The views fall into five groups, each with an ImageView toggle, a title TextView and a
        // ConstraintLayout container. Here the group is slots 1 to 3, and the others are 9 to 11,
        // 55 to 57, 62 to 64 and 76 to 78, as the casts in the constructor confirm.
        sViewsWithIds.put(R.id.iv_toggle_request_data, 1);
        sViewsWithIds.put(R.id.tv_toggle_request_data_title, 2);
        sViewsWithIds.put(R.id.cl_request_data, 3);
        sViewsWithIds.put(R.id.ll_request_data,4);
        sViewsWithIds.put(R.id.tv_request_status_title,5 );
        sViewsWithIds.put(R.id.tv_request_status, 6);
        sViewsWithIds.put(R.id.tv_request_status_date_title, 7);
        sViewsWithIds.put(R.id.tv_request_status_date, 8);
        sViewsWithIds.put(R.id.iv_toggle_receiver_data, 9);
        sViewsWithIds.put(R.id.tv_toggle_receiver_data_title, 10);
        sViewsWithIds.put(R.id.cl_receiver_data, 11);
        sViewsWithIds.put(R.id.tv_receiver_name_title, 12);
        sViewsWithIds.put(R.id.tv_receiver_name, 13);
        sViewsWithIds.put(R.id.ll_receiver_rgct_sus, 14);
        sViewsWithIds.put(R.id.tv_rgct_title, 15);
        sViewsWithIds.put(R.id.tv_rgct, 16);
        sViewsWithIds.put(R.id.tv_sus_card_title, 17);
        sViewsWithIds.put(R.id.tv_sus_card, 18);
        sViewsWithIds.put(R.id.ll_receiver_cpf_gender,19 );
        sViewsWithIds.put(R.id.tv_receiver_cpf_title, 20);
        sViewsWithIds.put(R.id.tv_receiver_cpf, 21);
        sViewsWithIds.put(R.id.tv_receiver_gender_title, 22);
        sViewsWithIds.put(R.id.tv_receiver_gender, 23);
        sViewsWithIds.put(R.id.ll_receiver_birth_cep, 24);
        sViewsWithIds.put(R.id.tv_receiver_birth_title, 25);
        sViewsWithIds.put(R.id.tv_receiver_birth,26 );
        sViewsWithIds.put(R.id.tv_receiver_cep_title, 27);
        sViewsWithIds.put(R.id.tv_receiver_cep, 28);
        sViewsWithIds.put(R.id.tv_receiver_address_title, 29);
        sViewsWithIds.put(R.id.tv_receiver_address, 30);
        sViewsWithIds.put(R.id.ll_receiver_city_uf,31 );
        sViewsWithIds.put(R.id.tv_receiver_city_title, 32);
        sViewsWithIds.put(R.id.tv_receiver_city, 33);
        sViewsWithIds.put(R.id.tv_receiver_uf_title, 34);
        sViewsWithIds.put(R.id.tv_receiver_uf, 35);
        sViewsWithIds.put(R.id.ll_receiver_phone, 36);
        sViewsWithIds.put(R.id.tv_receiver_phone_1_title, 37);
        sViewsWithIds.put(R.id.tv_receiver_phone_1, 38);
        sViewsWithIds.put(R.id.tv_receiver_phone_2_title,39 );
        sViewsWithIds.put(R.id.tv_receiver_phone_2, 40);
        sViewsWithIds.put(R.id.tv_receiver_email_title, 41);
        sViewsWithIds.put(R.id.tv_receiver_email, 42);
        sViewsWithIds.put(R.id.tv_receiver_mother_title, 43);
        sViewsWithIds.put(R.id.tv_receiver_mother, 44);
        sViewsWithIds.put(R.id.ll_receiver_blood_type_diagnosis,45 );
        sViewsWithIds.put(R.id.tv_receiver_subscribe_date_title, 46);
        sViewsWithIds.put(R.id.tv_receiver_subscribe_date, 47);
        sViewsWithIds.put(R.id.tv_receiver_blood_type_title, 48);
        sViewsWithIds.put(R.id.tv_receiver_blood_type, 49);
        sViewsWithIds.put(R.id.ll_receiver_diagnosis_double, 50);
        sViewsWithIds.put(R.id.tv_receiver_diagnosis_title, 51);
        sViewsWithIds.put(R.id.tv_receiver_diagnosis, 52);
        sViewsWithIds.put(R.id.tv_receiver_double_transplant_title, 53);
        sViewsWithIds.put(R.id.tv_receiver_double_transplant, 54);
        sViewsWithIds.put(R.id.iv_toggle_transplant_data,55 );
        sViewsWithIds.put(R.id.tv_toggle_transplant_data_title, 56);
        sViewsWithIds.put(R.id.cl_transplant_data, 57);
        sViewsWithIds.put(R.id.tv_transplant_team_title, 58);
        sViewsWithIds.put(R.id.tv_transplant_team, 59);
        sViewsWithIds.put(R.id.tv_hospital_title, 60);
        sViewsWithIds.put(R.id.tv_hospital, 61);
        sViewsWithIds.put(R.id.iv_toggle_transplant_donor_data, 62);
        sViewsWithIds.put(R.id.tv_toggle_transplant_donor_data_title,63 );
        sViewsWithIds.put(R.id.cl_donor_data, 64);
        sViewsWithIds.put(R.id.ll_donor_min_max_age, 65);
        sViewsWithIds.put(R.id.tv_min_age_title,66);
        sViewsWithIds.put(R.id.tv_min_age, 67);
        sViewsWithIds.put(R.id.tv_max_age_title, 68);
        sViewsWithIds.put(R.id.tv_max_age,  69);
        sViewsWithIds.put(R.id.tv_intubation_days_title, 70);
        sViewsWithIds.put(R.id.tv_intubation_days, 71);
        sViewsWithIds.put(R.id.tv_donor_injectable_drug_title, 72);
        sViewsWithIds.put(R.id.tv_donor_injectable_drug, 73);
        sViewsWithIds.put(R.id.tv_donor_inhalable_drug_title, 74);
        sViewsWithIds.put(R.id.tv_donor_inhalable_drug, 75);
        sViewsWithIds.put(R.id.iv_toggle_transplant_donor_serum, 76);
        sViewsWithIds.put(R.id.tv_toggle_transplant_donor_serum_title, 77);
        sViewsWithIds.put(R.id.cl_transplant_donor_serum,  78);
        sViewsWithIds.put(R.id.ll_donor_chagas_hbc, 79);
        sViewsWithIds.put(R.id.tv_chagas_title, 80);
        sViewsWithIds.put(R.id.tv_chagas, 81);
        sViewsWithIds.put(R.id.tv_hbc_title, 82);
        sViewsWithIds.put(R.id.tv_hbc, 83);
        sViewsWithIds.put(R.id.ll_donor_hbsag_hcv, 84);
        sViewsWithIds.put(R.id.tv_hcv_title, 85);
        sViewsWithIds.put(R.id.tv_hcv, 86);
        sViewsWithIds.put(R.id.tv_vdrl_title, 87);
        sViewsWithIds.put(R.id.tv_vdrl, 88);
        sViewsWithIds.put(R.id.tv_toxo_title, 89);
        sViewsWithIds.put(R.id.tv_toxo, 90);
        sViewsWithIds.put(R.id.tv_citomegalovirus_title, 91);
        // This is the last mapped view, so 92 is the highest index and fixes the array length at
        // 92 + 1. Adding a view means giving it index 93, raising the size passed to mapBindings,
        // and adding a matching argument to the superclass call.
        sViewsWithIds.put(R.id.tv_citomegalovirus, 92);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point for the binding library. It finds every view in the ID table under root and
     * hands the filled array to the private constructor.
     */
    public ViewLungTransplantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size must be at least the highest index in sViewsWithIds plus one, or mapBindings
        // cannot store that view. Here it is 92 + 1 = 93.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings, where bindings[i] is the view whose ID was mapped
     * to i.
     */
    private ViewLungTransplantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, which agrees with onFieldChange always
        // returning false. The remaining arguments must follow the superclass constructor's
        // parameter order exactly. Each cast must also match the real widget type: for example,
        // R.id.cl_receiver_data maps to 11, so bindings[11] must be a ConstraintLayout, or the
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[87]
            );

        // Slot 0 is the root layout, which mapBindings fills even though it has no entry in
        // sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag that mapBindings may have used while matching the root, so no stale value
        // stays on the view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, letting the library find this instance again from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass. The field initializer has already
        // set mDirtyFlags to all ones by this point, and this call replaces that with 1.
        invalidateAll();
    }

    /**
     * Flags a full rebind and asks the library to run executeBindings, which here only clears the
     * flag.
     */
    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock in every method that touches it,
        // so changes from different threads are never lost or half-seen.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so scheduling never happens while the monitor is held.
        requestRebind();
    }

    /**
     * Returns true from the moment invalidateAll sets the flag until executeBindings clears it to
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Only bit 0x1 is set in this class, plus the all-ones
            // value from the field initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The class stores no variables. Any variableId and value are ignored, nothing is kept, and no
     * rebind is requested.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Called by the library when an observed field changes. Returning false tells it no rebind is
     * needed, since no fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass. No view receives a value here, so text and visibility
     * must be set by other code through the superclass view fields.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
