/*
 * Declares the typed holder for the fragment_tutorial_vale_dados layout, with public final fields
 * for its top image and its two text views. The protected constructor receives these views from a
 * concrete subclass. The static inflate methods inflate this layout and return the binding, and
 * bind wraps an already inflated view. The overloads that take no component fetch
 * DataBindingUtil's default one and delegate to the deprecated overloads that take it.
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

import br.gov.sp.prodesp.pptdigital.R;

public abstract class FragmentTutorialValeDadosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvTitulo;

  /**
   * Passes _localFieldCount to ViewDataBinding and keeps the given views in the final fields.
   */
  protected FragmentTutorialValeDadosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTop, TextView tvDescricao, TextView tvTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.tvDescricao = tvDescricao;
    this.tvTitulo = tvTitulo;
  }

  @NonNull
  public static FragmentTutorialValeDadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialValeDadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentTutorialValeDadosBinding>inflateInternal(inflater, R.layout.fragment_tutorial_vale_dados, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialValeDadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialValeDadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentTutorialValeDadosBinding>inflateInternal(inflater, R.layout.fragment_tutorial_vale_dados, null, false, component);
  }

  public static FragmentTutorialValeDadosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialValeDadosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view roots a fragment_tutorial_vale_dados tree.
    return (FragmentTutorialValeDadosBinding)bind(component, view, R.layout.fragment_tutorial_vale_dados);
  }
}
