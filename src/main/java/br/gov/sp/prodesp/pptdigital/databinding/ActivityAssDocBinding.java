/*
 * Gives typed access to the views of the activity_ass_doc layout: a toolbar, sign and cancel
 * buttons, a loading indicator, text views and a bottom navigation bar. The static inflate and
 * bind methods go through ViewDataBinding with this layout's resource id, and the constructor
 * stores each view it receives in a final field. No variables are declared, so this binding only
 * looks views up and does not bind any values to them.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityAssDocBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnAssinar;

  @NonNull
  public final AppCompatButton btnCancelar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout stepview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvOla;

  /**
   * The views arrive already looked up and cast by the subclass that calls this constructor; they
   * are only stored here.
   */
  protected ActivityAssDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnAssinar, AppCompatButton btnCancelar,
      BottomNavigationView btvRodape, ConstraintLayout clButton, ProgressBar loading,
      LinearLayout stepview, Toolbar toolbar, TextView tvDesc, TextView tvDesc2, TextView tvOla) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAssinar = btnAssinar;
    this.btnCancelar = btnCancelar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.loading = loading;
    this.stepview = stepview;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvOla = tvOla;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ActivityAssDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_ass_doc through ViewDataBinding, which returns the binding for that resource
   * id.
   */
  @NonNull
  @Deprecated
  public static ActivityAssDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssDocBinding>inflateInternal(inflater, R.layout.activity_ass_doc, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached to any view group.
   */
  @NonNull
  public static ActivityAssDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the new view tree stands alone.
   */
  @NonNull
  @Deprecated
  public static ActivityAssDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssDocBinding>inflateInternal(inflater, R.layout.activity_ass_doc, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityAssDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_ass_doc, since that resource
    // id decides which binding is created.
    return (ActivityAssDocBinding)bind(component, view, R.layout.activity_ass_doc);
  }
}
