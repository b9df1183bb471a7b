/*
 * Gives typed access to the nine views of the categories_item layout and holds the Categories item
 * shown by one row. Callers create it through the static inflate or bind factories, which resolve
 * to R.layout.categories_item, and then call setCategories. The concrete subclass implements that
 * setter: it stores the value in mCategories and schedules the views to be refreshed from it.
 * getCategories returns the last value set, or null before any call.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.cartasp.Categories;

import com.google.android.material.card.MaterialCardView;

public abstract class CategoriesItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRowServPubItem;

  @NonNull
  public final MaterialCardView cvView;

  @NonNull
  public final ImageView ivFavorito;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout lnCategoria;

  @NonNull
  public final View mView;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView txtBadgeNovo;

  @NonNull
  public final TextView txtSoon;

  @Bindable
  protected Categories mCategories;

  /**
   * The subclass passes each view in this parameter order, so any reordering of these parameters
   * must be matched in its super call.
   */
  protected CategoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRowServPubItem, MaterialCardView cvView, ImageView ivFavorito,
      ImageView ivIcon, ConstraintLayout lnCategoria, View mView, TextView tvDescricao,
      TextView txtBadgeNovo, TextView txtSoon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRowServPubItem = clRowServPubItem;
    this.cvView = cvView;
    this.ivFavorito = ivFavorito;
    this.ivIcon = ivIcon;
    this.lnCategoria = lnCategoria;
    this.mView = mView;
    this.tvDescricao = tvDescricao;
    this.txtBadgeNovo = txtBadgeNovo;
    this.txtSoon = txtSoon;
  }

  /**
   * The concrete binding implements this: it stores the value and requests a rebind. Null is
   * accepted and clears the description text on the next pass.
   */
  public abstract void setCategories(@Nullable Categories categories);

  @Nullable
  public Categories getCategories() {
    return mCategories;
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout root gets no parent LayoutParams until it is added
    // to a view group.
    return ViewDataBinding.<CategoriesItemBinding>inflateInternal(inflater, R.layout.categories_item, null, false, component);
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CategoriesItemBinding>inflateInternal(inflater, R.layout.categories_item, parent, attachToParent, component);
  }

  public static CategoriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoriesItemBinding)bind(component, view, R.layout.categories_item);
  }
}
