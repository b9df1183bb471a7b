/*
 * Gives typed access to the activity_prova_vida layout: a button, a bottom navigation bar, a logo
 * image, a progress bar, a toolbar and two text views. inflate builds the view tree from the
 * layout resource and bind wraps a tree that already exists. Both delegate to ViewDataBinding,
 * which creates the concrete subclass. The view fields are final and are assigned once by the
 * constructor.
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

/**
 * Holds no binding variables; callers use the view fields directly.
 */
public abstract class ActivityProvaVidaBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAdicionar;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final android.widget.ImageView imgLogo;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvOla;

    /**
     * The parameter order must match the order in which the subclass passes views from its slot
     * array, because each argument is assigned by position to a field of a different type.
     */
    protected ActivityProvaVidaBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable androidx.appcompat.widget.AppCompatButton btnAdicionar
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable android.widget.ImageView imgLogo
        , @Nullable android.widget.ProgressBar loading
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable android.widget.TextView tvDesc
        , @Nullable android.widget.TextView tvOla
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdicionar = btnAdicionar;
        this.btvRodape = btvRodape;
        this.imgLogo = imgLogo;
        this.loading = loading;
        this.toolbar = toolbar;
        this.tvDesc = tvDesc;
        this.tvOla = tvOla;
    }

    @NonNull
    public static ActivityProvaVidaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProvaVidaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it.
        return ViewDataBinding.<ActivityProvaVidaBinding>inflateInternal(inflater, R.layout.activity_prova_vida, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProvaVidaBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which leads to a detached inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProvaVidaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the root detached and without parent layout parameters.
        return ViewDataBinding.<ActivityProvaVidaBinding>inflateInternal(inflater, R.layout.activity_prova_vida, null, false, component);
    }
    @NonNull
    public static ActivityProvaVidaBinding bind(@NonNull View view) {
        // Routes through the component overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProvaVidaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_prova_vida tree for the cast to hold.
        return (ActivityProvaVidaBinding)bind(component, view, R.layout.activity_prova_vida);
    }
}
