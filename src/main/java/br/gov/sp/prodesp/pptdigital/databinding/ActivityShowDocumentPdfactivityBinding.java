/*
 * Holds typed references to the views of the activity_show_document_pdfactivity layout, plus three
 * click-listener variables for it. The static inflate overloads build the view tree from that
 * layout, and bind wraps a tree that already exists. Both return an instance whose concrete
 * subclass, ActivityShowDocumentPdfactivityBindingImpl, fills the view fields. A caller sets the
 * listeners through the abstract setters. The subclass attaches them to the button and the
 * containers when the pending bindings run.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityShowDocumentPdfactivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  /**
   * This is only a view reference and gets no listener; clicks for the wallet area are attached to
   * walletContainer instead.
   */
  @NonNull
  public final ImageView addToGoogleWalletButton;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final NestedScrollView flContent;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView imgDetranProduct;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivLogo;

  /**
   * PDF viewer widget from the barteksc pdfviewer library; nothing in these bindings loads content
   * into it.
   */
  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ConstraintLayout walletContainer;

  /**
   * The subclass attaches this listener to floatingActionButton; passing null removes the listener
   * at the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOpenButton;

  /**
   * Attached to shareContainer, not to imgShare or txtShare.
   */
  @Bindable
  protected View.OnClickListener mShare;

  /**
   * Attached to walletContainer when the bindings run.
   */
  @Bindable
  protected View.OnClickListener mAddWallet;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields; the view arguments
   * must come in exactly this order to land in the matching fields.
   */
  protected ActivityShowDocumentPdfactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, ImageView addToGoogleWalletButton,
      BottomNavigationView btvRodape, NestedScrollView flContent,
      FloatingActionButton floatingActionButton, ImageView imgDetranProduct, ImageView imgShare,
      ImageView ivLogo, PDFView pdfViewer, ConstraintLayout shareContainer, Toolbar toolbar,
      TextView txtShare, TextView txtTitle, ConstraintLayout walletContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.addToGoogleWalletButton = addToGoogleWalletButton;
    this.btvRodape = btvRodape;
    this.flContent = flContent;
    this.floatingActionButton = floatingActionButton;
    this.imgDetranProduct = imgDetranProduct;
    this.imgShare = imgShare;
    this.ivLogo = ivLogo;
    this.pdfViewer = pdfViewer;
    this.shareContainer = shareContainer;
    this.toolbar = toolbar;
    this.txtShare = txtShare;
    this.txtTitle = txtTitle;
    this.walletContainer = walletContainer;
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind, so the view's listener
   * changes only when the bindings execute.
   */
  public abstract void setOpenButton(@Nullable View.OnClickListener openButton);

  @Nullable
  public View.OnClickListener getOpenButton() {
    return mOpenButton;
  }

  public abstract void setShare(@Nullable View.OnClickListener share);

  @Nullable
  public View.OnClickListener getShare() {
    return mShare;
  }

  public abstract void setAddWallet(@Nullable View.OnClickListener addWallet);

  @Nullable
  public View.OnClickListener getAddWallet() {
    return mAddWallet;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityShowDocumentPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowDocumentPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_show_document_pdfactivity and returns its binding
    // typed as this class.
    return ViewDataBinding.<ActivityShowDocumentPdfactivityBinding>inflateInternal(inflater, R.layout.activity_show_document_pdfactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowDocumentPdfactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowDocumentPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowDocumentPdfactivityBinding>inflateInternal(inflater, R.layout.activity_show_document_pdfactivity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityShowDocumentPdfactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowDocumentPdfactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view came from activity_show_document_pdfactivity, since the lookup
    // picks the binding by layout id.
    return (ActivityShowDocumentPdfactivityBinding)bind(component, view, R.layout.activity_show_document_pdfactivity);
  }
}
