/*
 * Gives typed access to the views of the activity_no_oncology_requests layout and holds one
 * bindable click listener named back. An instance comes from inflate, which inflates that layout,
 * or from bind, which wraps a view already inflated from it. The overloads without a component
 * argument delegate with DataBindingUtil's default component. The view fields are fixed at
 * construction. The listener changes only through the abstract setBack and is read through
 * getBack.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityNoOncologyRequestsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView imgCPFNotFound;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCPFNotFoundMoreInfo;

  @NonNull
  public final TextView txtCPFNotFoundTitle;

  /**
   * Holds the back listener. It stays null until setBack is called, and getBack returns exactly
   * the last value stored, null included.
   */
  @Bindable
  protected View.OnClickListener mBack;

  protected ActivityNoOncologyRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnClose,
      BottomNavigationView btvRodape, NestedScrollView content, ImageView imgCPFNotFound,
      ImageView ivLogo, Toolbar toolbar, TextView txtCPFNotFoundMoreInfo,
      TextView txtCPFNotFoundTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnClose = btnClose;
    this.btvRodape = btvRodape;
    this.content = content;
    this.imgCPFNotFound = imgCPFNotFound;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.txtCPFNotFoundMoreInfo = txtCPFNotFoundMoreInfo;
    this.txtCPFNotFoundTitle = txtCPFNotFoundTitle;
  }

  /**
   * Implementations are expected to store the listener and request a rebind, so the views pick it
   * up on the next binding pass.
   */
  public abstract void setBack(@Nullable View.OnClickListener back);

  @Nullable
  public View.OnClickListener getBack() {
    return mBack;
  }

  @NonNull
  public static ActivityNoOncologyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoOncologyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated. With attachToRoot false, root only provides
    // layout parameters and the new tree is not added to it.
    return ViewDataBinding.<ActivityNoOncologyRequestsBinding>inflateInternal(inflater, R.layout.activity_no_oncology_requests, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoOncologyRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoOncologyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root with no container layout
    // parameters.
    return ViewDataBinding.<ActivityNoOncologyRequestsBinding>inflateInternal(inflater, R.layout.activity_no_oncology_requests, null, false, component);
  }

  public static ActivityNoOncologyRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoOncologyRequestsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of activity_no_oncology_requests, the layout id used by every
    // inflate overload here.
    return (ActivityNoOncologyRequestsBinding)bind(component, view, R.layout.activity_no_oncology_requests);
  }
}
