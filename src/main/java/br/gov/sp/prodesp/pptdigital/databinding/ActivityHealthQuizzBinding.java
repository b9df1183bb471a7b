/*
 * Holds references to the views of the activity_health_quizz layout and gives static factories
 * that create or attach the binding. The inflate and bind methods without a component argument
 * pass the default data binding component to their deprecated counterparts. Those counterparts
 * pass the layout id to ViewDataBinding, which builds the concrete binding. Callers then reach the
 * buttons, list, step indicator and loading bar through the public final fields, which are all set
 * once in the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.ui.adapter.chamamento_medico.NumberSequenceView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityHealthQuizzBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final NumberSequenceView nsvSteps;

  @NonNull
  public final RecyclerView recyclerAnswers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are assigned by position in alphabetical field order, and a subclass must pass them
   * in the same order. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ActivityHealthQuizzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnBack, AppCompatButton btnNext,
      BottomNavigationView btvRodape, ImageView ivLogo, ConstraintLayout layoutButtons,
      ProgressBar loading, NestedScrollView mainContent, NumberSequenceView nsvSteps,
      RecyclerView recyclerAnswers, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btvRodape = btvRodape;
    this.ivLogo = ivLogo;
    this.layoutButtons = layoutButtons;
    this.loading = loading;
    this.mainContent = mainContent;
    this.nsvSteps = nsvSteps;
    this.recyclerAnswers = recyclerAnswers;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHealthQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's id; attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityHealthQuizzBinding>inflateInternal(inflater, R.layout.activity_health_quizz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthQuizzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthQuizzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and the caller must attach
    // it.
    return ViewDataBinding.<ActivityHealthQuizzBinding>inflateInternal(inflater, R.layout.activity_health_quizz, null, false, component);
  }

  public static ActivityHealthQuizzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthQuizzBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_health_quizz, because the
    // layout id picks the binding class that is created.
    return (ActivityHealthQuizzBinding)bind(component, view, R.layout.activity_health_quizz);
  }
}
