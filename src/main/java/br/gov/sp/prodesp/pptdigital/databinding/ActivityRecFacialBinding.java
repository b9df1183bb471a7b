/*
 * Gives typed access to the views of the activity_rec_facial layout, one final field per view with
 * an id. The inflate and bind factories all go through ViewDataBinding with this layout resource
 * fixed. A concrete subclass passes the located views into the protected constructor, which stores
 * them once, so callers can read the toolbar, the four ll/img/tv rows, the add row, the footer and
 * the progress bar directly as fields.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract: a subclass maps view ids to array slots and calls the protected constructor. Callers
 * obtain instances through inflate or bind.
 */
public abstract class ActivityRecFacialBinding extends ViewDataBinding {
  /**
   * Every field is non-null because each is filled from a slot that the library populates when
   * that id is found in the inflated tree.
   */
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clAdcionar;

  @NonNull
  public final ConstraintLayout clTexto;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView imgAdicionar;

  @NonNull
  public final ImageView imgLogo;

  /**
   * The ll, img and tv fields come in four numbered sets, 1 to 4. Each number is a separate field,
   * so code that handles the rows one by one must name each field explicitly.
   */
  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final LinearLayoutCompat ll3;

  @NonNull
  public final LinearLayoutCompat ll4;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout stepview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAdcionar;

  @NonNull
  public final TextView tvOla;

  /**
   * The view parameters are in alphabetical order of field name. Since several share a type, for
   * example img1 to img4 or tv1 to tv4, a swapped argument compiles but binds the wrong view.
   */
  protected ActivityRecFacialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, BottomNavigationView btvRodape, ConstraintLayout clAdcionar,
      ConstraintLayout clTexto, ImageView img1, ImageView img2, ImageView img3, ImageView img4,
      ImageView imgAdicionar, ImageView imgLogo, LinearLayoutCompat ll1, LinearLayoutCompat ll2,
      LinearLayoutCompat ll3, LinearLayoutCompat ll4, ProgressBar loading, LinearLayout stepview,
      Toolbar toolbar, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvAdcionar,
      TextView tvOla) {
    // The base class receives the root and the number of observable fields before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.clAdcionar = clAdcionar;
    this.clTexto = clTexto;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgAdicionar = imgAdicionar;
    this.imgLogo = imgLogo;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.loading = loading;
    this.stepview = stepview;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAdcionar = tvAdcionar;
    this.tvOla = tvOla;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityRecFacialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecFacialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing R.layout.activity_rec_facial here guarantees the returned binding matches this
    // layout. The component is passed through unchanged.
    return ViewDataBinding.<ActivityRecFacialBinding>inflateInternal(inflater, R.layout.activity_rec_facial, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the root's layout
   * parameters are not resolved against a container.
   */
  @NonNull
  public static ActivityRecFacialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecFacialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecFacialBinding>inflateInternal(inflater, R.layout.activity_rec_facial, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_rec_facial instead of creating a new tree.
   */
  public static ActivityRecFacialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecFacialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. The layout id lets the
    // library verify that the view came from this layout.
    return (ActivityRecFacialBinding)bind(component, view, R.layout.activity_rec_facial);
  }
}
