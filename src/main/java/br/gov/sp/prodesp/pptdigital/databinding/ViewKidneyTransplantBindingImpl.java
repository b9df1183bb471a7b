/*
 * Concrete binding for the view_kidney_transplant layout, which has no variables and no bound
 * expressions. A static table gives each view id a slot number. The public constructor has
 * mapBindings walk the inflated tree once and fill a 77-slot array. The private constructor then
 * hands those slots to the superclass in its parameter order. The only state is mDirtyFlags,
 * guarded by this object's monitor: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

/**
 * Adds only flag handling; the view fields all live in the superclass.
 */
public class ViewKidneyTransplantBindingImpl extends ViewKidneyTransplantBinding {

  /**
   * Null, so mapBindings has no included binding layouts to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers run from 1 to 76; slot 0 is left for the root view, which the constructor reads
   * as bindings[0].
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // For example, R.id.cl_request_data gets slot 3, and the private constructor passes
    // bindings[3] as its clRequestData argument. A new id needs a unique slot here and a larger
    // array size in the public constructor.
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
    sViewsWithIds.put(R.id.tv_receiver_subscribe_date_title, 53);
    sViewsWithIds.put(R.id.tv_receiver_subscribe_date, 54);
    sViewsWithIds.put(R.id.ll_receiver_blood_type_diagnosis, 55);
    sViewsWithIds.put(R.id.tv_receiver_blood_type_title, 56);
    sViewsWithIds.put(R.id.tv_receiver_blood_type, 57);
    sViewsWithIds.put(R.id.tv_receiver_diagnosis_title, 58);
    sViewsWithIds.put(R.id.tv_receiver_diagnosis, 59);
    sViewsWithIds.put(R.id.tv_receiver_hla_title, 60);
    sViewsWithIds.put(R.id.ll_hla, 61);
    sViewsWithIds.put(R.id.tv_hla_a_title, 62);
    sViewsWithIds.put(R.id.tv_hla_a, 63);
    sViewsWithIds.put(R.id.tv_hla_b_title, 64);
    sViewsWithIds.put(R.id.tv_hla_b, 65);
    sViewsWithIds.put(R.id.tv_hla_dr_title, 66);
    sViewsWithIds.put(R.id.tv_hla_dr, 67);
    sViewsWithIds.put(R.id.iv_toggle_transplant_data, 68);
    sViewsWithIds.put(R.id.tv_toggle_transplant_data_title, 69);
    sViewsWithIds.put(R.id.cl_transplant_data, 70);
    sViewsWithIds.put(R.id.tv_transplant_team_title, 71);
    sViewsWithIds.put(R.id.tv_transplant_team, 72);
    sViewsWithIds.put(R.id.tv_dialisys_center_title, 73);
    sViewsWithIds.put(R.id.tv_dialisys_center, 74);
    sViewsWithIds.put(R.id.tv_hospital_title, 75);
    sViewsWithIds.put(R.id.tv_hospital, 76);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * root is the top of the hierarchy already inflated from this layout.
   */
  public ViewKidneyTransplantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 77 is the slot count: the root plus 76 mapped ids. mapBindings puts each view it finds at
    // the slot sViewsWithIds gives for its id, so an id missing from the tree leaves its slot
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
  }
  private ViewKidneyTransplantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields, which matches onFieldChange returning false. Each
    // cast slot lines up with the superclass parameter in the same position; for example,
    // bindings[19] becomes clReceiverData and bindings[1] becomes ivToggleRequestData.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[68]
        , (android.widget.LinearLayout) bindings[61]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[55]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[74]
        , (android.widget.TextView) bindings[73]
        , (android.widget.TextView) bindings[63]
        , (android.widget.TextView) bindings[62]
        , (android.widget.TextView) bindings[65]
        , (android.widget.TextView) bindings[64]
        , (android.widget.TextView) bindings[67]
        , (android.widget.TextView) bindings[66]
        , (android.widget.TextView) bindings[76]
        , (android.widget.TextView) bindings[75]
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
        , (android.widget.TextView) bindings[60]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[53]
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
        , (android.widget.TextView) bindings[69]
        , (android.widget.TextView) bindings[72]
        , (android.widget.TextView) bindings[71]
        );
    // Slot 0 holds the root ConstraintLayout, kept here rather than in a superclass field.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the view's plain tag once mapBindings has read it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so it can be looked up later from that view.
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 0 is the only flag this class uses, so any earlier value,
        // including the all-ones start, becomes 1.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which then clears the flag set above.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock as the writes, so the answer matches the latest invalidateAll or
    // executeBindings from any thread.
    synchronized(this) {
        // True between an invalidate and the next binding pass; right after construction the flag
        // is 1, so this returns true until the scheduled pass sets it to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // The layout declares no variables, so nothing is stored, and the result is true for any
      // variableId.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, a binding pass only clears the flags, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
