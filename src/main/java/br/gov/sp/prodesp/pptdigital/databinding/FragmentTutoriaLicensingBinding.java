/*
 * Declares the typed holder for the fragment_tutoria_licensing layout, exposing its top image and
 * two text views as public final fields. A concrete subclass supplies those views through the
 * protected constructor. The static inflate overloads create the layout and return this binding
 * type, and bind wraps an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that accept one.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class FragmentTutoriaLicensingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvTitulo;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the three views are stored as given.
   */
  protected FragmentTutoriaLicensingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTop, TextView tvDescricao, TextView tvTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.tvDescricao = tvDescricao;
    this.tvTitulo = tvTitulo;
  }

  @NonNull
  public static FragmentTutoriaLicensingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; inflation happens in the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutoriaLicensingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide whether the inflated tree is added to the given parent.
    return ViewDataBinding.<FragmentTutoriaLicensingBinding>inflateInternal(inflater, R.layout.fragment_tutoria_licensing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutoriaLicensingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutoriaLicensingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and its own layout params
    // are not applied.
    return ViewDataBinding.<FragmentTutoriaLicensingBinding>inflateInternal(inflater, R.layout.fragment_tutoria_licensing, null, false, component);
  }

  public static FragmentTutoriaLicensingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutoriaLicensingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of fragment_tutoria_licensing.
    return (FragmentTutoriaLicensingBinding)bind(component, view, R.layout.fragment_tutoria_licensing);
  }
}
