/*
 * Gives typed access to the PDF viewer and toolbar of the activity_boleto_cdhu layout, and offers
 * static entry points that either inflate that layout or attach to a view that is already
 * inflated. Each inflate and bind overload without a component argument fills in DataBindingUtil's
 * default component and forwards to the overload that takes one. That overload hands the layout id
 * to ViewDataBinding, which builds the concrete binding. The two view fields are set once by the
 * constructor and are final afterwards.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

public abstract class ActivityBoletoCdhuBinding extends ViewDataBinding {
    @NonNull
    public final com.github.barteksc.pdfviewer.PDFView pdfView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Callers pass views already found in the inflated tree; _localFieldCount is how many observed
     * fields ViewDataBinding should track, and ActivityBoletoCdhuBindingImpl passes 0 because
     * nothing is observed.
     */
    protected ActivityBoletoCdhuBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.github.barteksc.pdfviewer.PDFView pdfView
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfView = pdfView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityBoletoCdhuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBoletoCdhuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, so the caller must add
        // the returned binding's root view to a parent itself.
        return ViewDataBinding.<ActivityBoletoCdhuBinding>inflateInternal(inflater, R.layout.activity_boleto_cdhu, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBoletoCdhuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBoletoCdhuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated tree detached and without parent
        // layout parameters.
        return ViewDataBinding.<ActivityBoletoCdhuBinding>inflateInternal(inflater, R.layout.activity_boleto_cdhu, null, false, component);
    }
    @NonNull
    public static ActivityBoletoCdhuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBoletoCdhuBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding class is built for the view, which is why the result
        // can be cast back to this type.
        return (ActivityBoletoCdhuBinding)bind(component, view, R.layout.activity_boleto_cdhu);
    }
}
