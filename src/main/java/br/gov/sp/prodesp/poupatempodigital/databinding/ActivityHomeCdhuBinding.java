/*
 * Holds final references to the nine views of the activity_home_cdhu layout: a Button, a CheckBox,
 * three ImageViews and four TextViews. A subclass casts them out of the inflated tree and passes
 * them to the protected constructor, which assigns each one once. Instances come from inflate,
 * which builds a new tree from R.layout.activity_home_cdhu, or from bind, which wraps an existing
 * tree. Each overload without a component argument forwards DataBindingUtil.getDefaultComponent()
 * to the deprecated overload that accepts one.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

public abstract class ActivityHomeCdhuBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFechar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivBoleto;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNome;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView tvTituloAtend;

  @NonNull
  public final TextView tvTituloDuvida;

  /**
   * Argument position decides the field, so swapping two of the three ImageView arguments would
   * compile but mix up imageView4, ivBoleto and ivClose; the four TextViews carry the same risk.
   */
  protected ActivityHomeCdhuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFechar, CheckBox checkBox, ImageView imageView4, ImageView ivBoleto,
      ImageView ivClose, TextView tvNome, TextView tvTitulo, TextView tvTituloAtend,
      TextView tvTituloDuvida) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFechar = btnFechar;
    this.checkBox = checkBox;
    this.imageView4 = imageView4;
    this.ivBoleto = ivBoleto;
    this.ivClose = ivClose;
    this.tvNome = tvNome;
    this.tvTitulo = tvTitulo;
    this.tvTituloAtend = tvTituloAtend;
    this.tvTituloDuvida = tvTituloDuvida;
  }

  @NonNull
  public static ActivityHomeCdhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so inflation uses whatever was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling inflate(inflater, root, attachToRoot).
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityHomeCdhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, yet the binding's getRoot() is still
    // the layout's own top view, not root.
    return ViewDataBinding.<ActivityHomeCdhuBinding>inflateInternal(inflater, R.layout.activity_home_cdhu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeCdhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling inflate(inflater). This method is deprecated.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityHomeCdhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the top view unattached and without layout params
    // from a parent.
    return ViewDataBinding.<ActivityHomeCdhuBinding>inflateInternal(inflater, R.layout.activity_home_cdhu, null, false, component);
  }

  public static ActivityHomeCdhuBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_home_cdhu; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling bind(view). This method is deprecated.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityHomeCdhuBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the lookup by R.layout.activity_home_cdhu must yield a
    // subclass of it.
    return (ActivityHomeCdhuBinding)bind(component, view, R.layout.activity_home_cdhu);
  }
}
