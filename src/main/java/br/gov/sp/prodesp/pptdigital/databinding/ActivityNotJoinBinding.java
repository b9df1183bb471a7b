/*
 * Gives typed access to the views of the activity_not_join layout, including a CityHeaderView from
 * the app's util package and a ScrollView holding the content. It also keeps one bindable click
 * listener named back. Instances come from inflate, which inflates that layout, or from bind,
 * which wraps a view already inflated from it. The overloads without a component argument delegate
 * with DataBindingUtil's default component. The view fields are set once at construction. The
 * listener changes only through the abstract setBack.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.util.CityHeaderView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityNotJoinBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final CityHeaderView cityHeaderView;

  @NonNull
  public final ScrollView flContent;

  @NonNull
  public final ImageView imgAllowPermission;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtSendRequestCity;

  @NonNull
  public final TextView txtSendRequestDescription;

  @NonNull
  public final TextView txtSendRequestMail;

  @NonNull
  public final TextView txtSendRequestTitle;

  /**
   * Holds the back listener. It is null until setBack stores a value, and getBack returns it
   * unchanged, null included.
   */
  @Bindable
  protected View.OnClickListener mBack;

  /**
   * Subclasses supply each view already cast to its declared type. Each argument is kept in the
   * final field of the same name, and the local field count is handed to ViewDataBinding.
   */
  protected ActivityNotJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, MaterialButton btnVoltar, BottomNavigationView btvRodape,
      CityHeaderView cityHeaderView, ScrollView flContent, ImageView imgAllowPermission,
      Toolbar toolbar, TextView txtSendRequestCity, TextView txtSendRequestDescription,
      TextView txtSendRequestMail, TextView txtSendRequestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.cityHeaderView = cityHeaderView;
    this.flContent = flContent;
    this.imgAllowPermission = imgAllowPermission;
    this.toolbar = toolbar;
    this.txtSendRequestCity = txtSendRequestCity;
    this.txtSendRequestDescription = txtSendRequestDescription;
    this.txtSendRequestMail = txtSendRequestMail;
    this.txtSendRequestTitle = txtSendRequestTitle;
  }

  /**
   * Implementations should store the listener in mBack and request a rebind, so the new value
   * reaches the views on the next binding pass.
   */
  public abstract void setBack(@Nullable View.OnClickListener back);

  @Nullable
  public View.OnClickListener getBack() {
    return mBack;
  }

  @NonNull
  public static ActivityNotJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML to inflate. With attachToRoot false, root only contributes
    // layout parameters and the result is not added to it.
    return ViewDataBinding.<ActivityNotJoinBinding>inflateInternal(inflater, R.layout.activity_not_join, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<ActivityNotJoinBinding>inflateInternal(inflater, R.layout.activity_not_join, null, false, component);
  }

  public static ActivityNotJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_not_join, the same layout id the inflate overloads use.
    return (ActivityNotJoinBinding)bind(component, view, R.layout.activity_not_join);
  }
}
