/*
 * Exposes typed references to the views of the image_dialog_builder layout: a PDFView from the
 * barteksc pdfviewer library beside three ImageViews and a title TextView. Bindings are obtained
 * through the static inflate and bind methods. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one. That overload
 * passes R.layout.image_dialog_builder to inflateInternal or to the base bind.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class ImageDialogBuilderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final PDFView ivContentPdf;

  @NonNull
  public final ImageView ivContentSrc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views found in the inflated tree in final fields marked non-null, so callers can
   * use them directly once a binding exists.
   */
  protected ImageDialogBuilderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivContent, PDFView ivContentPdf, ImageView ivContentSrc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivContentPdf = ivContentPdf;
    this.ivContentSrc = ivContentSrc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ImageDialogBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageDialogBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageDialogBuilderBinding>inflateInternal(inflater, R.layout.image_dialog_builder, root, attachToRoot, component);
  }

  @NonNull
  public static ImageDialogBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageDialogBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached to any
    // container and gets no layout params from one.
    return ViewDataBinding.<ImageDialogBuilderBinding>inflateInternal(inflater, R.layout.image_dialog_builder, null, false, component);
  }

  public static ImageDialogBuilderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageDialogBuilderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageDialogBuilderBinding)bind(component, view, R.layout.image_dialog_builder);
  }
}
