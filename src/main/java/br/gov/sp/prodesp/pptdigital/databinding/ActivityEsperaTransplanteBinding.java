/*
 * Holds final typed references to each of the 28 views of the activity_espera_transplante layout,
 * plus static factories that inflate or attach that layout and return this binding. A subclass
 * supplies the views through the protected constructor, which stores each one once. The factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, and those call ViewDataBinding.inflateInternal or bind with the layout id. The class
 * declares no variables or setters, so callers work with the screen only through the view fields.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityEsperaTransplanteBinding extends ViewDataBinding {
  public final AppBarLayout ablToolbar;

  public final AppCompatButton btReturn;

  public final BottomNavigationView btvRodape;

  public final ConstraintLayout clCardWaitingList;

  public final ConstraintLayout clCpfNotFound;

  public final ConstraintLayout clInfo;

  public final ConstraintLayout clInfoCard;

  public final ConstraintLayout clOrganInfo;

  public final ConstraintLayout clServiceError;

  public final ImageView ivCpfNotFound;

  public final ImageView ivInfo;

  public final ImageView ivLogo;

  public final ImageView ivServiceError;

  public final LinearLayout llWaitingListInfo;

  public final ProgressBar loading;

  public final NestedScrollView nsvContent;

  public final Toolbar toolbar;

  public final TextView tvActiveList;

  public final TextView tvActiveListTitle;

  public final TextView tvBack;

  public final TextView tvCpfNotFoundDescription;

  public final TextView tvCpfNotFoundTitle;

  public final TextView tvServiceErrorDescription;

  public final TextView tvServiceErrorTitle;

  public final TextView tvTecnicalRegister;

  public final TextView tvTecnicalRegisterTitle;

  public final TextView tvTitleOrgan;

  public final TextView tvWaitingListPosition;

  /**
   * Parameters map one to one onto the fields. Six ConstraintLayouts, four ImageViews and eleven
   * TextViews share types, so swapped arguments compile yet point fields at the wrong views.
   * _localFieldCount is forwarded to ViewDataBinding, which uses it for the number of observable
   * fields it tracks.
   */
  protected ActivityEsperaTransplanteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btReturn,
      BottomNavigationView btvRodape, ConstraintLayout clCardWaitingList,
      ConstraintLayout clCpfNotFound, ConstraintLayout clInfo, ConstraintLayout clInfoCard,
      ConstraintLayout clOrganInfo, ConstraintLayout clServiceError, ImageView ivCpfNotFound,
      ImageView ivInfo, ImageView ivLogo, ImageView ivServiceError, LinearLayout llWaitingListInfo,
      ProgressBar loading, NestedScrollView nsvContent, Toolbar toolbar, TextView tvActiveList,
      TextView tvActiveListTitle, TextView tvBack, TextView tvCpfNotFoundDescription,
      TextView tvCpfNotFoundTitle, TextView tvServiceErrorDescription,
      TextView tvServiceErrorTitle, TextView tvTecnicalRegister, TextView tvTecnicalRegisterTitle,
      TextView tvTitleOrgan, TextView tvWaitingListPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btReturn = btReturn;
    this.btvRodape = btvRodape;
    this.clCardWaitingList = clCardWaitingList;
    this.clCpfNotFound = clCpfNotFound;
    this.clInfo = clInfo;
    this.clInfoCard = clInfoCard;
    this.clOrganInfo = clOrganInfo;
    this.clServiceError = clServiceError;
    this.ivCpfNotFound = ivCpfNotFound;
    this.ivInfo = ivInfo;
    this.ivLogo = ivLogo;
    this.ivServiceError = ivServiceError;
    this.llWaitingListInfo = llWaitingListInfo;
    this.loading = loading;
    this.nsvContent = nsvContent;
    this.toolbar = toolbar;
    this.tvActiveList = tvActiveList;
    this.tvActiveListTitle = tvActiveListTitle;
    this.tvBack = tvBack;
    this.tvCpfNotFoundDescription = tvCpfNotFoundDescription;
    this.tvCpfNotFoundTitle = tvCpfNotFoundTitle;
    this.tvServiceErrorDescription = tvServiceErrorDescription;
    this.tvServiceErrorTitle = tvServiceErrorTitle;
    this.tvTecnicalRegister = tvTecnicalRegister;
    this.tvTecnicalRegisterTitle = tvTecnicalRegisterTitle;
    this.tvTitleOrgan = tvTitleOrgan;
    this.tvWaitingListPosition = tvWaitingListPosition;
  }

  /**
   * Same as the four-argument overload, using the default component.
   */
  @NonNull
  public static ActivityEsperaTransplanteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEsperaTransplanteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_espera_transplante and returns the binding
    // created for it; component may be null.
    return ViewDataBinding.<ActivityEsperaTransplanteBinding>inflateInternal(inflater, R.layout.activity_espera_transplante, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEsperaTransplanteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so LayoutInflater has no parent to apply
    // the root's layout parameters against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEsperaTransplanteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEsperaTransplanteBinding>inflateInternal(inflater, R.layout.activity_espera_transplante, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; nothing new is inflated.
   */
  public static ActivityEsperaTransplanteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEsperaTransplanteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_espera_transplante inflation.
    return (ActivityEsperaTransplanteBinding)bind(component, view, R.layout.activity_espera_transplante);
  }
}
