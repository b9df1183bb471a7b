/*
 * Declares references to the list, progress bar and toolbar of the activity_qualidade_ar layout,
 * along with static factories for that layout. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.activity_qualidade_ar, and the bind overloads
 * route to the library's bind lookup. The variants without a component argument use
 * DataBindingUtil's default component. The three fields are fixed at construction from views
 * supplied by the concrete subclass.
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

public abstract class ActivityQualidadeArBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ListView llCetesb;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The observable field count goes to the base class. The three views are stored in parameter
     * order: list, progress bar, toolbar.
     */
    protected ActivityQualidadeArBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.ListView llCetesb
        , @Nullable android.widget.ProgressBar pbLoading
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCetesb = llCetesb;
        this.pbLoading = pbLoading;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityQualidadeArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQualidadeArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, or whether root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityQualidadeArBinding>inflateInternal(inflater, R.layout.activity_qualidade_ar, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQualidadeArBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQualidadeArBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller places the returned root.
        return ViewDataBinding.<ActivityQualidadeArBinding>inflateInternal(inflater, R.layout.activity_qualidade_ar, null, false, component);
    }
    @NonNull
    public static ActivityQualidadeArBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQualidadeArBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_qualidade_ar, and the returned binding is cast to
        // this type.
        return (ActivityQualidadeArBinding)bind(component, view, R.layout.activity_qualidade_ar);
    }
}
