/*
 * Gives typed access to the two views of the item_forma_prestacao_etapa layout, an ImageView and a
 * TextView, and creates or attaches that layout through ViewDataBinding. Each inflate or bind
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * counterpart, which passes this layout id to the base class. No bindable variables are declared,
 * so callers set view content directly through the public fields.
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

/**
 * Abstract, so callers obtain an instance only from the static inflate and bind methods, which
 * return the object ViewDataBinding creates for this layout.
 */
public abstract class ItemFormaPrestacaoEtapaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtChannel;

  /**
   * Keeps the views passed in by a subclass in final fields; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ItemFormaPrestacaoEtapaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, TextView txtChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtChannel = txtChannel;
  }

  @NonNull
  public static ItemFormaPrestacaoEtapaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set on DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_forma_prestacao_etapa, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFormaPrestacaoEtapaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates by this layout id, so the binding matches item_forma_prestacao_etapa; with
    // attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ItemFormaPrestacaoEtapaBinding>inflateInternal(inflater, R.layout.item_forma_prestacao_etapa, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormaPrestacaoEtapaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_forma_prestacao_etapa, null,
   *     false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFormaPrestacaoEtapaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemFormaPrestacaoEtapaBinding>inflateInternal(inflater, R.layout.item_forma_prestacao_etapa, null, false, component);
  }

  public static ItemFormaPrestacaoEtapaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFormaPrestacaoEtapaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (ItemFormaPrestacaoEtapaBinding)bind(component, view, R.layout.item_forma_prestacao_etapa);
  }
}
