/*
 * Declares the typed holder for the fragment_selecionar_pessoas layout, with public final fields
 * for its image view, recycler list and three text views. A concrete subclass finds these views in
 * the inflated tree and hands them to the protected constructor. The static inflate overloads
 * inflate that layout and return the matching binding, and bind wraps a view that already exists.
 * Overloads without a component argument fill in DataBindingUtil's default component and then call
 * the deprecated overloads that take it explicitly.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class FragmentSelecionarPessoasBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView recyclerOptions;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtInfoSchedule;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the views are
   * stored exactly as the subclass passes them.
   */
  protected FragmentSelecionarPessoasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView2, RecyclerView recyclerOptions,
      TextView txtDescription, TextView txtInfoSchedule, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.recyclerOptions = recyclerOptions;
    this.txtDescription = txtDescription;
    this.txtInfoSchedule = txtInfoSchedule;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentSelecionarPessoasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelecionarPessoasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to the inflation, so with attachToRoot true the inflated tree
    // is added to root.
    return ViewDataBinding.<FragmentSelecionarPessoasBinding>inflateInternal(inflater, R.layout.fragment_selecionar_pessoas, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelecionarPessoasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelecionarPessoasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentSelecionarPessoasBinding>inflateInternal(inflater, R.layout.fragment_selecionar_pessoas, null, false, component);
  }

  public static FragmentSelecionarPessoasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelecionarPessoasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_selecionar_pessoas tree.
    return (FragmentSelecionarPessoasBinding)bind(component, view, R.layout.fragment_selecionar_pessoas);
  }
}
