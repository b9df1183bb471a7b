/*
 * Exposes the views of the activity_health_quizz_summary layout, a screen with a toolbar, a step
 * list, several grouped info panels and a loading bar, as public final fields. The constructor
 * fills every field from the concrete binding's arguments. The static inflate and bind methods
 * choose how the view tree is created: inflated under a parent, inflated detached, or wrapped
 * around an existing view. Each form without a component argument uses the default data binding
 * component and delegates to its deprecated form, which names this layout's id so ViewDataBinding
 * can build the matching binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityHealthQuizzSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final NestedScrollView baseLayout;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clBtnVoltar;

  @NonNull
  public final ConstraintLayout clFindLocation;

  @NonNull
  public final ConstraintLayout clGetInfo;

  /**
   * The panels with the cl prefix are ConstraintLayouts, so callers can show or hide a whole group
   * through one field rather than each image and text inside it.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clResultSent;

  @NonNull
  public final ConstraintLayout clSendResult;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgVoltar;

  @NonNull
  public final ImageView ivFindLocation;

  @NonNull
  public final ImageView ivFindLocationButton;

  @NonNull
  public final ImageView ivGetInfo;

  @NonNull
  public final ImageView ivGetInfoButton;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivResultSent;

  @NonNull
  public final ImageView ivSendResult;

  @NonNull
  public final ImageView ivSendResultButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFindLocationDescription;

  @NonNull
  public final TextView tvFindLocationTitle;

  @NonNull
  public final TextView tvGetInfoDescription;

  @NonNull
  public final TextView tvGetInfoTitle;

  @NonNull
  public final TextView tvResultSentDescription;

  @NonNull
  public final TextView tvResultSentTitle;

  @NonNull
  public final TextView tvResumo;

  @NonNull
  public final TextView tvResumoDescricao;

  @NonNull
  public final TextView tvSendResultDescription;

  @NonNull
  public final TextView tvSendResultSubdescription;

  @NonNull
  public final TextView tvSendResultTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoltar;

  @NonNull
  public final TextView txtInfoSchedule1;

  /**
   * There are thirty-six view arguments in alphabetical field order, many sharing a type: fourteen
   * TextViews and ten ImageViews. A subclass that passes them in a different order would still
   * compile but bind the wrong views. _localFieldCount is forwarded to ViewDataBinding as the
   * count of observed fields.
   */
  protected ActivityHealthQuizzSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, NestedScrollView baseLayout,
      BottomNavigationView btvRodape, ConstraintLayout clBtnVoltar, ConstraintLayout clFindLocation,
      ConstraintLayout clGetInfo, ConstraintLayout clInfo, ConstraintLayout clResultSent,
      ConstraintLayout clSendResult, ImageView imageView2, ImageView imgVoltar,
      ImageView ivFindLocation, ImageView ivFindLocationButton, ImageView ivGetInfo,
      ImageView ivGetInfoButton, ImageView ivLogo, ImageView ivResultSent, ImageView ivSendResult,
      ImageView ivSendResultButton, ProgressBar loading, RecyclerView rvStep, Toolbar toolbar,
      TextView tvDescription, TextView tvFindLocationDescription, TextView tvFindLocationTitle,
      TextView tvGetInfoDescription, TextView tvGetInfoTitle, TextView tvResultSentDescription,
      TextView tvResultSentTitle, TextView tvResumo, TextView tvResumoDescricao,
      TextView tvSendResultDescription, TextView tvSendResultSubdescription,
      TextView tvSendResultTitle, TextView tvTitle, TextView tvVoltar, TextView txtInfoSchedule1) {
    // The parent must be set up before the fields, since ViewDataBinding keeps the root and
    // component used by later binding work.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.baseLayout = baseLayout;
    this.btvRodape = btvRodape;
    this.clBtnVoltar = clBtnVoltar;
    this.clFindLocation = clFindLocation;
    this.clGetInfo = clGetInfo;
    this.clInfo = clInfo;
    this.clResultSent = clResultSent;
    this.clSendResult = clSendResult;
    this.imageView2 = imageView2;
    this.imgVoltar = imgVoltar;
    this.ivFindLocation = ivFindLocation;
    this.ivFindLocationButton = ivFindLocationButton;
    this.ivGetInfo = ivGetInfo;
    this.ivGetInfoButton = ivGetInfoButton;
    this.ivLogo = ivLogo;
    this.ivResultSent = ivResultSent;
    this.ivSendResult = ivSendResult;
    this.ivSendResultButton = ivSendResultButton;
    this.loading = loading;
    this.rvStep = rvStep;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvFindLocationDescription = tvFindLocationDescription;
    this.tvFindLocationTitle = tvFindLocationTitle;
    this.tvGetInfoDescription = tvGetInfoDescription;
    this.tvGetInfoTitle = tvGetInfoTitle;
    this.tvResultSentDescription = tvResultSentDescription;
    this.tvResultSentTitle = tvResultSentTitle;
    this.tvResumo = tvResumo;
    this.tvResumoDescricao = tvResumoDescricao;
    this.tvSendResultDescription = tvSendResultDescription;
    this.tvSendResultSubdescription = tvSendResultSubdescription;
    this.tvSendResultTitle = tvSendResultTitle;
    this.tvTitle = tvTitle;
    this.tvVoltar = tvVoltar;
    this.txtInfoSchedule1 = txtInfoSchedule1;
  }

  @NonNull
  public static ActivityHealthQuizzSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthQuizzSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to build the binding, and attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ActivityHealthQuizzSummaryBinding>inflateInternal(inflater, R.layout.activity_health_quizz_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthQuizzSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthQuizzSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with false inflates the view detached, so the caller must attach the
    // returned binding's root.
    return ViewDataBinding.<ActivityHealthQuizzSummaryBinding>inflateInternal(inflater, R.layout.activity_health_quizz_summary, null, false, component);
  }

  public static ActivityHealthQuizzSummaryBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthQuizzSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from activity_health_quizz_summary, since the layout
    // id selects which binding class is returned.
    return (ActivityHealthQuizzSummaryBinding)bind(component, view, R.layout.activity_health_quizz_summary);
  }
}
