/*
 * Gives callers typed access to five views of activity_pdf_transf: an app bar, a toolbar, a single
 * PDFView, a progress bar and a bottom navigation view. The static inflate and bind overloads pass
 * R.layout.activity_pdf_transf and a binding component to ViewDataBinding, which builds the
 * binding and fills the final fields through the protected constructor. When no component is
 * given, DataBindingUtil.getDefaultComponent() is used.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityPdfTransfBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ProgressBar loading;

  /**
   * This field is the only document view in the layout. Content reaches it through the PDF
   * viewer's own loading API.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive in alphabetical order of field name, and a subclass must keep that order when
   * passing its found views.
   */
  protected ActivityPdfTransfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, BottomNavigationView btvRodape, ProgressBar loading, PDFView pdfView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.loading = loading;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  /**
   * If root is non-null, it supplies layout params. If attachToRoot is also true, the new views
   * are added to root. This overload forwards with the default component.
   */
  @NonNull
  public static ActivityPdfTransfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfTransfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding ViewDataBinding creates for the cast to this
    // type.
    return ViewDataBinding.<ActivityPdfTransfBinding>inflateInternal(inflater, R.layout.activity_pdf_transf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfTransfBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfTransfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfTransfBinding>inflateInternal(inflater, R.layout.activity_pdf_transf, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view is expected to be the root of an
   * activity_pdf_transf hierarchy.
   */
  public static ActivityPdfTransfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfTransfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfTransfBinding)bind(component, view, R.layout.activity_pdf_transf);
  }
}
