/*
 * Holds typed references to the views of the activity_authorization layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * factories without a component argument fetch DataBindingUtil's default component and pass it to
 * the overloads that take one. Those overloads hand R.layout.activity_authorization to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type. The
 * protected constructor receives each view already located and stores it in a final field, so
 * callers read the fields directly once inflation returns.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract: ActivityAuthorizationBindingImpl decides which located view goes into which
 * constructor parameter, and this class only stores them.
 */
public abstract class ActivityAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btContinue;

  @NonNull
  public final AppCompatButton btReturn;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayoutCompat ltItens;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthorizationAddress;

  @NonNull
  public final TextView tvAuthorizationCpf;

  @NonNull
  public final TextView tvAuthorizationDateOfBirth;

  @NonNull
  public final TextView tvAuthorizationEmail;

  @NonNull
  public final TextView tvAuthorizationGender;

  @NonNull
  public final TextView tvAuthorizationMaritalStatus;

  @NonNull
  public final TextView tvAuthorizationMotherName;

  @NonNull
  public final TextView tvAuthorizationName;

  @NonNull
  public final TextView tvAuthorizationPhone;

  @NonNull
  public final TextView tvAuthorizationShareData;

  @NonNull
  public final TextView tvAuthorizationTestData;

  @NonNull
  public final TextView tvCigar;

  @NonNull
  public final TextView tvDescriptionAuthorization;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMonthlyIncome;

  @NonNull
  public final TextView tvSubdescriptionAuthorization;

  @NonNull
  public final TextView tvSubtitleAuthorization;

  @NonNull
  public final TextView tvTitleAuthorization;

  /**
   * Parameters are positional, and most of them share the TextView type, so passing two of them in
   * swapped order still compiles but silently binds the wrong views. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the binding watches; the subclass passes 0.
   */
  protected ActivityAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btContinue, AppCompatButton btReturn,
      BottomNavigationView btvRodape, ConstraintLayout clButton, ImageView ivLogo,
      ProgressBar loading, LinearLayoutCompat ltItens, NestedScrollView nsvContent, Toolbar toolbar,
      TextView tvAuthorizationAddress, TextView tvAuthorizationCpf,
      TextView tvAuthorizationDateOfBirth, TextView tvAuthorizationEmail,
      TextView tvAuthorizationGender, TextView tvAuthorizationMaritalStatus,
      TextView tvAuthorizationMotherName, TextView tvAuthorizationName,
      TextView tvAuthorizationPhone, TextView tvAuthorizationShareData,
      TextView tvAuthorizationTestData, TextView tvCigar, TextView tvDescriptionAuthorization,
      TextView tvEducation, TextView tvGender, TextView tvMonthlyIncome,
      TextView tvSubdescriptionAuthorization, TextView tvSubtitleAuthorization,
      TextView tvTitleAuthorization) {
    // Java requires the superclass call first, and it must store the root and component before any
    // field here is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btContinue = btContinue;
    this.btReturn = btReturn;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.ltItens = ltItens;
    this.nsvContent = nsvContent;
    this.toolbar = toolbar;
    this.tvAuthorizationAddress = tvAuthorizationAddress;
    this.tvAuthorizationCpf = tvAuthorizationCpf;
    this.tvAuthorizationDateOfBirth = tvAuthorizationDateOfBirth;
    this.tvAuthorizationEmail = tvAuthorizationEmail;
    this.tvAuthorizationGender = tvAuthorizationGender;
    this.tvAuthorizationMaritalStatus = tvAuthorizationMaritalStatus;
    this.tvAuthorizationMotherName = tvAuthorizationMotherName;
    this.tvAuthorizationName = tvAuthorizationName;
    this.tvAuthorizationPhone = tvAuthorizationPhone;
    this.tvAuthorizationShareData = tvAuthorizationShareData;
    this.tvAuthorizationTestData = tvAuthorizationTestData;
    this.tvCigar = tvCigar;
    this.tvDescriptionAuthorization = tvDescriptionAuthorization;
    this.tvEducation = tvEducation;
    this.tvGender = tvGender;
    this.tvMonthlyIncome = tvMonthlyIncome;
    this.tvSubdescriptionAuthorization = tvSubdescriptionAuthorization;
    this.tvSubtitleAuthorization = tvSubtitleAuthorization;
    this.tvTitleAuthorization = tvTitleAuthorization;
  }

  /**
   * Shortest form: it supplies the default component and reaches the (inflater, component)
   * overload, which inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form when the layout must be measured against a parent; with attachToRoot true, the
   * inflated views are also added to root.
   */
  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant below, which fixes the layout
   * resource, so the result always corresponds to activity_authorization.
   */
  @NonNull
  @Deprecated
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizationBinding>inflateInternal(inflater, R.layout.activity_authorization, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and receives no layout
   * parameters from one.
   */
  @NonNull
  @Deprecated
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizationBinding>inflateInternal(inflater, R.layout.activity_authorization, null, false, component);
  }

  /**
   * For a view hierarchy already inflated from activity_authorization, for example one set by
   * setContentView; this fills the fields without inflating again.
   */
  public static ActivityAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding returned for this view belongs to the activity_authorization
   * layout.
   */
  @Deprecated
  public static ActivityAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthorizationBinding)bind(component, view, R.layout.activity_authorization);
  }
}
