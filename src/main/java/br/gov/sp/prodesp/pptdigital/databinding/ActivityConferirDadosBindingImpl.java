/*
 * Concrete binding for activity_conferir_dados, a layout with no variables or binding expressions.
 * A static table maps each view id to a slot; the public constructor has mapBindings walk the view
 * tree into a 45-slot array, with slot 0 the root, and the private constructor casts each slot to
 * its widget type and passes it to the superclass. mDirtyFlags, guarded by synchronized(this),
 * tracks pending work: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * hasPendingBindings reads it.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityConferirDadosBindingImpl extends ActivityConferirDadosBinding {
  /**
   * Null because the layout pulls in no other layouts that carry their own bindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the array that mapBindings fills; slots run 1 to 44 and slot 0
   * is kept for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each slot must be unique and below the array size given to mapBindings; a view added to the
    // layout needs a new slot here and a matching argument in the private constructor.
    sViewsWithIds.put(R.id.abl_toolbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.stepview, 3);
    sViewsWithIds.put(R.id.tv_ola, 4);
    sViewsWithIds.put(R.id.tv_desc, 5);
    sViewsWithIds.put(R.id.cl_dados_princ, 6);
    sViewsWithIds.put(R.id.tv_dados_comprador, 7);
    sViewsWithIds.put(R.id.tv_cpf_comprador, 8);
    sViewsWithIds.put(R.id.tv_desc_cpf_comprador, 9);
    sViewsWithIds.put(R.id.tv_nome_comprador, 10);
    sViewsWithIds.put(R.id.tv_desc_nome_comprador, 11);
    sViewsWithIds.put(R.id.tv_endereco_comprador, 12);
    sViewsWithIds.put(R.id.tv_desc_endereco_comprador, 13);
    sViewsWithIds.put(R.id.tv_dados_veiculo, 14);
    sViewsWithIds.put(R.id.tv_marca_veiculo, 15);
    sViewsWithIds.put(R.id.tv_desc_marca_veiculo, 16);
    sViewsWithIds.put(R.id.tv_placa_veiculo, 17);
    sViewsWithIds.put(R.id.tv_desc_plava_veiculo, 18);
    sViewsWithIds.put(R.id.tv_valor_veiculo, 19);
    sViewsWithIds.put(R.id.tv_desc_valor_veiculo, 20);
    sViewsWithIds.put(R.id.tv_quilometragem, 21);
    sViewsWithIds.put(R.id.tv_desc_quilometragem, 22);
    // Slots 23 to 37 hold the Tdv40 container and its buyer and vehicle text views, mirroring
    // slots 6 to 22 for the plain set.
    sViewsWithIds.put(R.id.cl_dados_tdv40, 23);
    sViewsWithIds.put(R.id.tv_dados_comprador_tdv40, 24);
    sViewsWithIds.put(R.id.tv_cnpj_comprador, 25);
    sViewsWithIds.put(R.id.tv_desc_cnpj_comprador, 26);
    sViewsWithIds.put(R.id.tv_empresa_comprador, 27);
    sViewsWithIds.put(R.id.tv_desc_empresa_comprador, 28);
    sViewsWithIds.put(R.id.tv_email_comprador, 29);
    sViewsWithIds.put(R.id.tv_desc_email_comprador, 30);
    sViewsWithIds.put(R.id.tv_endereco_comprador_tdv40, 31);
    sViewsWithIds.put(R.id.tv_desc_endereco_comprador_tdv40, 32);
    sViewsWithIds.put(R.id.tv_dados_veiculo_tdv40, 33);
    sViewsWithIds.put(R.id.tv_marca_veiculo_tdv40, 34);
    sViewsWithIds.put(R.id.tv_desc_marca_veiculo_tdv40, 35);
    sViewsWithIds.put(R.id.tv_placa_veiculo_tdv40, 36);
    sViewsWithIds.put(R.id.tv_desc_plava_veiculo_tdv40, 37);
    sViewsWithIds.put(R.id.imgInfo, 38);
    sViewsWithIds.put(R.id.txtRememberVaccine, 39);
    sViewsWithIds.put(R.id.cl_button, 40);
    sViewsWithIds.put(R.id.btn_voltar, 41);
    sViewsWithIds.put(R.id.btn_adicionar, 42);
    sViewsWithIds.put(R.id.btv_rodape, 43);
    sViewsWithIds.put(R.id.loading, 44);
  }

  /**
   * The root ConstraintLayout from slot 0; it has no entry in sViewsWithIds, so it is kept
   * privately here instead of as a public field.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityConferirDadosBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 45 is the 44 id'd views plus the root at slot 0, so every index in sViewsWithIds must stay
    // below 45.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }
  private ActivityConferirDadosBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields are tracked. Arguments follow the superclass's parameter order, not
    // the slot order: btnAdicionar comes second but reads slot 42, while btnVoltar comes third and
    // reads slot 41.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[42]
        , (androidx.appcompat.widget.AppCompatButton) bindings[41]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[43]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ProgressBar) bindings[44]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[39]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout set on its root, which only served to find the root while mapping.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can later return it for that view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One dirty bit is enough because the layout has no variables; any nonzero value means a
      // pass is pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own flags count; the layout has no child bindings to ask.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so no change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are evaluated; the pass only clears the flags under the same lock
      // invalidateAll uses.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set at first, so the binding reads as pending from the moment the field is assigned;
   * the constructor's invalidateAll then replaces this with 0x1L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
