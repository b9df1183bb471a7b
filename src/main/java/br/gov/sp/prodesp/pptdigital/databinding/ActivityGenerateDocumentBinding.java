/*
 * Binds R.layout.activity_generate_document. Besides final references to its views, it carries
 * three bindable variables: two OnClickListener values named back and generate, and a Vehicle.
 * Setters are abstract and left to a subclass, while the getters only read the protected fields,
 * so they return whatever the subclass stored. The static methods create or attach the binding
 * through ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.licenciamento.Vehicle;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityGenerateDocumentBinding extends ViewDataBinding {
  /**
   * Protected so a subclass can assign it; it is null until assigned, and getBack returns it as
   * is.
   */
  @Bindable
  protected OnClickListener mBack;

  @Bindable
  protected OnClickListener mGenerate;

  @Bindable
  protected Vehicle mVehicle;

  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnAnotherVehicle;

  @NonNull
  public final MaterialButton btnDetail;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final NestedScrollView flContent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLicensingDate;

  @NonNull
  public final TextView txtLicensingDateLabel;

  @NonNull
  public final TextView txtNoVehicles;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVehicle;

  @NonNull
  public final TextView txtVehicleLabel;

  /**
   * Fifteen view parameters follow _localFieldCount positionally. Seven are TextViews and two are
   * MaterialButtons, so swapped arguments of the same type compile but point fields at the wrong
   * views.
   */
  protected ActivityGenerateDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnAnotherVehicle,
      MaterialButton btnDetail, BottomNavigationView btvRodape, NestedScrollView flContent,
      ImageView ivLogo, ProgressBar progress, Toolbar toolbar, TextView txtDescription,
      TextView txtLicensingDate, TextView txtLicensingDateLabel, TextView txtNoVehicles,
      TextView txtTitle, TextView txtVehicle, TextView txtVehicleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAnotherVehicle = btnAnotherVehicle;
    this.btnDetail = btnDetail;
    this.btvRodape = btvRodape;
    this.flContent = flContent;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtLicensingDate = txtLicensingDate;
    this.txtLicensingDateLabel = txtLicensingDateLabel;
    this.txtNoVehicles = txtNoVehicles;
    this.txtTitle = txtTitle;
    this.txtVehicle = txtVehicle;
    this.txtVehicleLabel = txtVehicleLabel;
  }

  /**
   * Abstract, so the concrete binding decides how the listener is stored and when views refresh;
   * null is accepted.
   */
  public abstract void setBack(@Nullable OnClickListener back);

  /**
   * Returns the current back listener.
   */
  @Nullable
  public OnClickListener getBack() {
    return mBack;
  }

  /**
   * Same contract as setBack, for the generate listener.
   */
  public abstract void setGenerate(@Nullable OnClickListener generate);

  /**
   * Accepts null, so anything reading mVehicle must allow for a missing vehicle.
   */
  public abstract void setVehicle(@Nullable Vehicle vehicle);

  /**
   * Reads mGenerate directly; calling it does not force a rebind.
   */
  @Nullable
  public OnClickListener getGenerate() {
    return mGenerate;
  }

  /**
   * Returns the current vehicle.
   */
  @Nullable
  public Vehicle getVehicle() {
    return mVehicle;
  }

  @NonNull
  public static ActivityGenerateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenerateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false keeps it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivityGenerateDocumentBinding>inflateInternal(inflater, R.layout.activity_generate_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGenerateDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenerateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters.
    return ViewDataBinding.<ActivityGenerateDocumentBinding>inflateInternal(inflater, R.layout.activity_generate_document, null, false, component);
  }

  public static ActivityGenerateDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenerateDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_generate_document tree; the cast narrows
    // the ViewDataBinding result.
    return (ActivityGenerateDocumentBinding)bind(component, view, R.layout.activity_generate_document);
  }
}
