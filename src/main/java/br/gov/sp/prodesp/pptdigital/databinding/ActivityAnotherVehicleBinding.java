/*
 * Gives typed access to the views of the activity_another_vehicle layout and holds two click
 * listeners, one for advancing and one for going back, which the layout wires to its buttons. The
 * static inflate and bind methods go through ViewDataBinding with this layout's resource id, and
 * the constructor stores each view it receives in a final field. The setters are left abstract so
 * that the subclass can record which listener changed and schedule a rebind; the getters just
 * return the stored fields.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityAnotherVehicleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnAdicionar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final EditText editTextPlaca;

  @NonNull
  public final EditText editTextRenavam;

  @NonNull
  public final NestedScrollView flContent;

  @NonNull
  public final CustomTextInputLayout inputPlaca;

  @NonNull
  public final CustomTextInputLayout inputRenavam;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtErroPlaca;

  @NonNull
  public final TextView txtErroRenavam;

  @NonNull
  public final TextView txtPlacaLabel;

  @NonNull
  public final TextView txtRenavamLabel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Listener for the advance action. It is read when bindings run and is set only through
   * setAvancar, so that the change also marks the binding dirty.
   */
  @Bindable
  protected View.OnClickListener mAvancar;

  /**
   * Listener for the back action, held and updated the same way as mAvancar.
   */
  @Bindable
  protected View.OnClickListener mVoltar;

  /**
   * The views arrive already looked up and cast. _localFieldCount is the number of observable
   * fields the binding watches for this layout.
   */
  protected ActivityAnotherVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnAdicionar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, EditText editTextPlaca, EditText editTextRenavam,
      NestedScrollView flContent, CustomTextInputLayout inputPlaca,
      CustomTextInputLayout inputRenavam, ImageView ivLogo, ProgressBar progress, Toolbar toolbar,
      TextView txtDescription, TextView txtErroPlaca, TextView txtErroRenavam,
      TextView txtPlacaLabel, TextView txtRenavamLabel, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAdicionar = btnAdicionar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.editTextPlaca = editTextPlaca;
    this.editTextRenavam = editTextRenavam;
    this.flContent = flContent;
    this.inputPlaca = inputPlaca;
    this.inputRenavam = inputRenavam;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtErroPlaca = txtErroPlaca;
    this.txtErroRenavam = txtErroRenavam;
    this.txtPlacaLabel = txtPlacaLabel;
    this.txtRenavamLabel = txtRenavamLabel;
    this.txtTitle = txtTitle;
  }

  /**
   * Stores the listener and must also schedule a rebind, otherwise the button keeps its old
   * listener until something else triggers bindings.
   */
  public abstract void setAvancar(@Nullable View.OnClickListener Avancar);

  @Nullable
  public View.OnClickListener getAvancar() {
    return mAvancar;
  }

  public abstract void setVoltar(@Nullable View.OnClickListener Voltar);

  @Nullable
  public View.OnClickListener getVoltar() {
    return mVoltar;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ActivityAnotherVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout through ViewDataBinding, which returns the binding for this resource id.
   */
  @NonNull
  @Deprecated
  public static ActivityAnotherVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnotherVehicleBinding>inflateInternal(inflater, R.layout.activity_another_vehicle, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached to any view group.
   */
  @NonNull
  public static ActivityAnotherVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnotherVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnotherVehicleBinding>inflateInternal(inflater, R.layout.activity_another_vehicle, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityAnotherVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnotherVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_another_vehicle, since that
    // resource id decides which binding is created.
    return (ActivityAnotherVehicleBinding)bind(component, view, R.layout.activity_another_vehicle);
  }
}
