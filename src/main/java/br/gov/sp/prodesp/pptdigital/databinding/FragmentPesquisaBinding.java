/*
 * Holds typed references to the search screen's twelve views and one bindable click listener.
 * Instances are built by inflating fragment_pesquisa or by wrapping a view already inflated from
 * it. The listener lives in mSearch and is read back through getSearch. setSearch, which a
 * concrete subclass must implement, is the public way to change it. The inflate and bind overloads
 * all pass the layout id to the data binding library, and the non-deprecated ones use
 * DataBindingUtil's default component.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class FragmentPesquisaBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView content;

  @NonNull
  public final EditText edtBuscar;

  @NonNull
  public final ImageView ivLupa;

  @NonNull
  public final ConstraintLayout lnlBusca;

  @NonNull
  public final LinearLayout lnlCategoria;

  @NonNull
  public final LinearLayout lnlRecycle;

  @NonNull
  public final ConstraintLayout mainlyConstraint;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView txtEmptyCategories;

  @NonNull
  public final TextView txtTitleCategorias;

  @Bindable
  protected View.OnClickListener mSearch;

  /**
   * Views arrive in parameter order, which follows the field names alphabetically. The listener is
   * not a parameter and starts out null.
   */
  protected FragmentPesquisaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView content, EditText edtBuscar, ImageView ivLupa, ConstraintLayout lnlBusca,
      LinearLayout lnlCategoria, LinearLayout lnlRecycle, ConstraintLayout mainlyConstraint,
      ProgressBar progress, RecyclerView recyclerCategories, TextView tvOla,
      TextView txtEmptyCategories, TextView txtTitleCategorias) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.edtBuscar = edtBuscar;
    this.ivLupa = ivLupa;
    this.lnlBusca = lnlBusca;
    this.lnlCategoria = lnlCategoria;
    this.lnlRecycle = lnlRecycle;
    this.mainlyConstraint = mainlyConstraint;
    this.progress = progress;
    this.recyclerCategories = recyclerCategories;
    this.tvOla = tvOla;
    this.txtEmptyCategories = txtEmptyCategories;
    this.txtTitleCategorias = txtTitleCategorias;
  }

  /**
   * Abstract, so each concrete subclass decides how the listener is stored and when the layout is
   * rebound. Null is accepted.
   */
  public abstract void setSearch(@Nullable View.OnClickListener search);

  @Nullable
  public View.OnClickListener getSearch() {
    return mSearch;
  }

  @NonNull
  public static FragmentPesquisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPesquisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_pesquisa and casts the result. With attachToRoot true, the root
    // is also added to root.
    return ViewDataBinding.<FragmentPesquisaBinding>inflateInternal(inflater, R.layout.fragment_pesquisa, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPesquisaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPesquisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentPesquisaBinding>inflateInternal(inflater, R.layout.fragment_pesquisa, null, false, component);
  }

  public static FragmentPesquisaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPesquisaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_pesquisa.
    return (FragmentPesquisaBinding)bind(component, view, R.layout.fragment_pesquisa);
  }
}
