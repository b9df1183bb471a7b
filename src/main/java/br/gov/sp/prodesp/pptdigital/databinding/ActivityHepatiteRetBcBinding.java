/*
 * Exposes each id-bearing view of the activity_hepatite_ret_bc layout as a typed final field; the
 * layout has no binding expressions. Creation runs through inflate or bind, which pass the layout
 * id to ViewDataBinding. The concrete subclass for that id then hands each view to the protected
 * constructor in parameter order. The fields follow the layout's structure: a scrolling main
 * content with a treatment-type spinner, three LinearLayout groups with matching title TextViews
 * and yes/no RadioButton pairs, return and continue buttons, and a bottom navigation bar. All
 * state that decides what is shown or chosen lives in the caller, not here.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Only holds view references, so all listeners, visibility changes and reading of the chosen
 * answers happen in the code that owns the binding.
 */
public abstract class ActivityHepatiteRetBcBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btContinue;

  @NonNull
  public final AppCompatButton btReturn;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSexualOrientation;

  /**
   * A group container, held so the caller can show or hide the whole group at once; the Capital
   * variant below is a separate group with its own buttons.
   */
  @NonNull
  public final LinearLayout ltNotSusThreatment;

  @NonNull
  public final LinearLayout ltNotSusThreatmentCapital;

  @NonNull
  public final LinearLayout ltSusThreatment;

  @NonNull
  public final ConstraintLayout ltThreatmentType;

  @NonNull
  public final NestedScrollView mainContent;

  /**
   * Yes and no are separate fields; whether picking one clears the other depends on how the layout
   * groups them, not on this class.
   */
  @NonNull
  public final RadioButton rbNotSusThreatmentNo;

  @NonNull
  public final RadioButton rbNotSusThreatmentNoCapital;

  @NonNull
  public final RadioButton rbNotSusThreatmentYes;

  @NonNull
  public final RadioButton rbNotSusThreatmentYesCapital;

  @NonNull
  public final RadioButton rbSusThreatmentNo;

  @NonNull
  public final RadioButton rbSusThreatmentYes;

  /**
   * Only the view is held here; its adapter and selection listener must be set by the caller after
   * inflation, before the user can choose an item.
   */
  @NonNull
  public final Spinner spinThreatmentType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNotTitleGender;

  @NonNull
  public final TextView tvNotTitleGenderCapital;

  @NonNull
  public final TextView tvThreatmentType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGender;

  /**
   * The views arrive already cast, in this exact parameter order; the subclass passes them
   * positionally, so reordering these parameters swaps fields of the same type without any compile
   * error.
   */
  protected ActivityHepatiteRetBcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btContinue, AppCompatButton btReturn,
      BottomNavigationView btvRodape, ImageView ivLogo, ImageView ivSexualOrientation,
      LinearLayout ltNotSusThreatment, LinearLayout ltNotSusThreatmentCapital,
      LinearLayout ltSusThreatment, ConstraintLayout ltThreatmentType, NestedScrollView mainContent,
      RadioButton rbNotSusThreatmentNo, RadioButton rbNotSusThreatmentNoCapital,
      RadioButton rbNotSusThreatmentYes, RadioButton rbNotSusThreatmentYesCapital,
      RadioButton rbSusThreatmentNo, RadioButton rbSusThreatmentYes, Spinner spinThreatmentType,
      Toolbar toolbar, TextView tvDescription, TextView tvNotTitleGender,
      TextView tvNotTitleGenderCapital, TextView tvThreatmentType, TextView tvTitle,
      TextView tvTitleGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btContinue = btContinue;
    this.btReturn = btReturn;
    this.btvRodape = btvRodape;
    this.ivLogo = ivLogo;
    this.ivSexualOrientation = ivSexualOrientation;
    this.ltNotSusThreatment = ltNotSusThreatment;
    this.ltNotSusThreatmentCapital = ltNotSusThreatmentCapital;
    this.ltSusThreatment = ltSusThreatment;
    this.ltThreatmentType = ltThreatmentType;
    this.mainContent = mainContent;
    this.rbNotSusThreatmentNo = rbNotSusThreatmentNo;
    this.rbNotSusThreatmentNoCapital = rbNotSusThreatmentNoCapital;
    this.rbNotSusThreatmentYes = rbNotSusThreatmentYes;
    this.rbNotSusThreatmentYesCapital = rbNotSusThreatmentYesCapital;
    this.rbSusThreatmentNo = rbSusThreatmentNo;
    this.rbSusThreatmentYes = rbSusThreatmentYes;
    this.spinThreatmentType = spinThreatmentType;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvNotTitleGender = tvNotTitleGender;
    this.tvNotTitleGenderCapital = tvNotTitleGenderCapital;
    this.tvThreatmentType = tvThreatmentType;
    this.tvTitle = tvTitle;
    this.tvTitleGender = tvTitleGender;
  }

  /**
   * Uses the default component; pass attachToRoot false when root will add the view itself later.
   */
  @NonNull
  public static ActivityHepatiteRetBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the DataBindingComponent version
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityHepatiteRetBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the given layout id and maps the new tree onto the binding registered for it.
    return ViewDataBinding.<ActivityHepatiteRetBcBinding>inflateInternal(inflater, R.layout.activity_hepatite_ret_bc, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved, which suits passing the root
   * to setContentView.
   */
  @NonNull
  public static ActivityHepatiteRetBcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHepatiteRetBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHepatiteRetBcBinding>inflateInternal(inflater, R.layout.activity_hepatite_ret_bc, null, false, component);
  }

  /**
   * The view must be the root of this same layout, since the lookup is keyed by this layout id.
   */
  public static ActivityHepatiteRetBcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the DataBindingComponent version {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityHepatiteRetBcBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding that the base returns for the layout id.
    return (ActivityHepatiteRetBcBinding)bind(component, view, R.layout.activity_hepatite_ret_bc);
  }
}
