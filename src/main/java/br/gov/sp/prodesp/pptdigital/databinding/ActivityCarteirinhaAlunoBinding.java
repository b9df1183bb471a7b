/*
 * Gives typed, non-null access to the views of the activity_carteirinha_aluno layout. It has the
 * same toolbar, card images, action containers, pass container and progress bar as
 * ActivityCarteiraFuncionalEstadualBinding, but no clChangePhoto, clFavorito or ivChangePhoto, so
 * code shared between the two screens cannot use those fields here. Callers obtain an instance
 * through the static inflate or bind methods, which pass the layout id to ViewDataBinding;
 * ViewDataBinding builds the concrete subclass, which fills the final fields once.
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
 * Abstract; only a subclass that has already mapped the layout's views can build it.
 */
public abstract class ActivityCarteirinhaAlunoBinding extends ViewDataBinding {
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

  /**
   * A LinearLayout despite its cl prefix, so layout params and casts for it must use LinearLayout
   * types.
   */
  @NonNull
  public final LinearLayout clShareCard;

  @NonNull
  public final FloatingActionButton faAdd;

  /**
   * ivBackCard and ivFrontCard are separate from ivShareCardBack and ivShareCardFront, so changing
   * an image in one pair leaves the other pair unchanged.
   */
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

  /**
   * Holds the pass area that contains addToGoogleWalletButton; the two are separate fields.
   */
  @NonNull
  public final ConstraintLayout passContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitulo;

  /**
   * Views arrive by position, so the order must match the subclass's arguments; there are many
   * ImageView parameters in a row, and a swap among them would compile but bind the wrong image.
   */
  protected ActivityCarteirinhaAlunoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, ImageView addToGoogleWalletButton,
      BottomNavigationView btvRodape, ConstraintLayout clCompartilhar, ConstraintLayout clLembrete,
      ConstraintLayout clQrcode, ConstraintLayout clRemover, LinearLayout clShareCard,
      FloatingActionButton faAdd, ImageView ivBackCard, ImageView ivContent, ImageView ivFrontCard,
      ImageView ivLogo, ImageView ivRemove, ImageView ivShare, ImageView ivShareCardBack,
      ImageView ivShareCardFront, ProgressBar loading, ConstraintLayout passContainer,
      Toolbar toolbar, TextView tvTitulo) {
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

  /**
   * Uses the default binding component; attachToRoot decides whether the new view joins root now
   * or only takes its layout params.
   */
  @NonNull
  public static ActivityCarteirinhaAlunoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, so this layout id decides what all of them inflate.
   */
  @Deprecated
  @NonNull
  public static ActivityCarteirinhaAlunoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarteirinhaAlunoBinding>inflateInternal(inflater, R.layout.activity_carteirinha_aluno, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarteirinhaAlunoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the root view to the
   * screen.
   */
  @Deprecated
  @NonNull
  public static ActivityCarteirinhaAlunoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarteirinhaAlunoBinding>inflateInternal(inflater, R.layout.activity_carteirinha_aluno, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityCarteirinhaAlunoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast means the view should be the root of activity_carteirinha_aluno.
   */
  @Deprecated
  public static ActivityCarteirinhaAlunoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCarteirinhaAlunoBinding)bind(component, view, R.layout.activity_carteirinha_aluno);
  }
}
