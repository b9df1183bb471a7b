/*
 * Connects the activity_erro_placa layout to its views without any bound variables. The
 * constructor maps the layout into fourteen slots and hands thirteen of them to the parent's view
 * fields. It keeps the root ConstraintLayout from slot 0, then calls invalidateAll. No expression
 * is evaluated, so executeBindings only clears the pending flag, and its single bit exists so
 * hasPendingBindings can report the initial pass.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ActivityErroPlacaBindingImpl extends ActivityErroPlacaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every non-root view is located by id into slots 1 to 13. Slot 0 is the root, which gives the
    // 14 slots requested by the public constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.abl_toolbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.cl_titulo, 3);
    sViewsWithIds.put(R.id.img_sucesso, 4);
    sViewsWithIds.put(R.id.tv_ola, 5);
    sViewsWithIds.put(R.id.tv_desc, 6);
    sViewsWithIds.put(R.id.tv_desc2, 7);
    sViewsWithIds.put(R.id.img_placa, 8);
    sViewsWithIds.put(R.id.cl_button, 9);
    sViewsWithIds.put(R.id.btn_voltar, 10);
    sViewsWithIds.put(R.id.btn_adicionar, 11);
    sViewsWithIds.put(R.id.btv_rodape, 12);
    sViewsWithIds.put(R.id.loading, 13);
  }
  /**
   * All bits are set at construction, and invalidateAll then leaves only bit 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityErroPlacaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityErroPlacaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, btnAdicionar
    // comes from slot 11 and btnVoltar from slot 10.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (AppCompatButton) bindings[11]
        , (AppCompatButton) bindings[10]
        , (BottomNavigationView) bindings[12]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[8]
        , (ImageView) bindings[4]
        , (ProgressBar) bindings[13]
        , (Toolbar) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Only the root's tag is cleared, since no other view takes a bound value.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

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
    // No variable is stored: every id, known or not, returns true and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to write to the views, a pass just resets the flags, and hasPendingBindings
    // then returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
