/*
 * Binds a heart-transplant details layout by finding each of its views once and passing them, as
 * typed references, to the parent binding class; it sets no variables and writes no values into
 * any view. A static table maps each view id to a slot in the array that mapBindings fills while
 * walking the inflated tree. The private constructor then casts selected slots to each view's type
 * and passes them upward in the parent constructor's parameter order. A single dirty-flag long,
 * read and written only under the instance lock, tracks whether a rebind is outstanding:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

/**
 * Holds no bound variables or observable fields, so after construction its only runtime state is
 * the dirty flag; all view references live in the parent class.
 */
public class ViewHeartTransplantBindingImpl extends ViewHeartTransplantBinding {

    /**
     * Null means no included layouts are registered, so mapBindings has no include slots to
     * resolve and only the ids in sViewsWithIds plus the root are collected.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to the index of the slot mapBindings fills for that view. Slot 0 is left out
     * because the root always occupies it (see mboundView0), so the indices run from 1 to 95. For
     * example, tv_request_status is put at 6, mapBindings stores that TextView in bindings[6], and
     * the constructor later casts bindings[6] to TextView for the parent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // SparseIntArray.put replaces an existing key, so if two entries shared an R.id, the later
        // index would win and the earlier slot would stay null. Each index here must therefore
        // stay unique and below the 96 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_toggle_request_data, 1);
        sViewsWithIds.put(R.id.tv_toggle_request_data_title, 2);
        sViewsWithIds.put(R.id.cl_request_data, 3);
        sViewsWithIds.put(R.id.ll_request_data, 4);
        sViewsWithIds.put(R.id.tv_request_status_title, 5);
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
        sViewsWithIds.put(R.id.ll_receiver_cpf_gender, 19);
        sViewsWithIds.put(R.id.tv_receiver_cpf_title, 20);
        sViewsWithIds.put(R.id.tv_receiver_cpf, 21);
        sViewsWithIds.put(R.id.tv_receiver_gender_title, 22);
        sViewsWithIds.put(R.id.tv_receiver_gender, 23);
        sViewsWithIds.put(R.id.ll_receiver_birth_cep, 24);
        sViewsWithIds.put(R.id.tv_receiver_birth_title, 25);
        sViewsWithIds.put(R.id.tv_receiver_birth, 26);
        sViewsWithIds.put(R.id.tv_receiver_cep_title, 27);
        sViewsWithIds.put(R.id.tv_receiver_cep, 28);
        sViewsWithIds.put(R.id.tv_receiver_address_title, 29);
        sViewsWithIds.put(R.id.tv_receiver_address, 30);
        sViewsWithIds.put(R.id.ll_receiver_city_uf, 31);
        sViewsWithIds.put(R.id.tv_receiver_city_title, 32);
        sViewsWithIds.put(R.id.tv_receiver_city, 33);
        sViewsWithIds.put(R.id.tv_receiver_uf_title, 34);
        sViewsWithIds.put(R.id.tv_receiver_uf, 35);
        sViewsWithIds.put(R.id.ll_receiver_phone, 36);
        sViewsWithIds.put(R.id.tv_receiver_phone_1_title, 37);
        sViewsWithIds.put(R.id.tv_receiver_phone_1, 38);
        sViewsWithIds.put(R.id.tv_receiver_phone_2_title, 39);
        sViewsWithIds.put(R.id.tv_receiver_phone_2, 40);
        sViewsWithIds.put(R.id.tv_receiver_email_title, 41);
        sViewsWithIds.put(R.id.tv_receiver_email, 42);
        sViewsWithIds.put(R.id.tv_receiver_mother_title, 43);
        sViewsWithIds.put(R.id.tv_receiver_mother, 44);
        sViewsWithIds.put(R.id.ll_receiver_blood_type_diagnosis, 45);
        sViewsWithIds.put(R.id.tv_receiver_subscribe_date_title, 46);
        sViewsWithIds.put(R.id.tv_receiver_subscribe_date, 47);
        sViewsWithIds.put(R.id.tv_receiver_blood_type_title, 48);
        sViewsWithIds.put(R.id.tv_receiver_blood_type, 49);
        sViewsWithIds.put(R.id.ll_receiver_weight_height, 50);
        sViewsWithIds.put(R.id.tv_receiver_weight_title, 51);
        sViewsWithIds.put(R.id.tv_receiver_weight, 52);
        sViewsWithIds.put(R.id.tv_receiver_height_title, 53);
        sViewsWithIds.put(R.id.tv_receiver_height, 54);
        sViewsWithIds.put(R.id.ll_receiver_diagnosis_double, 55);
        sViewsWithIds.put(R.id.tv_receiver_diagnosis_title, 56);
        sViewsWithIds.put(R.id.tv_receiver_diagnosis, 57);
        sViewsWithIds.put(R.id.tv_receiver_double_transplant_title, 58);
        sViewsWithIds.put(R.id.tv_receiver_double_transplant, 59);
        sViewsWithIds.put(R.id.iv_toggle_transplant_donor_data, 60);
        sViewsWithIds.put(R.id.tv_toggle_transplant_donor_data_title, 61);
        sViewsWithIds.put(R.id.cl_donor_data, 62);
        sViewsWithIds.put(R.id.ll_donor_min_max_weight, 63);
        sViewsWithIds.put(R.id.tv_min_weight_title, 64);
        sViewsWithIds.put(R.id.tv_min_weight, 65);
        sViewsWithIds.put(R.id.tv_max_weight_title, 66);
        sViewsWithIds.put(R.id.tv_max_weight, 67);
        sViewsWithIds.put(R.id.tv_max_age_with_ecg_title, 68);
        sViewsWithIds.put(R.id.tv_max_age_with_ecg, 69);
        sViewsWithIds.put(R.id.tv_max_age_without_ecg_title, 70);
        sViewsWithIds.put(R.id.tv_max_age_without_ecg, 71);
        sViewsWithIds.put(R.id.tv_donor_injectable_drug_title, 72);
        sViewsWithIds.put(R.id.tv_donor_injectable_drug, 73);
        sViewsWithIds.put(R.id.tv_donor_inhalable_drug_title, 74);
        sViewsWithIds.put(R.id.tv_donor_inhalable_drug, 75);
        sViewsWithIds.put(R.id.iv_toggle_transplant_donor_serum, 76);
        sViewsWithIds.put(R.id.tv_toggle_transplant_donor_serum_title, 77);
        sViewsWithIds.put(R.id.cl_transplant_donor_serum, 78);
        sViewsWithIds.put(R.id.ll_donor_chagas_hbc, 79);
        sViewsWithIds.put(R.id.tv_chagas_title, 80);
        sViewsWithIds.put(R.id.tv_chagas, 81);
        sViewsWithIds.put(R.id.tv_hbc_title, 82);
        sViewsWithIds.put(R.id.tv_hbc, 83);
        sViewsWithIds.put(R.id.ll_donor_hbsag_hcv, 84);
        sViewsWithIds.put(R.id.tv_hbsag_title, 85);
        sViewsWithIds.put(R.id.tv_hbsag, 86);
        sViewsWithIds.put(R.id.tv_hcv_title, 87);
        sViewsWithIds.put(R.id.tv_hcv, 88);
        sViewsWithIds.put(R.id.ll_donor_vdrl_toxo, 89);
        sViewsWithIds.put(R.id.tv_vdrl_title, 90);
        sViewsWithIds.put(R.id.tv_vdrl, 91);
        sViewsWithIds.put(R.id.tv_toxo_title, 92);
        sViewsWithIds.put(R.id.tv_toxo, 93);
        sViewsWithIds.put(R.id.tv_citomegalovirus_title, 94);
        sViewsWithIds.put(R.id.tv_citomegalovirus, 95);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings allocates an Object[96] and walks root, placing each view whose id is in
     * sViewsWithIds at its mapped index. The 96 must stay one greater than the highest index in
     * the table (95); a larger index would fall outside the array.
     */
    public ViewHeartTransplantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 is the number of observable local fields, which matches onFieldChange never reporting
     * a change. The argument order must match the parent constructor's parameters exactly.
     * Swapping two TextView slots would still compile and run but would hand the wrong view to a
     * field. Swapping slots of different types, such as bindings[62] (a ConstraintLayout) with
     * bindings[9] (an ImageView), would throw ClassCastException during inflation.
     */
    private ViewHeartTransplantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[64]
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
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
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
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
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
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[90]
            );
        // The root view is always stored in slot 0 by mapBindings, independent of sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag to null once mapping is finished; the next step then stores this
        // binding on root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved from the view later. This
        // must come after the tag reset above, or the reset would clear it.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so the first frame runs executeBindings,
        // which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this instance, the same monitor used by hasPendingBindings and executeBindings,
        // so a rebind request and a flag read or reset cannot interleave.
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, because it has no variables whose
                // changes would need bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Asks the parent to schedule executeBindings instead of running it here, so repeated
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value and the 0x1 set by
            // invalidateAll. The answer turns false only after executeBindings has stored 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and leaves variable unread, so a call changes no state
        // and sets no dirty bit.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so nothing reaches this
        // method with a change to act on. Returning false marks nothing dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag under the lock. No view is updated, so each pass requested by
        // invalidateAll ends with hasPendingBindings returning false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
