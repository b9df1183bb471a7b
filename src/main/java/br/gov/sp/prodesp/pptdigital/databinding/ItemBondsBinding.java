/*
 * Exposes the views of the item_bonds layout together with a bindable Vinculo held in mBonds.
 * getBonds returns that field directly. setBonds is abstract so the implementation can both store
 * the value and flag the binding for a rebind. Static inflate and bind overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and forward to the overloads that
 * take one, which use R.layout.item_bonds.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.funcional.Vinculo;

public abstract class ItemBondsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView txtBond;

  @NonNull
  public final TextView txtJob;

  @Bindable
  protected Vinculo mBonds;

  protected ItemBondsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imageView3, TextView txtBond, TextView txtJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageView3 = imageView3;
    this.txtBond = txtBond;
    this.txtJob = txtJob;
  }

  public abstract void setBonds(@Nullable Vinculo Bonds);

  @Nullable
  public Vinculo getBonds() {
    // Returns the last value given to setBonds, or null before any call.
    return mBonds;
  }

  @NonNull
  public static ItemBondsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBondsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBondsBinding>inflateInternal(inflater, R.layout.item_bonds, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is passed and attachToRoot is false, so the caller must add
    // the root to a container.
    return ViewDataBinding.<ItemBondsBinding>inflateInternal(inflater, R.layout.item_bonds, null, false, component);
  }

  public static ItemBondsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBondsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBondsBinding)bind(component, view, R.layout.item_bonds);
  }
}
