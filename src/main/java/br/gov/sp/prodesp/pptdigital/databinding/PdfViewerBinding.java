/*
 * Wraps the pdf_viewer layout and exposes its single PDFView as a non-null field, with no bindable
 * variables. Callers either inflate the layout through a static inflate method or wrap an existing
 * view with bind, then work with pdfView directly.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  /**
   * Only the view is kept here; the other three arguments are passed on to ViewDataBinding.
   */
  protected PdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate overloads with a component pass R.layout.pdf_viewer to inflateInternal; the
   * shorter overloads delegate to them.
   */
  @NonNull
  @Deprecated
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfViewerBinding>inflateInternal(inflater, R.layout.pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdfViewerBinding>inflateInternal(inflater, R.layout.pdf_viewer, null, false, component);
  }

  /**
   * Uses the default binding component. The view must have been inflated from pdf_viewer.
   */
  public static PdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdfViewerBinding)bind(component, view, R.layout.pdf_viewer);
  }
}
