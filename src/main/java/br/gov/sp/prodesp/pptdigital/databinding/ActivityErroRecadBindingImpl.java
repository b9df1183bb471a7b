/*
 * Links the activity_erro_recad layout to the parent binding's twelve view fields without any
 * variables or expressions. The constructor resolves thirteen slots by view id, passes twelve of
 * them upward and keeps slot 0 as the root ConstraintLayout, then requests a first pass through
 * invalidateAll. executeBindings has no view to update, so it only zeroes mDirtyFlags. After that
 * first pass, hasPendingBindings returns false.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ActivityErroRecadBindingImpl extends ActivityErroRecadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to slots 1 to 12, and slot 0 is reserved for the root, so 13 slots are requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.abl_toolbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.iv_logo, 3);
    sViewsWithIds.put(R.id.stepview, 4);
    sViewsWithIds.put(R.id.cl_titulo, 5);
    sViewsWithIds.put(R.id.img_sucesso, 6);
    sViewsWithIds.put(R.id.tv_ola, 7);
    sViewsWithIds.put(R.id.tv_titulo, 8);
    sViewsWithIds.put(R.id.tv_desc, 9);
    sViewsWithIds.put(R.id.btn_retornar, 10);
    sViewsWithIds.put(R.id.btv_rodape, 11);
    sViewsWithIds.put(R.id.loading, 12);
  }
  /**
   * Begins with all bits set, and invalidateAll reduces the flags to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityErroRecadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityErroRecadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The super arguments follow the parent's parameter order. For example, btnRetornar comes from
    // slot 10, and the last argument, tvTitulo, from slot 8.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (AppCompatButton) bindings[10]
        , (BottomNavigationView) bindings[11]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (ProgressBar) bindings[12]
        , (LinearLayout) bindings[4]
        , (Toolbar) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Only the root had a tag to clear, because no child view takes a bound value.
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
    // Nothing is stored; the value is ignored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass only resets the flags, because no value is written to any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
