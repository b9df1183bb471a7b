/*
 * Declares the typed view handles and four bindable variables (tryAgain, message, back, title) of
 * the activity_validador_carteirinha_response layout, plus the static methods that inflate or bind
 * that layout. Callers get an instance from inflate or bind, which go through ViewDataBinding to
 * the concrete subclass, then call the abstract setters. The subclass stores each value in the
 * protected m-fields and refreshes the views, while the getters here only read those fields back.
 * View references are fixed once in the constructor and never change after.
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

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityValidadorCarteirinhaResponseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnValidAgain;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final NestedScrollView flContent;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Bindable state shared with the subclass: its setters write these fields and its rebind step
   * reads them, so each getter returns the last value stored, or null before any setter has run.
   */
  @Bindable
  protected View.OnClickListener mTryAgain;

  @Bindable
  protected String mMessage;

  @Bindable
  protected View.OnClickListener mBack;

  @Bindable
  protected String mTitle;

  /**
   * Receives every view already looked up by the subclass; _localFieldCount is the number of
   * observable fields the binding tracks, and it is passed straight on to ViewDataBinding.
   */
  protected ActivityValidadorCarteirinhaResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnBack,
      MaterialButton btnValidAgain, BottomNavigationView btvRodape, NestedScrollView flContent,
      ImageView imgStatus, ImageView ivLogo, ProgressBar progress, Toolbar toolbar,
      TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnBack = btnBack;
    this.btnValidAgain = btnValidAgain;
    this.btvRodape = btvRodape;
    this.flContent = flContent;
    this.imgStatus = imgStatus;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Left abstract so the implementation decides whether a new value marks the layout dirty and
   * schedules a rebind, or is only stored.
   */
  public abstract void setTryAgain(@Nullable View.OnClickListener tryAgain);

  @Nullable
  public View.OnClickListener getTryAgain() {
    return mTryAgain;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setBack(@Nullable View.OnClickListener back);

  @Nullable
  public View.OnClickListener getBack() {
    return mBack;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The view is attached to root only when attachToRoot is true, but a non-null root still
   * supplies layout params. The default component registered with DataBindingUtil is used.
   */
  @NonNull
  public static ActivityValidadorCarteirinhaResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on inflateInternal returning the binding class registered for this layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityValidadorCarteirinhaResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityValidadorCarteirinhaResponseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_validador_carteirinha_response, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout params from a container and the
   * caller must attach it, for example with setContentView.
   */
  @NonNull
  public static ActivityValidadorCarteirinhaResponseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValidadorCarteirinhaResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityValidadorCarteirinhaResponseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_validador_carteirinha_response, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityValidadorCarteirinhaResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityValidadorCarteirinhaResponseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityValidadorCarteirinhaResponseBinding)bind(component, view, R.layout.activity_validador_carteirinha_response);
  }
}
