/*
 * Concrete binding for the view_cornea_transplant layout: it finds every view that has an id once,
 * stores each in the parent class's fields, and afterwards keeps only a dirty-flag word. The
 * public constructor has ViewDataBinding.mapBindings walk the view tree into a 69-slot array
 * guided by the sViewsWithIds table, and the private constructor casts each slot to its field.
 * There are no variables or observable fields, so setVariable stores nothing, onFieldChange never
 * reports a change, and executeBindings only clears mDirtyFlags. After construction, every read
 * and write of mDirtyFlags happens under synchronized(this).
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ViewCorneaTransplantBindingImpl extends ViewCorneaTransplantBinding  {

    /**
     * No included layouts are declared, so mapBindings creates no nested bindings for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings fills. Slots run from
     * 1 to 68 with no gaps or repeats, and slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow section order: request 1 to 8, receiver 9 to 51, transplant 52 to 58 and
        // donor 59 to 68. An id with no entry here gets no slot and therefore no field.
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
        sViewsWithIds.put(R.id.tv_receiver_eye_subscription_title, 48);
        sViewsWithIds.put(R.id.tv_receiver_eye_subscription, 49);
        sViewsWithIds.put(R.id.tv_receiver_diagnosis_title, 50);
        sViewsWithIds.put(R.id.tv_receiver_diagnosis, 51);
        sViewsWithIds.put(R.id.iv_toggle_transplant_data, 52);
        sViewsWithIds.put(R.id.tv_toggle_transplant_data_title, 53);
        sViewsWithIds.put(R.id.cl_transplant_data, 54);
        sViewsWithIds.put(R.id.tv_transplant_team_title, 55);
        sViewsWithIds.put(R.id.tv_transplant_team, 56);
        sViewsWithIds.put(R.id.tv_hospital_title, 57);
        sViewsWithIds.put(R.id.tv_hospital, 58);
        sViewsWithIds.put(R.id.iv_toggle_transplant_donor_data, 59);
        sViewsWithIds.put(R.id.tv_toggle_transplant_donor_data_title, 60);
        sViewsWithIds.put(R.id.cl_donor_data, 61);
        sViewsWithIds.put(R.id.ll_donor_min_max_age, 62);
        sViewsWithIds.put(R.id.tv_min_age_title, 63);
        sViewsWithIds.put(R.id.tv_min_age, 64);
        sViewsWithIds.put(R.id.tv_max_age_title, 65);
        sViewsWithIds.put(R.id.tv_max_age, 66);
        sViewsWithIds.put(R.id.tv_min_evaluation_title, 67);
        sViewsWithIds.put(R.id.tv_min_evaluation, 68);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all flags start set so the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 69-element array: 68 mapped views plus the root at slot 0. The size must
     * stay above the largest slot in sViewsWithIds, so adding an id there means raising this
     * number too.
     */
    public ViewCorneaTransplantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the parent constructor's alphabetical parameter order, not in slot order.
     * The first argument, bindings[61], is cl_donor_data and becomes clDonorData, while
     * bindings[1], iv_toggle_request_data, is the sixth argument and becomes ivToggleRequestData.
     * Passing 0 as the local field count means the base class observes no fields.
     */
    private ViewCorneaTransplantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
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
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            );
        // Slot 0 holds the root ConstraintLayout, which is kept privately because the parent class
        // has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Runs before setRootTag, so clearing the plain tag here cannot erase what setRootTag
        // records on the root.
        this.mboundView0.setTag(null);
        // Records this binding on root, so a later bind call on the same view can find it instead
        // of mapping the tree again.
        setRootTag(root);
        // Runs last, after every field is set: it replaces the initial all-ones flag value with
        // 0x1 and schedules a binding pass.
        invalidateAll();
    }

    /**
     * Sets the flag word to 0x1 under the lock, then calls requestRebind outside the lock to
     * schedule executeBindings. Calling it again before that pass runs only writes the same value
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks the same monitor as invalidateAll and executeBindings, so it sees either the
        // pending 0x1 or the cleared 0. It returns true from construction until the first pass
        // runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps no variable: variableId and variable are ignored, and true is returned for any input,
     * including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 there are no observed fields, so this always answers false and
     * no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to any view; the text and visibility of these views are only what callers set
     * through the public fields. It just marks the binding as current, after which
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
