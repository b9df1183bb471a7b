/*
 * Holds typed references to the views of the activity_sub_categories layout, plus one
 * click-listener variable, search. Callers get an instance through inflate or bind, which return
 * the concrete ActivitySubCategoriesBindingImpl for that layout. setSearch stores the listener,
 * and the subclass attaches it to ivLupa when the pending bindings run. The view fields are final
 * and assigned once in the constructor, so they refer to the same views for the life of the
 * binding.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivitySubCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout constraintCategoryParent;

  /**
   * Nothing here binds its text; it is read or watched directly through this reference.
   */
  @NonNull
  public final EditText edtBuscar;

  @NonNull
  public final NestedScrollView flContent;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLupa;

  @NonNull
  public final ConstraintLayout lnlBusca;

  /**
   * Plain reference; no bound variable drives its visibility.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView txtCategoryChild;

  @NonNull
  public final TextView txtCategoryParent;

  /**
   * Attached to ivLupa, the only view in this layout with a binding-driven click handler; it is
   * not attached to edtBuscar or lnlBusca.
   */
  @Bindable
  protected View.OnClickListener mSearch;

  /**
   * The view parameters follow the field order, and the subclass passes 0 observed fields.
   */
  protected ActivitySubCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      ConstraintLayout constraintCategoryParent, EditText edtBuscar, NestedScrollView flContent,
      ImageView imgCategory, ImageView ivLogo, ImageView ivLupa, ConstraintLayout lnlBusca,
      ProgressBar progress, RecyclerView recyclerCategories, Toolbar toolbar, TextView tvOla,
      TextView txtCategoryChild, TextView txtCategoryParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.constraintCategoryParent = constraintCategoryParent;
    this.edtBuscar = edtBuscar;
    this.flContent = flContent;
    this.imgCategory = imgCategory;
    this.ivLogo = ivLogo;
    this.ivLupa = ivLupa;
    this.lnlBusca = lnlBusca;
    this.progress = progress;
    this.recyclerCategories = recyclerCategories;
    this.toolbar = toolbar;
    this.tvOla = tvOla;
    this.txtCategoryChild = txtCategoryChild;
    this.txtCategoryParent = txtCategoryParent;
  }

  /**
   * The implementation stores the listener and schedules a rebind, so ivLupa changes only when the
   * bindings execute.
   */
  public abstract void setSearch(@Nullable View.OnClickListener search);

  @Nullable
  public View.OnClickListener getSearch() {
    return mSearch;
  }

  /**
   * With attachToRoot true the inflated view joins root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_sub_categories and returns its binding typed as this class.
    return ViewDataBinding.<ActivitySubCategoriesBinding>inflateInternal(inflater, R.layout.activity_sub_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubCategoriesBinding>inflateInternal(inflater, R.layout.activity_sub_categories, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySubCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to have come from activity_sub_categories.
    return (ActivitySubCategoriesBinding)bind(component, view, R.layout.activity_sub_categories);
  }
}
