/*
 * Declares typed, non-null references to fourteen views of the activity_allow_storage layout, plus
 * two bindable click-listener variables and static factories that inflate or bind that layout. The
 * setters are abstract. In ActivityAllowStorageBindingImpl they store the listener in mAllow or
 * mBack and schedule a rebind, and the getters here simply read those fields back. Every inflate
 * overload ends in inflateInternal with R.layout.activity_allow_storage. bind casts the superclass
 * result for a view that is already inflated. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityAllowStorageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnConfirmar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout constraintCity;

  @NonNull
  public final View divider;

  @NonNull
  public final ScrollView flContent;

  @NonNull
  public final ImageView imgAllowPermission;

  @NonNull
  public final ImageView imgBrasao;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCityHall;

  @NonNull
  public final TextView txtCouldAloowAccess;

  @NonNull
  public final TextView txtPositionMarker;

  @Bindable
  protected OnClickListener mAllow;

  @Bindable
  protected OnClickListener mBack;

  /**
   * Each view is stored once in a final field. The parameter order must match the slot order the
   * implementation passes, since two parameters of the same type could be swapped without a
   * compile error.
   */
  protected ActivityAllowStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnConfirmar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, ConstraintLayout constraintCity, View divider,
      ScrollView flContent, ImageView imgAllowPermission, ImageView imgBrasao, Toolbar toolbar,
      TextView txtCity, TextView txtCityHall, TextView txtCouldAloowAccess,
      TextView txtPositionMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnConfirmar = btnConfirmar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.constraintCity = constraintCity;
    this.divider = divider;
    this.flContent = flContent;
    this.imgAllowPermission = imgAllowPermission;
    this.imgBrasao = imgBrasao;
    this.toolbar = toolbar;
    this.txtCity = txtCity;
    this.txtCityHall = txtCityHall;
    this.txtCouldAloowAccess = txtCouldAloowAccess;
    this.txtPositionMarker = txtPositionMarker;
  }

  /**
   * Implementations must store the listener in mBack so that getBack returns it.
   */
  public abstract void setBack(@Nullable OnClickListener Back);

  @Nullable
  public OnClickListener getBack() {
    return mBack;
  }

  public abstract void setAllow(@Nullable OnClickListener Allow);

  @Nullable
  public OnClickListener getAllow() {
    return mAllow;
  }

  @NonNull
  public static ActivityAllowStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllowStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload. The component is passed through untyped to inflateInternal.
    return ViewDataBinding.<ActivityAllowStorageBinding>inflateInternal(inflater, R.layout.activity_allow_storage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllowStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllowStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated tree is returned detached from any parent.
    return ViewDataBinding.<ActivityAllowStorageBinding>inflateInternal(inflater, R.layout.activity_allow_storage, null, false, component);
  }

  public static ActivityAllowStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllowStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view tree instead of inflating a new one.
    return (ActivityAllowStorageBinding)bind(component, view, R.layout.activity_allow_storage);
  }
}
