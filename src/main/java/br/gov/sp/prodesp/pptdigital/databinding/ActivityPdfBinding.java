/*
 * Typed handle to the activity_pdf layout, exposing its save button and PDF viewer as public
 * fields. It holds no bindable variables; every static inflate and bind overload ends in
 * ViewDataBinding, which returns the concrete subclass for this layout with those two views filled
 * in.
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

public abstract class ActivityPdfBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btSave;
    @NonNull
    public final com.github.barteksc.pdfviewer.PDFView pdfView;

    /**
     * Receives both views already located and typed; the subclass in this package passes 0 local
     * fields, since nothing here is observed.
     */
    protected ActivityPdfBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.Button btSave
        , @Nullable com.github.barteksc.pdfviewer.PDFView pdfView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSave = btSave;
        this.pdfView = pdfView;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_pdf; the cast in the two-argument overload
     * assumes it came from that layout.
     */
    @NonNull
    public static ActivityPdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
    }
}
