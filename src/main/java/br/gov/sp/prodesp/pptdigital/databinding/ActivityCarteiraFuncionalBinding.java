/*
 * Typed, non-null handles to the 24 views of the activity_carteira_funcional layout. They cover a
 * toolbar area, two front-and-back image pairs, a set of ConstraintLayout action areas, bottom
 * navigation, a floating action button and a loading ProgressBar. A subclass looks the views up
 * and passes them to the protected constructor, which stores them once. The static inflate and
 * bind overloads all resolve through R.layout.activity_carteira_funcional, so that id selects the
 * subclass that gets built. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Base class for layout that provides convenient access to views and bindings.
 */
public abstract class ActivityCarteiraFuncionalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  /**
   * An ImageView rather than a button widget, so any click handling has to be attached to it
   * explicitly.
   */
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
   * Unlike the other cl-prefixed fields, this is a LinearLayout, not a ConstraintLayout, so code
   * that casts it or sets layout params on its children must use LinearLayout types.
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

  /**
   * One of two front-and-back image pairs; ivShareCardFront and ivShareCardBack are separate
   * views, so updating one pair does not change the other.
   */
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
   * A ConstraintLayout without the cl prefix; its type, not its name, groups it with the other
   * ConstraintLayout fields.
   */
  @NonNull
  public final ConstraintLayout passContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitulo;

  /**
   * Arguments are positional: seven ConstraintLayout and ten ImageView parameters share types, so
   * swapping two in the subclass call still compiles but binds the wrong view.
   */
  protected ActivityCarteiraFuncionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, ImageView addToGoogleWalletButton,
      BottomNavigationView btvRodape, ConstraintLayout clChangePhoto,
      ConstraintLayout clCompartilhar, ConstraintLayout clFavorito, ConstraintLayout clLembrete,
      ConstraintLayout clQrcode, ConstraintLayout clRemover, LinearLayout clShareCard,
      FloatingActionButton faAdd, ImageView ivBackCard, ImageView ivChangePhoto,
      ImageView ivContent, ImageView ivFrontCard, ImageView ivLogo, ImageView ivRemove,
      ImageView ivShare, ImageView ivShareCardBack, ImageView ivShareCardFront, ProgressBar loading,
      ConstraintLayout passContainer, Toolbar toolbar, TextView tvTitulo) {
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

  @NonNull
  public static ActivityCarteiraFuncionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarteiraFuncionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths and both bind paths must name R.layout.activity_carteira_funcional, or
    // they would yield different binding classes.
    return ViewDataBinding.<ActivityCarteiraFuncionalBinding>inflateInternal(inflater, R.layout.activity_carteira_funcional, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarteiraFuncionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the detached-root form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarteiraFuncionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a root that is not attached to any view group.
    return ViewDataBinding.<ActivityCarteiraFuncionalBinding>inflateInternal(inflater, R.layout.activity_carteira_funcional, null, false, component);
  }

  public static ActivityCarteiraFuncionalBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarteiraFuncionalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from R.layout.activity_carteira_funcional.
    return (ActivityCarteiraFuncionalBinding)bind(component, view, R.layout.activity_carteira_funcional);
  }
}
