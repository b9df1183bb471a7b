/*
 * Declares the typed view references for the activity_carteirinha_iamp layout and the static
 * factories that create them. The inflate overloads build a new view tree from that layout, while
 * the bind overloads attach to a tree that is already inflated. Both go through ViewDataBinding,
 * which returns a concrete subclass whose constructor fills every final field. Overloads without a
 * component argument pass DataBindingUtil's default component. No bindable variables are declared,
 * so these view fields are the type's entire public state.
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
 * Abstract so the library can supply the subclass that locates each view; callers work only with
 * this type.
 */
public abstract class ActivityCarteirinhaIampBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final ImageView addToGoogleWalletButton;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clCompartilhar;

  @NonNull
  public final ConstraintLayout clLembrete;

  @NonNull
  public final ConstraintLayout clQrcode;

  @NonNull
  public final ConstraintLayout clRemover;

  @NonNull
  public final LinearLayout clShareCard;

  @NonNull
  public final FloatingActionButton faAdd;

  @NonNull
  public final ImageView ivBackCard;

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

  @NonNull
  public final ConstraintLayout passContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitulo;

  /**
   * The subclass passes each view already cast to its declared type; this constructor stores each
   * one unchanged.
   */
  protected ActivityCarteirinhaIampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, ImageView addToGoogleWalletButton, BottomNavigationView btvRodape,
      ConstraintLayout clCompartilhar, ConstraintLayout clLembrete, ConstraintLayout clQrcode,
      ConstraintLayout clRemover, LinearLayout clShareCard, FloatingActionButton faAdd,
      ImageView ivBackCard, ImageView ivContent, ImageView ivFrontCard, ImageView ivLogo,
      ImageView ivRemove, ImageView ivShare, ImageView ivShareCardBack, ImageView ivShareCardFront,
      ProgressBar loading, ConstraintLayout passContainer, Toolbar toolbar, TextView tvTitulo) {
    // Runs first, as Java requires, so the root view and component are registered with the parent
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.addToGoogleWalletButton = addToGoogleWalletButton;
    this.btvRodape = btvRodape;
    this.clCompartilhar = clCompartilhar;
    this.clLembrete = clLembrete;
    this.clQrcode = clQrcode;
    this.clRemover = clRemover;
    this.clShareCard = clShareCard;
    this.faAdd = faAdd;
    this.ivBackCard = ivBackCard;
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
  public static ActivityCarteirinhaIampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so any component set through
    // DataBindingUtil applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarteirinhaIampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned tree is not added
    // to it; with true, the tree is added to root.
    return ViewDataBinding.<ActivityCarteirinhaIampBinding>inflateInternal(inflater, R.layout.activity_carteirinha_iamp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarteirinhaIampBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root view gets no parent layout params until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarteirinhaIampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false, but with an
    // explicit component.
    return ViewDataBinding.<ActivityCarteirinhaIampBinding>inflateInternal(inflater, R.layout.activity_carteirinha_iamp, null, false, component);
  }

  public static ActivityCarteirinhaIampBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_carteirinha_iamp, since the
    // binding is built for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarteirinhaIampBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving the layout id to a subclass of this type.
    return (ActivityCarteirinhaIampBinding)bind(component, view, R.layout.activity_carteirinha_iamp);
  }
}
