/*
 * Declares the typed binding for the activity_dependents_form layout. Subclasses receive the
 * mapped views through the constructor and implement the listener setters, which decide what gets
 * re-bound. The view references are final and exposed directly to callers. The four click
 * listeners are kept in @Bindable fields that the getters read back. The static inflate and bind
 * methods create or attach an instance for this layout, using either the default binding component
 * or one that is passed in.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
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

public abstract class ActivityDependentsFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnConfirmar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final EditText editCpf;

  @NonNull
  public final Spinner editFamilyGrade;

  @NonNull
  public final ScrollView flContent;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErroCpf;

  @NonNull
  public final TextView tvErroGrade;

  @NonNull
  public final TextView tvFamilyGrade;

  @NonNull
  public final TextView tvTituloCpf;

  @NonNull
  public final TextView txtParentData;

  @NonNull
  public final TextView txtParentDesc;

  /**
   * These listener fields are written only by the subclass setters and read by the getters. They
   * hold null until a setter runs.
   */
  @Bindable
  protected View.OnClickListener mOpenSite;

  @Bindable
  protected View.OnClickListener mOpenSign;

  @Bindable
  protected View.OnClickListener mVoltar;

  @Bindable
  protected View.OnClickListener mConfirm;

  /**
   * Parameter order must match the order in which the subclass casts its binding slots; swapping
   * two arguments of the same type would wire the wrong view.
   */
  protected ActivityDependentsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnConfirmar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, ConstraintLayout clButton, EditText editCpf,
      Spinner editFamilyGrade, ScrollView flContent, ImageView imageView4, ImageView ivLogo,
      ProgressBar progress, Toolbar toolbar, TextView tvErroCpf, TextView tvErroGrade,
      TextView tvFamilyGrade, TextView tvTituloCpf, TextView txtParentData, TextView txtParentDesc) {
    // _localFieldCount tells the base class how many observable fields to watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnConfirmar = btnConfirmar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.editCpf = editCpf;
    this.editFamilyGrade = editFamilyGrade;
    this.flContent = flContent;
    this.imageView4 = imageView4;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvErroCpf = tvErroCpf;
    this.tvErroGrade = tvErroGrade;
    this.tvFamilyGrade = tvFamilyGrade;
    this.tvTituloCpf = tvTituloCpf;
    this.txtParentData = txtParentData;
    this.txtParentDesc = txtParentDesc;
  }

  /**
   * Abstract so that the subclass can choose whether setting this listener marks flags and
   * requests a rebind.
   */
  public abstract void setOpenSite(@Nullable View.OnClickListener openSite);

  @Nullable
  public View.OnClickListener getOpenSite() {
    // Returns the last value passed to setOpenSite, or null if none was set.
    return mOpenSite;
  }

  public abstract void setOpenSign(@Nullable View.OnClickListener openSign);

  @Nullable
  public View.OnClickListener getOpenSign() {
    return mOpenSign;
  }

  public abstract void setVoltar(@Nullable View.OnClickListener voltar);

  @Nullable
  public View.OnClickListener getVoltar() {
    return mVoltar;
  }

  public abstract void setConfirm(@Nullable View.OnClickListener confirm);

  @Nullable
  public View.OnClickListener getConfirm() {
    return mConfirm;
  }

  @NonNull
  public static ActivityDependentsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is typically null unless the application installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDependentsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_dependents_form. When root is non-null and attachToRoot is true,
    // the new view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityDependentsFormBinding>inflateInternal(inflater, R.layout.activity_dependents_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDependentsFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDependentsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ActivityDependentsFormBinding>inflateInternal(inflater, R.layout.activity_dependents_form, null, false, component);
  }

  public static ActivityDependentsFormBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDependentsFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from activity_dependents_form; the layout id lets the
    // base class pick the matching implementation.
    return (ActivityDependentsFormBinding)bind(component, view, R.layout.activity_dependents_form);
  }
}
