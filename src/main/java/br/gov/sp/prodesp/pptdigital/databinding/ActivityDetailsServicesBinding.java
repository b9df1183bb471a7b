/*
 * Declares the typed handle for the activity_details_services layout. It holds final fields for
 * its views, a Services model and two click listeners as bindable variables, and static factories
 * that inflate the layout or attach to an existing view. The views arrive through the constructor
 * and stay fixed, while the three variables are assigned through abstract setters left to a
 * subclass. The views include text views, chevron image views and two RecyclerViews, none of which
 * this class configures. Their content and adapters are left to the code that uses the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.model.cartasp.Services;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityDetailsServicesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final NestedScrollView flContent;

  /**
   * Eight chevron image views follow, named after the text sections below. This class only holds
   * references to them and changes none of their state.
   */
  @NonNull
  public final ImageView imgChevronDocuments;

  @NonNull
  public final ImageView imgChevronHowManyCoast;

  @NonNull
  public final ImageView imgChevronHowManyTime;

  @NonNull
  public final ImageView imgChevronHowToDo;

  @NonNull
  public final ImageView imgChevronInfo;

  @NonNull
  public final ImageView imgChevronLaw;

  @NonNull
  public final ImageView imgChevronPublic;

  @NonNull
  public final ImageView imgChevronWhat;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  /**
   * Two independent lists. No adapter or layout manager is set on either here, so the screen must
   * configure both before rows can appear.
   */
  @NonNull
  public final RecyclerView recyclerHowtoDo;

  @NonNull
  public final RecyclerView recyclerLaw;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDocuments;

  @NonNull
  public final TextView txtDocumentsTitle;

  @NonNull
  public final TextView txtHowManyCoast;

  @NonNull
  public final TextView txtHowManyTime;

  @NonNull
  public final TextView txtHowManyTimeCoast;

  @NonNull
  public final TextView txtHowManyTimeTitle;

  @NonNull
  public final TextView txtHowToDoTitle;

  @NonNull
  public final TextView txtInfos;

  @NonNull
  public final TextView txtInfosTitle;

  @NonNull
  public final TextView txtLastUpdate;

  @NonNull
  public final TextView txtPublic;

  @NonNull
  public final TextView txtPublicTitle;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtWhat;

  @NonNull
  public final TextView txtWhatIsTitle;

  @NonNull
  public final TextView txtlawTitle;

  /**
   * Null until a subclass setter assigns it, since the constructor never does.
   */
  @Bindable
  protected Services mService;

  /**
   * Two click listeners held as bindable variables; like mService, each starts null and can be
   * replaced at any time through its abstract setter.
   */
  @Bindable
  protected View.OnClickListener mItemClick;

  @Bindable
  protected View.OnClickListener mStartService;

  /**
   * Takes 33 views in the same order as the fields. Many arguments share a type, so swapping two
   * TextViews or two ImageViews would still compile but wire the wrong view to a field.
   */
  protected ActivityDetailsServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnStart,
      BottomNavigationView btvRodape, NestedScrollView flContent, ImageView imgChevronDocuments,
      ImageView imgChevronHowManyCoast, ImageView imgChevronHowManyTime,
      ImageView imgChevronHowToDo, ImageView imgChevronInfo, ImageView imgChevronLaw,
      ImageView imgChevronPublic, ImageView imgChevronWhat, ImageView ivLogo, ProgressBar progress,
      RecyclerView recyclerHowtoDo, RecyclerView recyclerLaw, Toolbar toolbar, TextView txtDocuments,
      TextView txtDocumentsTitle, TextView txtHowManyCoast, TextView txtHowManyTime,
      TextView txtHowManyTimeCoast, TextView txtHowManyTimeTitle, TextView txtHowToDoTitle,
      TextView txtInfos, TextView txtInfosTitle, TextView txtLastUpdate, TextView txtPublic,
      TextView txtPublicTitle, TextView txtService, TextView txtWhat, TextView txtWhatIsTitle,
      TextView txtlawTitle) {
    // _localFieldCount is passed through unchanged to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnStart = btnStart;
    this.btvRodape = btvRodape;
    this.flContent = flContent;
    this.imgChevronDocuments = imgChevronDocuments;
    this.imgChevronHowManyCoast = imgChevronHowManyCoast;
    this.imgChevronHowManyTime = imgChevronHowManyTime;
    this.imgChevronHowToDo = imgChevronHowToDo;
    this.imgChevronInfo = imgChevronInfo;
    this.imgChevronLaw = imgChevronLaw;
    this.imgChevronPublic = imgChevronPublic;
    this.imgChevronWhat = imgChevronWhat;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.recyclerHowtoDo = recyclerHowtoDo;
    this.recyclerLaw = recyclerLaw;
    this.toolbar = toolbar;
    this.txtDocuments = txtDocuments;
    this.txtDocumentsTitle = txtDocumentsTitle;
    this.txtHowManyCoast = txtHowManyCoast;
    this.txtHowManyTime = txtHowManyTime;
    this.txtHowManyTimeCoast = txtHowManyTimeCoast;
    this.txtHowManyTimeTitle = txtHowManyTimeTitle;
    this.txtHowToDoTitle = txtHowToDoTitle;
    this.txtInfos = txtInfos;
    this.txtInfosTitle = txtInfosTitle;
    this.txtLastUpdate = txtLastUpdate;
    this.txtPublic = txtPublic;
    this.txtPublicTitle = txtPublicTitle;
    this.txtService = txtService;
    this.txtWhat = txtWhat;
    this.txtWhatIsTitle = txtWhatIsTitle;
    this.txtlawTitle = txtlawTitle;
  }

  /**
   * Returns whatever a subclass has stored in mService, or null if nothing has been stored.
   */
  @Nullable
  public Services getService() {
    return mService;
  }

  /**
   * Left to the subclass, which decides how a new model reaches the views.
   */
  public abstract void setService(@Nullable Services service);

  /**
   * Returns the listener currently held in mItemClick, or null.
   */
  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  /**
   * Left to the subclass; passing null is allowed by the annotation.
   */
  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

  /**
   * Returns the listener currently held in mStartService, or null.
   */
  @Nullable
  public View.OnClickListener getStartService() {
    return mStartService;
  }

  /**
   * Left to the subclass; passing null is allowed by the annotation.
   */
  public abstract void setStartService(@Nullable View.OnClickListener startService);

  /**
   * Preferred entry point: delegates to the four-argument overload with the app-wide default
   * binding component.
   */
  @NonNull
  public static ActivityDetailsServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_details_services into root only when attachToRoot is true; a non-null root
   * still supplies layout parameters when it is not attached.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailsServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityDetailsServicesBinding>inflateInternal(inflater, br.gov.sp.prodesp.pptdigital.R.layout.activity_details_services, root, attachToRoot, _bindingComponent);
  }

  /**
   * Same as the overload above with no parent: delegates to the two-argument form with the default
   * component.
   */
  @NonNull
  public static ActivityDetailsServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailsServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityDetailsServicesBinding>inflateInternal(inflater, br.gov.sp.prodesp.pptdigital.R.layout.activity_details_services, null, false, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_details_services, using the default binding
   * component.
   */
  public static ActivityDetailsServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsServicesBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from activity_details_services.
    return (ActivityDetailsServicesBinding)bind(_bindingComponent, view, br.gov.sp.prodesp.pptdigital.R.layout.activity_details_services);
  }
}
