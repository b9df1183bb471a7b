/*
 * Binds a fixed layout about liver transplant requests. It finds 125 views that have ids, plus the
 * root ConstraintLayout, and hands them to the parent binding's typed fields; it has no variables
 * or binding expressions. A static table maps each view id to a slot index. The public constructor
 * has mapBindings fill a 126-entry array from that table, and the private constructor casts those
 * slots into the superclass constructor's parameters. One dirty-flag word, guarded by
 * synchronizing on this, ties invalidateAll, hasPendingBindings and executeBindings together:
 * invalidating sets it and binding clears it. Because executeBindings writes nothing to the views,
 * callers have to set view content through the exposed fields.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

/**
 * Concrete binding for one layout; all it adds to its superclass is the view lookup table and the
 * dirty-flag bookkeeping.
 */
public class ViewLiverTransplantBindingImpl extends ViewLiverTransplantBinding {

    /**
     * Descriptor of layouts pulled in with include; it stays null here, so mapBindings handles no
     * nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Map from a view's resource id to its index in the array that mapBindings returns; this lets
     * the constructor reach a view by a fixed number.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        // Indices start at 1 because slot 0 is kept for the root view. The highest index is 125,
        // which is why the constructor asks mapBindings for 126 slots.
        sViewsWithIds = new SparseIntArray();
        // Each collapsible section follows the same pattern: a toggle ImageView, its title
        // TextView, then the section's ConstraintLayout. Slots 1, 2 and 3 form the first such
        // group.
        sViewsWithIds.put(R.id.iv_toggle_request_data, 1);
        sViewsWithIds.put(R.id.tv_toggle_request_data_title, 2);
        sViewsWithIds.put(R.id.cl_request_data, 3);
        // LinearLayout rows come before the title/value TextView pairs they hold. For example,
        // slot 4 is followed by the status title and value in 5 and 6.
        sViewsWithIds.put(R.id.ll_status_date_data, 4);
        sViewsWithIds.put(R.id.tv_request_status_title, 5);
        sViewsWithIds.put(R.id.tv_request_status, 6);
        sViewsWithIds.put(R.id.tv_request_status_date_title, 7);
        sViewsWithIds.put(R.id.tv_request_status_date, 8);
        sViewsWithIds.put(R.id.ll_meld_peld_data, 9);
        sViewsWithIds.put(R.id.tv_meld_peld_title, 10);
        sViewsWithIds.put(R.id.tv_meld_peld, 11);
        sViewsWithIds.put(R.id.tv_meld_peld_corrected_title, 12);
        sViewsWithIds.put(R.id.tv_meld_peld_corrected, 13);
        sViewsWithIds.put(R.id.tv_exam_date_title, 14);
        sViewsWithIds.put(R.id.tv_exam_date, 15);
        sViewsWithIds.put(R.id.tv_special_need_title, 16);
        sViewsWithIds.put(R.id.tv_special_need, 17);
        // Start of the second toggle group (slots 18 to 20). A row's slot number has no link to
        // its position in the superclass parameter list; the private constructor decides that
        // order.
        sViewsWithIds.put(R.id.iv_toggle_receiver_data, 18);
        sViewsWithIds.put(R.id.tv_toggle_receiver_data_title, 19);
        sViewsWithIds.put(R.id.cl_receiver_data, 20);
        sViewsWithIds.put(R.id.tv_receiver_name_title, 21);
        sViewsWithIds.put(R.id.tv_receiver_name, 22);
        sViewsWithIds.put(R.id.ll_receiver_rgct_sus, 23);
        sViewsWithIds.put(R.id.tv_rgct_title, 24);
        sViewsWithIds.put(R.id.tv_rgct, 25);
        sViewsWithIds.put(R.id.tv_sus_card_title, 26);
        sViewsWithIds.put(R.id.tv_sus_card, 27);
        sViewsWithIds.put(R.id.ll_receiver_cpf_gender, 28);
        sViewsWithIds.put(R.id.tv_receiver_cpf_title, 29);
        sViewsWithIds.put(R.id.tv_receiver_cpf, 30);
        sViewsWithIds.put(R.id.tv_receiver_gender_title, 31);
        sViewsWithIds.put(R.id.tv_receiver_gender, 32);
        sViewsWithIds.put(R.id.ll_receiver_birth_cep, 33);
        sViewsWithIds.put(R.id.tv_receiver_birth_title, 34);
        sViewsWithIds.put(R.id.tv_receiver_birth, 35);
        sViewsWithIds.put(R.id.tv_receiver_cep_title, 36);
        sViewsWithIds.put(R.id.tv_receiver_cep, 37);
        sViewsWithIds.put(R.id.tv_receiver_address_title, 38);
        sViewsWithIds.put(R.id.tv_receiver_address, 39);
        sViewsWithIds.put(R.id.ll_receiver_city_uf, 40);
        sViewsWithIds.put(R.id.tv_receiver_city_title, 41);
        sViewsWithIds.put(R.id.tv_receiver_city, 42);
        sViewsWithIds.put(R.id.tv_receiver_uf_title, 43);
        sViewsWithIds.put(R.id.tv_receiver_uf, 44);
        sViewsWithIds.put(R.id.ll_receiver_phone, 45);
        sViewsWithIds.put(R.id.tv_receiver_phone_1_title, 46);
        sViewsWithIds.put(R.id.tv_receiver_phone_1, 47);
        sViewsWithIds.put(R.id.tv_receiver_phone_2_title, 48);
        sViewsWithIds.put(R.id.tv_receiver_phone_2, 49);
        sViewsWithIds.put(R.id.tv_receiver_email_title, 50);
        sViewsWithIds.put(R.id.tv_receiver_email, 51);
        sViewsWithIds.put(R.id.tv_receiver_mother_title, 52);
        sViewsWithIds.put(R.id.tv_receiver_mother, 53);
        sViewsWithIds.put(R.id.ll_receiver_blood_type_diagnosis, 54);
        sViewsWithIds.put(R.id.tv_receiver_subscribe_date_title, 55);
        sViewsWithIds.put(R.id.tv_receiver_subscribe_date, 56);
        sViewsWithIds.put(R.id.tv_receiver_blood_type_title, 57);
        sViewsWithIds.put(R.id.tv_receiver_blood_type, 58);
        sViewsWithIds.put(R.id.ll_receiver_weight_height, 59);
        sViewsWithIds.put(R.id.tv_receiver_weight_title, 60);
        sViewsWithIds.put(R.id.tv_receiver_weight, 61);
        sViewsWithIds.put(R.id.tv_receiver_height_title, 62);
        sViewsWithIds.put(R.id.tv_receiver_height, 63);
        sViewsWithIds.put(R.id.ll_receiver_diagnosis_double, 64);
        sViewsWithIds.put(R.id.tv_receiver_diagnosis_title, 65);
        sViewsWithIds.put(R.id.tv_receiver_diagnosis, 66);
        sViewsWithIds.put(R.id.tv_receiver_double_transplant_title, 67);
        sViewsWithIds.put(R.id.tv_receiver_double_transplant, 68);
        // Container of the serum section. The constructor passes it as the sixth ConstraintLayout,
        // after the lab-exams container in slot 113, so the order of arguments is not the order of
        // slots.
        sViewsWithIds.put(R.id.iv_toggle_transplant_data, 69);
        sViewsWithIds.put(R.id.tv_toggle_transplant_data_title, 70);
        sViewsWithIds.put(R.id.cl_transplant_data, 71);
        sViewsWithIds.put(R.id.tv_transplant_team_title, 72);
        sViewsWithIds.put(R.id.tv_transplant_team, 73);
        sViewsWithIds.put(R.id.tv_hospital_title, 74);
        sViewsWithIds.put(R.id.tv_hospital, 75);
        sViewsWithIds.put(R.id.iv_toggle_transplant_donor_data, 76);
        sViewsWithIds.put(R.id.tv_toggle_transplant_donor_data_title, 77);
        sViewsWithIds.put(R.id.cl_donor_data, 78);
        sViewsWithIds.put(R.id.ll_donor_min_max_weight, 79);
        sViewsWithIds.put(R.id.tv_min_weight_title, 80);
        sViewsWithIds.put(R.id.tv_min_weight, 81);
        sViewsWithIds.put(R.id.tv_max_weight_title, 82);
        sViewsWithIds.put(R.id.tv_max_weight, 83);
        sViewsWithIds.put(R.id.tv_age_title, 84);
        sViewsWithIds.put(R.id.tv_age, 85);
        sViewsWithIds.put(R.id.tv_donor_injectable_drug_title, 86);
        sViewsWithIds.put(R.id.tv_donor_injectable_drug, 87);
        sViewsWithIds.put(R.id.tv_donor_inhalable_drug_title, 88);
        sViewsWithIds.put(R.id.tv_donor_inhalable_drug, 89);
        sViewsWithIds.put(R.id.tv_donor_isquemia_title, 90);
        sViewsWithIds.put(R.id.tv_donor_isquemia, 91);
        sViewsWithIds.put(R.id.tv_donor_bipartido_title, 92);
        sViewsWithIds.put(R.id.tv_donor_bipartido, 93);
        sViewsWithIds.put(R.id.iv_toggle_transplant_donor_serum, 94);
        sViewsWithIds.put(R.id.tv_toggle_transplant_donor_serum_title, 95);
        sViewsWithIds.put(R.id.cl_transplant_donor_serum, 96);
        sViewsWithIds.put(R.id.ll_donor_chagas_hbc, 97);
        sViewsWithIds.put(R.id.tv_chagas_title, 98);
        sViewsWithIds.put(R.id.tv_chagas, 99);
        sViewsWithIds.put(R.id.tv_hbc_title, 100);
        sViewsWithIds.put(R.id.tv_hbc, 101);
        sViewsWithIds.put(R.id.ll_donor_hbsag_hcv, 102);
        sViewsWithIds.put(R.id.tv_hcv_title, 103);
        sViewsWithIds.put(R.id.tv_hcv, 104);
        sViewsWithIds.put(R.id.tv_vdrl_title, 105);
        sViewsWithIds.put(R.id.tv_vdrl, 106);
        sViewsWithIds.put(R.id.tv_toxo_title, 107);
        sViewsWithIds.put(R.id.tv_toxo, 108);
        sViewsWithIds.put(R.id.tv_citomegalovirus_title, 109);
        sViewsWithIds.put(R.id.tv_citomegalovirus, 110);
        sViewsWithIds.put(R.id.iv_toggle_transplant_donor_lab_exams, 111);
        sViewsWithIds.put(R.id.tv_toggle_transplant_donor_lab_exams_title, 112);
        sViewsWithIds.put(R.id.cl_transplant_donor_lab_exams, 113);
        sViewsWithIds.put(R.id.ll_donor_sodio_creatinina, 114);
        sViewsWithIds.put(R.id.tv_sodio_title, 115);
        sViewsWithIds.put(R.id.tv_sodio, 116);
        sViewsWithIds.put(R.id.tv_creatinina_title, 117);
        sViewsWithIds.put(R.id.tv_creatinina, 118);
        sViewsWithIds.put(R.id.tv_bilirrubina_title, 119);
        sViewsWithIds.put(R.id.tv_bilirrubina, 120);
        sViewsWithIds.put(R.id.ll_donor_tgo_tgp, 121);
        sViewsWithIds.put(R.id.tv_tgo_title, 122);
        sViewsWithIds.put(R.id.tv_tgo, 123);
        sViewsWithIds.put(R.id.tv_tgp_title, 124);
        // Last entry. Adding a view here with a new index would also need a larger array size in
        // the public constructor and a matching cast in the private one.
        sViewsWithIds.put(R.id.tv_tgp, 125);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Entry point that builds the binding from an inflated root view.
     */
    public ViewLiverTransplantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view whose id is in
        // sViewsWithIds at the mapped index; the root lands at index 0. The array has 126 entries
        // because the largest index is 125.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 126, sIncludes, sViewsWithIds));
    }

    /**
     * Split from the public constructor so the mapped array can be read before the superclass
     * fields are assigned.
     */
    private ViewLiverTransplantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so nothing is ever registered for change
        // callbacks. The casts after it must match the superclass parameter order exactly; a wrong
        // index would either throw ClassCastException or point a field at the wrong view. For
        // example, bindings[3] holds the view mapped from cl_request_data and goes in as the third
        // ConstraintLayout argument.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[78]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[71]
                , (ConstraintLayout) bindings[113]
                , (ConstraintLayout) bindings[96]
                , (ImageView) bindings[18]
                , (ImageView) bindings[1]
                , (ImageView) bindings[69]
                , (ImageView) bindings[76]
                , (ImageView) bindings[111]
                , (ImageView) bindings[94]
                , (LinearLayout) bindings[97]
                , (LinearLayout) bindings[102]
                , (LinearLayout) bindings[79]
                , (LinearLayout) bindings[114]
                , (LinearLayout) bindings[121]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[54]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[64]
                , (LinearLayout) bindings[45]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[59]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[85]
                , (TextView) bindings[84]
                , (TextView) bindings[120]
                , (TextView) bindings[119]
                , (TextView) bindings[99]
                , (TextView) bindings[98]
                , (TextView) bindings[110]
                , (TextView) bindings[109]
                , (TextView) bindings[118]
                , (TextView) bindings[117]
                , (TextView) bindings[93]
                , (TextView) bindings[92]
                , (TextView) bindings[89]
                , (TextView) bindings[88]
                , (TextView) bindings[87]
                , (TextView) bindings[86]
                , (TextView) bindings[91]
                , (TextView) bindings[90]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[101]
                , (TextView) bindings[100]
                , (TextView) bindings[104]
                , (TextView) bindings[103]
                , (TextView) bindings[75]
                , (TextView) bindings[74]
                , (TextView) bindings[83]
                , (TextView) bindings[82]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[81]
                , (TextView) bindings[80]
                , (TextView) bindings[39]
                , (TextView) bindings[38]
                , (TextView) bindings[35]
                , (TextView) bindings[34]
                , (TextView) bindings[58]
                , (TextView) bindings[57]
                , (TextView) bindings[37]
                , (TextView) bindings[36]
                , (TextView) bindings[42]
                , (TextView) bindings[41]
                , (TextView) bindings[30]
                , (TextView) bindings[29]
                , (TextView) bindings[66]
                , (TextView) bindings[65]
                , (TextView) bindings[68]
                , (TextView) bindings[67]
                , (TextView) bindings[51]
                , (TextView) bindings[50]
                , (TextView) bindings[32]
                , (TextView) bindings[31]
                , (TextView) bindings[63]
                , (TextView) bindings[62]
                , (TextView) bindings[53]
                , (TextView) bindings[52]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[47]
                , (TextView) bindings[46]
                , (TextView) bindings[49]
                , (TextView) bindings[48]
                , (TextView) bindings[56]
                , (TextView) bindings[55]
                , (TextView) bindings[44]
                , (TextView) bindings[43]
                , (TextView) bindings[61]
                , (TextView) bindings[60]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[116]
                , (TextView) bindings[115]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (TextView) bindings[123]
                , (TextView) bindings[122]
                , (TextView) bindings[125]
                , (TextView) bindings[124]
                , (TextView) bindings[19]
                , (TextView) bindings[2]
                , (TextView) bindings[70]
                , (TextView) bindings[77]
                , (TextView) bindings[112]
                , (TextView) bindings[95]
                , (TextView) bindings[108]
                , (TextView) bindings[107]
                , (TextView) bindings[73]
                , (TextView) bindings[72]
                , (TextView) bindings[106]
                , (TextView) bindings[105]
        );
        // The root has no entry in sViewsWithIds, so mapBindings places it in slot 0, and it is
        // kept here instead of in the superclass.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root before setRootTag uses the root's binding
        // tag to point back at this object.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so later lookups from the view return this instance
        // rather than creating a new one.
        setRootTag(root);
        // Called last so the first rebind request comes only after every view field has been
        // assigned.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 0 only. The field starts with all 64 bits set, so even
            // before this call hasPendingBindings reports true.
            mDirtyFlags = 0x1L;
        }
        // Run outside the lock; the rebind it schedules ends in executeBindings, which takes the
        // same lock to clear the flags.
        requestRebind();
    }

    /**
     * Returns true while the dirty flags are non-zero, which means from construction until
     * executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same monitor as the writers so a clear from another thread is
        // seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Without included or child bindings, no other state can report pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false, since no observable fields were registered (the super constructor got
     * 0), so no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, binding only consists of resetting the dirty flags to zero.
     */
    @Override
    protected void executeBindings() {
        // Synchronized to match invalidateAll and hasPendingBindings. A concurrent invalidateAll
        // that ran just before this is cleared without being applied, which is harmless here
        // because there is nothing to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
