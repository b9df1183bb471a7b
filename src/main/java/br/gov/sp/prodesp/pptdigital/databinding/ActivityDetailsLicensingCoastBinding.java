/*
 * Declares the typed handle for the activity_details_licensing_coast layout. It holds one final
 * field per view that has an id, two nullable click-listener variables, and static factories that
 * either inflate the layout or attach to a view already inflated from it. Callers get an instance
 * only through inflate or bind, then assign listeners with setPay and setBack. The concrete
 * subclass implements those setters and applies the listeners to the buttons on the next binding
 * pass. The views are fixed at construction and never reassigned; the listeners can change at any
 * time.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityDetailsLicensingCoastBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnAnotherVehicle;

  @NonNull
  public final MaterialButton btnPayWithPix;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final NestedScrollView flContent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerLicensing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtNoVehicles;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValueAmount;

  @NonNull
  public final TextView txtValueAmountLabel;

  @Bindable
  protected View.OnClickListener mPay;

  /**
   * Receives views the subclass has already located in the inflated hierarchy, so each field is
   * filled exactly once here. _localFieldCount is passed through unchanged to ViewDataBinding.
   */
  protected ActivityDetailsLicensingCoastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnAnotherVehicle,
      MaterialButton btnPayWithPix, BottomNavigationView btvRodape, NestedScrollView flContent,
      ImageView ivLogo, ProgressBar progress, RecyclerView recyclerLicensing, Toolbar toolbar,
      TextView txtDescription, TextView txtNoVehicles, TextView txtTitle, TextView txtValueAmount,
      TextView txtValueAmountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAnotherVehicle = btnAnotherVehicle;
    this.btnPayWithPix = btnPayWithPix;
    this.btvRodape = btvRodape;
    this.flContent = flContent;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.recyclerLicensing = recyclerLicensing;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtNoVehicles = txtNoVehicles;
    this.txtTitle = txtTitle;
    this.txtValueAmount = txtValueAmount;
    this.txtValueAmountLabel = txtValueAmountLabel;
  }

  /**
   * Returns the listener last stored in mBack, or null if none has been set.
   */
  @Nullable
  public View.OnClickListener getBack() {
    return mBack;
  }

  /**
   * The subclass stores the listener and requests a rebind instead of attaching it at once, so the
   * button changes only when bindings next execute.
   */
  public abstract void setBack(@Nullable View.OnClickListener back);

  @Nullable
  public View.OnClickListener getPay() {
    return mPay;
  }

  public abstract void setPay(@Nullable View.OnClickListener pay);

  /**
   * Listener stored by setBack; it stays null until set, and the subclass passes it to a button on
   * rebind even when it is null.
   */
  @Bindable
  protected View.OnClickListener mBack;

  /**
   * Preferred entry point: delegates to the four-argument overload with the app-wide default
   * binding component.
   */
  @NonNull
  public static ActivityDetailsLicensingCoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource into root only when attachToRoot is true; a non-null root still
   * supplies layout parameters when it is not attached.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailsLicensingCoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityDetailsLicensingCoastBinding>inflateInternal(inflater, br.gov.sp.prodesp.pptdigital.R.layout.activity_details_licensing_coast, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityDetailsLicensingCoastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no container layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailsLicensingCoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityDetailsLicensingCoastBinding>inflateInternal(inflater, br.gov.sp.prodesp.pptdigital.R.layout.activity_details_licensing_coast, null, false, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_details_licensing_coast; the cast in the overload
   * below assumes the view was inflated from that layout.
   */
  public static ActivityDetailsLicensingCoastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsLicensingCoastBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityDetailsLicensingCoastBinding)bind(_bindingComponent, view, br.gov.sp.prodesp.pptdigital.R.layout.activity_details_licensing_coast);
  }
}
