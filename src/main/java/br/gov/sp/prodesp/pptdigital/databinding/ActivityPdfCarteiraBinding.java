/*
 * Gives callers typed access to the views of the activity_pdf_carteira layout, so they need no
 * findViewById lookups or casts. The static inflate and bind overloads are the entry points. Each
 * one passes R.layout.activity_pdf_carteira and a binding component to ViewDataBinding, which
 * creates the binding object and fills the final fields through the protected constructor.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent(). Beyond these view
 * references the class keeps no state, and because the fields are final they keep the views they
 * were given for the binding's whole life.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityPdfCarteiraBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final ImageView addToGoogleWalletButton;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clCompartilhar;

  @NonNull
  public final ConstraintLayout clFavorito;

  @NonNull
  public final ConstraintLayout clLembrete;

  @NonNull
  public final ConstraintLayout clPrincipal;

  @NonNull
  public final ConstraintLayout clQrcode;

  @NonNull
  public final ConstraintLayout clRemover;

  /**
   * Despite the cl prefix shared with the ConstraintLayout fields, this view is a LinearLayout, so
   * ConstraintLayout-specific calls do not apply to it.
   */
  @NonNull
  public final LinearLayout clShareCard;

  @NonNull
  public final FloatingActionButton faAdd;

  /**
   * This field is a PDFView, not an ImageView as the iv prefix might suggest, so content must be
   * loaded through the PDF viewer's API rather than image setters. The same holds for ivFrontCard,
   * ivShareCardBack and ivShareCardFront.
   */
  @NonNull
  public final PDFView ivBackCard;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final PDFView ivFrontCard;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final PDFView ivShareCardBack;

  @NonNull
  public final PDFView ivShareCardFront;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout passContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOla;

  /**
   * The views arrive in alphabetical order of field name, from ablToolbar to tvOla, and a subclass
   * must pass them in exactly that order. Six of them are ConstraintLayouts and four are PDFViews,
   * so swapping two arguments of the same type still compiles but wires the wrong view to a field.
   */
  protected ActivityPdfCarteiraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, ImageView addToGoogleWalletButton, BottomNavigationView btvRodape,
      ConstraintLayout clCompartilhar, ConstraintLayout clFavorito, ConstraintLayout clLembrete,
      ConstraintLayout clPrincipal, ConstraintLayout clQrcode, ConstraintLayout clRemover,
      LinearLayout clShareCard, FloatingActionButton faAdd, PDFView ivBackCard, ImageView ivContent,
      PDFView ivFrontCard, ImageView ivLogo, ImageView ivRemove, ImageView ivShare,
      PDFView ivShareCardBack, PDFView ivShareCardFront, ProgressBar loading,
      ConstraintLayout passContainer, Toolbar toolbar, TextView tvOla) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.addToGoogleWalletButton = addToGoogleWalletButton;
    this.btvRodape = btvRodape;
    this.clCompartilhar = clCompartilhar;
    this.clFavorito = clFavorito;
    this.clLembrete = clLembrete;
    this.clPrincipal = clPrincipal;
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
    this.tvOla = tvOla;
  }

  /**
   * If root is non-null, it supplies layout params for the inflated root. If attachToRoot is also
   * true, the new hierarchy is added to root. This overload forwards to the component-taking
   * overload with the default component.
   */
  @NonNull
  public static ActivityPdfCarteiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfCarteiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding ViewDataBinding builds, and the cast through the type
    // parameter relies on that binding being a subclass of this class.
    return ViewDataBinding.<ActivityPdfCarteiraBinding>inflateInternal(inflater, R.layout.activity_pdf_carteira, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached. The caller must then attach binding.getRoot()
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityPdfCarteiraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfCarteiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityPdfCarteiraBinding>inflateInternal(inflater, R.layout.activity_pdf_carteira, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one. The view is expected to be the
   * root of an activity_pdf_carteira hierarchy.
   */
  public static ActivityPdfCarteiraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfCarteiraBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view so the binding for this layout is chosen, and
    // the cast narrows the general binding to this type.
    return (ActivityPdfCarteiraBinding)bind(component, view, R.layout.activity_pdf_carteira);
  }
}
