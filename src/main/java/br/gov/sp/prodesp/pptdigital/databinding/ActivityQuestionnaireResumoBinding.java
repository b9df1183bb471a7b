/*
 * Gives typed access to the views of the activity_questionnaire_resumo layout, so callers read
 * widgets as fields instead of calling findViewById. The static inflate and bind methods all go
 * through ViewDataBinding with this layout resource fixed. The concrete subclass then passes the
 * located views into the protected constructor, which stores each one in a final field. The fields
 * are set once there and never reassigned, so a binding instance always refers to the views of the
 * tree it was built from.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract because a subclass supplies the views, mapping view ids to array slots. Callers get
 * instances from the static inflate and bind methods, not from new.
 */
public abstract class ActivityQuestionnaireResumoBinding extends ViewDataBinding {
  /**
   * Each field below is marked non-null because the subclass fills it from a slot that the library
   * populates when the matching id is found in the inflated tree.
   */
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clBtnVoltar;

  @NonNull
  public final ConstraintLayout clFindLocation;

  @NonNull
  public final ConstraintLayout clGetInfo;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clResultSent;

  @NonNull
  public final ConstraintLayout clSendResult;

  /**
   * Declared as LinearLayout although its name shares the cl prefix of the ConstraintLayout
   * fields. The cast in the subclass must use this same type.
   */
  @NonNull
  public final LinearLayout clStepview;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgVoltar;

  @NonNull
  public final ImageView ivFindLocation;

  @NonNull
  public final ImageView ivFindLocationButton;

  @NonNull
  public final ImageView ivFirstDegree;

  @NonNull
  public final ImageView ivFourthDegree;

  @NonNull
  public final ImageView ivGetInfo;

  @NonNull
  public final ImageView ivGetInfoButton;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivResultSent;

  @NonNull
  public final ImageView ivSecondDegree;

  @NonNull
  public final ImageView ivSendResult;

  @NonNull
  public final ImageView ivSendResultButton;

  @NonNull
  public final ImageView ivThirdDegree;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvFindLocationDescription;

  @NonNull
  public final TextView tvFindLocationTitle;

  @NonNull
  public final TextView tvGetInfoDescription;

  @NonNull
  public final TextView tvGetInfoTitle;

  @NonNull
  public final TextView tvOla;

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
  public final TextView tvVoltar;

  @NonNull
  public final TextView txtInfoSchedule1;

  /**
   * Parameters after _localFieldCount are in alphabetical order of field name, not in the order
   * the views appear in the layout. Many parameters share a type, so passing two of them in
   * swapped order would still compile but bind the wrong widget.
   */
  protected ActivityQuestionnaireResumoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      ConstraintLayout clBtnVoltar, ConstraintLayout clFindLocation, ConstraintLayout clGetInfo,
      ConstraintLayout clInfo, ConstraintLayout clResultSent, ConstraintLayout clSendResult,
      LinearLayout clStepview, ImageView imageView2, ImageView imgVoltar, ImageView ivFindLocation,
      ImageView ivFindLocationButton, ImageView ivFirstDegree, ImageView ivFourthDegree,
      ImageView ivGetInfo, ImageView ivGetInfoButton, ImageView ivLogo, ImageView ivResultSent,
      ImageView ivSecondDegree, ImageView ivSendResult, ImageView ivSendResultButton,
      ImageView ivThirdDegree, ProgressBar loading, Toolbar toolbar, TextView tvDescricao,
      TextView tvFindLocationDescription, TextView tvFindLocationTitle,
      TextView tvGetInfoDescription, TextView tvGetInfoTitle, TextView tvOla,
      TextView tvResultSentDescription, TextView tvResultSentTitle, TextView tvResumo,
      TextView tvResumoDescricao, TextView tvSendResultDescription,
      TextView tvSendResultSubdescription, TextView tvSendResultTitle, TextView tvVoltar,
      TextView txtInfoSchedule1) {
    // The base class receives the root view and the number of observable local fields before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.clBtnVoltar = clBtnVoltar;
    this.clFindLocation = clFindLocation;
    this.clGetInfo = clGetInfo;
    this.clInfo = clInfo;
    this.clResultSent = clResultSent;
    this.clSendResult = clSendResult;
    this.clStepview = clStepview;
    this.imageView2 = imageView2;
    this.imgVoltar = imgVoltar;
    this.ivFindLocation = ivFindLocation;
    this.ivFindLocationButton = ivFindLocationButton;
    this.ivFirstDegree = ivFirstDegree;
    this.ivFourthDegree = ivFourthDegree;
    this.ivGetInfo = ivGetInfo;
    this.ivGetInfoButton = ivGetInfoButton;
    this.ivLogo = ivLogo;
    this.ivResultSent = ivResultSent;
    this.ivSecondDegree = ivSecondDegree;
    this.ivSendResult = ivSendResult;
    this.ivSendResultButton = ivSendResultButton;
    this.ivThirdDegree = ivThirdDegree;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tvDescricao = tvDescricao;
    this.tvFindLocationDescription = tvFindLocationDescription;
    this.tvFindLocationTitle = tvFindLocationTitle;
    this.tvGetInfoDescription = tvGetInfoDescription;
    this.tvGetInfoTitle = tvGetInfoTitle;
    this.tvOla = tvOla;
    this.tvResultSentDescription = tvResultSentDescription;
    this.tvResultSentTitle = tvResultSentTitle;
    this.tvResumo = tvResumo;
    this.tvResumoDescricao = tvResumoDescricao;
    this.tvSendResultDescription = tvSendResultDescription;
    this.tvSendResultSubdescription = tvSendResultSubdescription;
    this.tvSendResultTitle = tvSendResultTitle;
    this.tvVoltar = tvVoltar;
    this.txtInfoSchedule1 = txtInfoSchedule1;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot false, the parent is used only
   * to resolve layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityQuestionnaireResumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireResumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every binding returned matches
    // activity_questionnaire_resumo. The component argument is passed through unchanged.
    return ViewDataBinding.<ActivityQuestionnaireResumoBinding>inflateInternal(inflater, R.layout.activity_questionnaire_resumo, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the root's XML layout
   * parameters are not resolved against a container.
   */
  @NonNull
  public static ActivityQuestionnaireResumoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireResumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with the parent and attach flag forced to null and
    // false.
    return ViewDataBinding.<ActivityQuestionnaireResumoBinding>inflateInternal(inflater, R.layout.activity_questionnaire_resumo, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example the content view of an activity,
   * instead of inflating a second copy.
   */
  public static ActivityQuestionnaireResumoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionnaireResumoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast. The layout id lets the library check
    // that the view really came from activity_questionnaire_resumo.
    return (ActivityQuestionnaireResumoBinding)bind(component, view, R.layout.activity_questionnaire_resumo);
  }
}
