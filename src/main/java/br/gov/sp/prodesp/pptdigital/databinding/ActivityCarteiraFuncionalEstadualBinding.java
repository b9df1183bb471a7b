/*
 * Gives typed, non-null access to the views of the activity_carteira_funcional_estadual layout, so
 * callers use fields instead of looking views up by id. A caller obtains an instance through one
 * of the static inflate or bind methods, which hand the layout id to ViewDataBinding;
 * ViewDataBinding creates the concrete ActivityCarteiraFuncionalEstadualBindingImpl, whose
 * constructor fills every field once. The fields are final, so each keeps pointing to the same
 * view for the life of the binding, and any later screen logic works on those shared view objects.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract so that only a subclass built from a mapped view array can create it; the layout's view
 * ids decide which fields exist.
 */
public abstract class ActivityCarteiraFuncionalEstadualBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final ImageView addToGoogleWalletButton;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clChangePhoto;

  @NonNull
  public final ConstraintLayout clCompartilhar;

  @NonNull
  public final ConstraintLayout clFavorito;

  @NonNull
  public final ConstraintLayout clLembrete;

  @NonNull
  public final ConstraintLayout clQrcode;

  @NonNull
  public final ConstraintLayout clRemover;

  /**
   * Typed as LinearLayout even though the name has a cl prefix like the ConstraintLayout fields,
   * so code that casts or sets layout params on it must use LinearLayout types.
   */
  @NonNull
  public final LinearLayout clShareCard;

  @NonNull
  public final FloatingActionButton faAdd;

  @NonNull
  public final ImageView ivBackCard;

  @NonNull
  public final ImageView ivChangePhoto;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivFrontCard;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareCardBack;

  @NonNull
  public final ImageView ivShareCardFront;

  @NonNull
  public final ProgressBar loading;

  /**
   * Holds the pass area that contains addToGoogleWalletButton; the two are separate fields, so
   * hiding one does not change the other.
   */
  @NonNull
  public final ConstraintLayout passContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitulo;

  /**
   * Parameter order must match the argument order used by the subclass constructor, since views
   * are passed by position; swapping two parameters of the same type, such as two ImageViews,
   * would compile yet bind the wrong view. _localFieldCount is the number of observed fields the
   * superclass tracks.
   */
  protected ActivityCarteiraFuncionalEstadualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, ImageView addToGoogleWalletButton,
      BottomNavigationView btvRodape, ConstraintLayout clChangePhoto, ConstraintLayout clCompartilhar,
      ConstraintLayout clFavorito, ConstraintLayout clLembrete, ConstraintLayout clQrcode,
      ConstraintLayout clRemover, LinearLayout clShareCard, FloatingActionButton faAdd,
      ImageView ivBackCard, ImageView ivChangePhoto, ImageView ivContent, ImageView ivFrontCard,
      ImageView ivLogo, ImageView ivRemove, ImageView ivShare, ImageView ivShareCardBack,
      ImageView ivShareCardFront, ProgressBar loading, ConstraintLayout passContainer,
      Toolbar toolbar, TextView tvTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.addToGoogleWalletButton = addToGoogleWalletButton;
    this.btvRodape = btvRodape;
    this.clChangePhoto = clChangePhoto;
    this.clCompartilhar = clCompartilhar;
    this.clFavorito = clFavorito;
    this.clLembrete = clLembrete;
    this.clQrcode = clQrcode;
    this.clRemover = clRemover;
    this.clShareCard = clShareCard;
    this.faAdd = faAdd;
    this.ivBackCard = ivBackCard;
    this.ivChangePhoto = ivChangePhoto;
    this.ivContent = ivContent;
    this.ivFrontCard = ivFrontCard;
    this.ivLogo = ivLogo;
    this.ivRemove = ivRemove;
    this.ivShare = ivShare;
    this.ivShareCardBack = ivShareCardBack;
    this.ivShareCardFront = ivShareCardFront;
    this.loading = loading;
    this.passContainer = passContainer;
    this.toolbar = toolbar;
    this.tvTitulo = tvTitulo;
  }

  /**
   * Uses the default binding component; pass the parent as root with attachToRoot false to get the
   * parent's layout params without adding the view to it yet.
   */
  @NonNull
  public static ActivityCarteiraFuncionalEstadualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here, so the layout id in this call decides which layout all
   * of them inflate.
   */
  @Deprecated
  @NonNull
  public static ActivityCarteiraFuncionalEstadualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarteiraFuncionalEstadualBinding>inflateInternal(inflater, R.layout.activity_carteira_funcional_estadual, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout params from a container until it is added to one.
   */
  @NonNull
  public static ActivityCarteiraFuncionalEstadualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the inflated view stays detached and the caller
   * must add it to the screen itself.
   */
  @Deprecated
  @NonNull
  public static ActivityCarteiraFuncionalEstadualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarteiraFuncionalEstadualBinding>inflateInternal(inflater, R.layout.activity_carteira_funcional_estadual, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, for example one set with setContentView, instead of
   * inflating a new one.
   */
  public static ActivityCarteiraFuncionalEstadualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view passed in should be the root of
   * activity_carteira_funcional_estadual.
   */
  @Deprecated
  public static ActivityCarteiraFuncionalEstadualBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCarteiraFuncionalEstadualBinding)bind(component, view, R.layout.activity_carteira_funcional_estadual);
  }
}
