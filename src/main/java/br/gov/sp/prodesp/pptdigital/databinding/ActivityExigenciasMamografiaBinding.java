/*
 * Declares the typed handle for the activity_exigencias_mamografia layout. Ten final fields hold
 * that layout's views, and they are set once by the protected constructor, which a concrete
 * subclass calls with views it pulled out of the inflated tree. One bindable variable, a click
 * listener, is kept in mGenerateAgain: the subclass supplies the setter and this class supplies
 * the getter. The static inflate and bind methods are the entry points; the overloads without a
 * component pass DataBindingUtil's default component, and all of them end in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

@SuppressWarnings("unused")
public abstract class ActivityExigenciasMamografiaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btReturn;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvConditionsNotMet;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorSuggestion;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Protected so the subclass setter can write it directly; it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mGenerateAgain;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the other
   * arguments are the views, already cast to their types.
   */
  protected ActivityExigenciasMamografiaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btReturn,
      BottomNavigationView btvRodape, ImageView ivError, ImageView ivLogo,
      RecyclerView rvConditionsNotMet, Toolbar toolbar, TextView tvErrorDescription,
      TextView tvErrorSuggestion, TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btReturn = btReturn;
    this.btvRodape = btvRodape;
    this.ivError = ivError;
    this.ivLogo = ivLogo;
    this.rvConditionsNotMet = rvConditionsNotMet;
    this.toolbar = toolbar;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorSuggestion = tvErrorSuggestion;
    this.tvErrorTitle = tvErrorTitle;
  }

  /**
   * A subclass decides what setting the listener does beyond storing it in mGenerateAgain.
   */
  public abstract void setGenerateAgain(@Nullable View.OnClickListener GenerateAgain);

  @Nullable
  public View.OnClickListener getGenerateAgain() {
    // Returns whatever was last set, or null if nothing was set.
    return mGenerateAgain;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies the
   * layout parameters.
   */
  @NonNull
  public static ActivityExigenciasMamografiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExigenciasMamografiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's resource id and returns the binding cast to this type.
    return ViewDataBinding.<ActivityExigenciasMamografiaBinding>inflateInternal(inflater, R.layout.activity_exigencias_mamografia, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * itself.
   */
  @NonNull
  public static ActivityExigenciasMamografiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExigenciasMamografiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExigenciasMamografiaBinding>inflateInternal(inflater, R.layout.activity_exigencias_mamografia, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityExigenciasMamografiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExigenciasMamografiaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityExigenciasMamografiaBinding)bind(component, view, R.layout.activity_exigencias_mamografia);
  }
}
