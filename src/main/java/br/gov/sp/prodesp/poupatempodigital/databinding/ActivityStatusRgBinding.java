/*
 * Gives typed references to the twelve views of the activity_status_rg layout. These are a
 * toolbar, a ConstraintLayout container, a ListView, an emitir button, a BottomNavigationView, a
 * progress bar and six TextViews, including the nome and data pairs. Static factories inflate that
 * layout or bind to an existing root. They substitute the default binding component when none is
 * passed, then delegate to the ViewDataBinding helpers, while a concrete subclass fills the
 * fields.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityStatusRgBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmitir;

  /**
   * A Material bottom navigation bar, the only view in this binding from the bottom navigation
   * package.
   */
  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clPrinc;

  @NonNull
  public final ListView lvStatus;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The field name comes from the view's id in the layout and is used as it stands.
   */
  @NonNull
  public final TextView textView21;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvData and tvNome sit next to tvDescData and tvDescNome; these are four separate TextViews, so
   * setting one does not touch its desc partner.
   */
  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDescData;

  @NonNull
  public final TextView tvDescNome;

  @NonNull
  public final TextView tvNome;

  @NonNull
  public final TextView tvSubtitulo;

  /**
   * Arguments are positional in alphabetical field order. Six of them are TextViews, so a subclass
   * that swaps any two still compiles but binds the wrong text.
   */
  protected ActivityStatusRgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmitir, BottomNavigationView btvRodape, ConstraintLayout clPrinc, ListView lvStatus,
      ProgressBar pbLoading, TextView textView21, Toolbar toolbar, TextView tvData,
      TextView tvDescData, TextView tvDescNome, TextView tvNome, TextView tvSubtitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmitir = btnEmitir;
    this.btvRodape = btvRodape;
    this.clPrinc = clPrinc;
    this.lvStatus = lvStatus;
    this.pbLoading = pbLoading;
    this.textView21 = textView21;
    this.toolbar = toolbar;
    this.tvData = tvData;
    this.tvDescData = tvDescData;
    this.tvDescNome = tvDescNome;
    this.tvNome = tvNome;
    this.tvSubtitulo = tvSubtitulo;
  }

  @NonNull
  public static ActivityStatusRgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatusRgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflation here yields the activity_status_rg tree.
    return ViewDataBinding.<ActivityStatusRgBinding>inflateInternal(inflater, R.layout.activity_status_rg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatusRgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatusRgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivityStatusRgBinding>inflateInternal(inflater, R.layout.activity_status_rg, null, false, component);
  }

  public static ActivityStatusRgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatusRgBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view instead of inflating; that view is expected to be the root of
    // activity_status_rg.
    return (ActivityStatusRgBinding)bind(component, view, R.layout.activity_status_rg);
  }
}
