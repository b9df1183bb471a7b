/*
 * Binds the pancreas-transplant layout to typed view references and declares no variables. The
 * layout is a ConstraintLayout root holding groups of title and value TextViews, each group headed
 * by an ImageView and a title TextView. The static table maps each view id to a slot in the array
 * that mapBindings fills while walking the view tree. The public constructor builds that array,
 * and the private one hands the slots to the superclass in its parameter order and then tags the
 * root. Because nothing is bound, the dirty-flag cycle only moves between states: invalidateAll
 * sets flag 0x1, requestRebind schedules executeBindings, and executeBindings resets the flags to
 * zero without touching any view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ViewPancreasTransplantBindingImpl extends ViewPancreasTransplantBinding {

    /**
     * Stays null because the layout has no included layouts, so mapBindings has no include slots
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 1 to 104; slot 0 is
        // left for the root ConstraintLayout. For example, R.id.cl_donor_data maps to 71, and the
        // private constructor reads bindings[71] and passes it as the first ConstraintLayout
        // argument. A new id must take a slot that is not used yet, or two views would share one
        // array entry.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_receiver_transplant_type_title, 60);
        sViewsWithIds.put(R.id.tv_receiver_transplant_type, 61);
        sViewsWithIds.put(R.id.iv_toggle_transplant_data, 62);
        sViewsWithIds.put(R.id.tv_toggle_transplant_data_title, 63);
        sViewsWithIds.put(R.id.cl_transplant_data, 64);
        sViewsWithIds.put(R.id.tv_transplant_team_title, 65);
        sViewsWithIds.put(R.id.tv_transplant_team, 66);
        sViewsWithIds.put(R.id.tv_hospital_title, 67);
        sViewsWithIds.put(R.id.tv_hospital, 68);
        sViewsWithIds.put(R.id.iv_toggle_transplant_donor_data, 69);
        sViewsWithIds.put(R.id.tv_toggle_transplant_donor_data_title, 70);
        sViewsWithIds.put(R.id.cl_donor_data, 71);
        sViewsWithIds.put(R.id.tv_imc_title, 72);
        sViewsWithIds.put(R.id.tv_imc, 73);
        sViewsWithIds.put(R.id.tv_donor_injectable_drug_title, 74);
        sViewsWithIds.put(R.id.tv_donor_injectable_drug, 75);
        sViewsWithIds.put(R.id.tv_donor_inhalable_drug_title, 76);
        sViewsWithIds.put(R.id.tv_donor_inhalable_drug, 77);
        sViewsWithIds.put(R.id.iv_toggle_transplant_donor_serum, 78);
        sViewsWithIds.put(R.id.tv_toggle_transplant_donor_serum_title, 79);
        sViewsWithIds.put(R.id.cl_transplant_donor_serum, 80);
        sViewsWithIds.put(R.id.ll_donor_chagas_hbc, 81);
        sViewsWithIds.put(R.id.tv_chagas_title, 82);
        sViewsWithIds.put(R.id.tv_chagas, 83);
        sViewsWithIds.put(R.id.tv_hbc_title, 84);
        sViewsWithIds.put(R.id.tv_hbc, 85);
        sViewsWithIds.put(R.id.ll_donor_hbsag_hcv, 86);
        sViewsWithIds.put(R.id.tv_hcv_title, 87);
        sViewsWithIds.put(R.id.tv_hcv, 88);
        sViewsWithIds.put(R.id.tv_vdrl_title, 89);
        sViewsWithIds.put(R.id.tv_vdrl, 90);
        sViewsWithIds.put(R.id.tv_toxo_title, 91);
        sViewsWithIds.put(R.id.tv_toxo, 92);
        sViewsWithIds.put(R.id.tv_citomegalovirus_title, 93);
        sViewsWithIds.put(R.id.tv_citomegalovirus, 94);
        sViewsWithIds.put(R.id.iv_toggle_transplant_donor_lab_exams, 95);
        sViewsWithIds.put(R.id.tv_toggle_transplant_donor_lab_exams_title, 96);
        sViewsWithIds.put(R.id.cl_transplant_donor_lab_exams, 97);
        sViewsWithIds.put(R.id.ll_donor_amiliase_creatinina, 98);
        sViewsWithIds.put(R.id.tv_amiliase_title, 99);
        sViewsWithIds.put(R.id.tv_amiliase, 100);
        sViewsWithIds.put(R.id.tv_creatinina_title, 101);
        sViewsWithIds.put(R.id.tv_creatinina, 102);
        sViewsWithIds.put(R.id.tv_glicemia_title, 103);
        sViewsWithIds.put(R.id.tv_glicemia, 104);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 105 sizes the bindings array and must stay one above the highest slot in
     * sViewsWithIds, which is 104. Adding a view at slot 105 without raising this count would make
     * mapBindings index past the end of the array.
     */
    public ViewPancreasTransplantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 105, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parameter order of the superclass constructor, not the slot order,
     * which is why bindings[71] comes first and bindings[89] last. Casting a slot to the wrong
     * widget type throws ClassCastException when the binding is built. Swapping two slots of the
     * same type compiles but wires the wrong view to a field. The 0 passed as local field count
     * means no observable fields are tracked.
     */
    private ViewPancreasTransplantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[72]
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
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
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
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[89]
            );
        // Slot 0 always holds the root view, which mapBindings places there, so mboundView0 is the
        // same view as root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding against the root, so a
        // later lookup of the binding for that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs a first invalidation so that a pass is scheduled and the flags drop from all ones
        // to zero once executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns 0x1 rather than OR-ing it in, which drops any earlier bits; with only flag 0
     * defined, nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that writes them. It returns true from invalidateAll
     * until executeBindings has cleared them.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always reports no change: with a local field count of 0, no observable is registered whose
     * change could need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock, since there is no expression to evaluate and no view
     * to update.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
