/*
 * Holds typed references to the views of the activity_adicionar_dependents layout, among them
 * recyclerDependents, btnAddDependents and the clButton container, along with three bindable click
 * listeners: confirm, back and addDependents. The static inflate and bind factories all resolve
 * R.layout.activity_adicionar_dependents through ViewDataBinding and cast the result to this type.
 * Once an instance exists, callers supply listeners through the three abstract setters. A subclass
 * decides when each listener is applied to its view, while the getters return the stored fields
 * unchanged.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityAdicionarDependentsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnAddDependents;

  @NonNull
  public final AppCompatButton btnConfirmar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ScrollView flContent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView recyclerDependents;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDependentsTitle;

  @NonNull
  public final TextView txtDescriptionDependents;

  /**
   * Returned by getConfirm; written only through the abstract setConfirm.
   */
  @Bindable
  protected View.OnClickListener mConfirm;

  @Bindable
  protected View.OnClickListener mBack;

  /**
   * The third bindable listener, exposed by getAddDependents and changed through the abstract
   * setAddDependents.
   */
  @Bindable
  protected View.OnClickListener mAddDependents;

  /**
   * Assigns each view passed in from the inflated hierarchy to its final field, in parameter
   * order. _localFieldCount goes to ViewDataBinding to size its observed-field table.
   */
  protected ActivityAdicionarDependentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnAddDependents,
      AppCompatButton btnConfirmar, AppCompatButton btnVoltar, BottomNavigationView btvRodape,
      ConstraintLayout clButton, ScrollView flContent, ImageView ivLogo,
      RecyclerView recyclerDependents, Toolbar toolbar, TextView txtDependentsTitle,
      TextView txtDescriptionDependents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAddDependents = btnAddDependents;
    this.btnConfirmar = btnConfirmar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.flContent = flContent;
    this.ivLogo = ivLogo;
    this.recyclerDependents = recyclerDependents;
    this.toolbar = toolbar;
    this.txtDependentsTitle = txtDependentsTitle;
    this.txtDescriptionDependents = txtDescriptionDependents;
  }

  /**
   * Null is accepted, so each of the three setters can also clear its listener.
   */
  public abstract void setConfirm(@Nullable View.OnClickListener confirm);

  @Nullable
  public View.OnClickListener getConfirm() {
    return mConfirm;
  }

  public abstract void setBack(@Nullable View.OnClickListener back);

  @Nullable
  public View.OnClickListener getBack() {
    return mBack;
  }

  /**
   * Like the other two setters, it is abstract, so the subclass decides when the listener reaches
   * its view.
   */
  public abstract void setAddDependents(@Nullable View.OnClickListener addDependents);

  @Nullable
  public View.OnClickListener getAddDependents() {
    return mAddDependents;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
   * registered.
   */
  @NonNull
  public static ActivityAdicionarDependentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdicionarDependentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_adicionar_dependents; attachToRoot decides whether the new hierarchy is
    // added to root.
    return ViewDataBinding.<ActivityAdicionarDependentsBinding>inflateInternal(inflater, R.layout.activity_adicionar_dependents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdicionarDependentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdicionarDependentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is not attached, and its XML layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityAdicionarDependentsBinding>inflateInternal(inflater, R.layout.activity_adicionar_dependents, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_adicionar_dependents, since the lookup below is
   * keyed by that layout id.
   */
  public static ActivityAdicionarDependentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdicionarDependentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding created for this layout id is not an
    // ActivityAdicionarDependentsBinding.
    return (ActivityAdicionarDependentsBinding)bind(component, view, R.layout.activity_adicionar_dependents);
  }
}
