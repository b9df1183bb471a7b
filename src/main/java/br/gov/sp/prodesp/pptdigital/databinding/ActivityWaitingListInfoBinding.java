/*
 * Gives typed access to twelve views of the activity_waiting_list_info layout: a
 * BottomNavigationView, three ImageViews, a Toolbar and seven TextViews. The ImageViews and
 * TextViews form pairs and triples named for the active list, HLA and register sections. Every
 * static inflate and bind factory calls into ViewDataBinding, which inflates or attaches to the
 * layout and builds the concrete subclass. That subclass finds each view by id and passes all
 * twelve, in a fixed order, to the protected constructor, which stores them in final fields.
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
 * Abstract; instances come only from the static factories, which return the concrete subclass.
 */
public abstract class ActivityWaitingListInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    /**
     * The three ImageViews pair with the title and description TextViews that share their section
     * name.
     */
    @NonNull
    public final android.widget.ImageView ivActiveList;
    @NonNull
    public final android.widget.ImageView ivHla;
    @NonNull
    public final android.widget.ImageView ivRegister;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Field names are always camelCase, although the layout ids mix styles:
     * tvActiveListDescription comes from an id of the same name, while tvActiveListTitle comes
     * from tv_active_list_title.
     */
    @NonNull
    public final android.widget.TextView tvActiveListDescription;
    @NonNull
    public final android.widget.TextView tvActiveListTitle;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvHlaDescription;
    @NonNull
    public final android.widget.TextView tvHlaTitle;
    @NonNull
    public final android.widget.TextView tvRegisterDescription;
    @NonNull
    public final android.widget.TextView tvRegisterTitle;

    /**
     * The twelve parameters arrive in the same order as slots 1 to 12 of the subclass's bindings
     * array, so swapping two of them would store views in the wrong fields.
     */
    protected ActivityWaitingListInfoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable android.widget.ImageView ivActiveList
        , @Nullable android.widget.ImageView ivHla
        , @Nullable android.widget.ImageView ivRegister
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable android.widget.TextView tvActiveListDescription
        , @Nullable android.widget.TextView tvActiveListTitle
        , @Nullable android.widget.TextView tvDescription
        , @Nullable android.widget.TextView tvHlaDescription
        , @Nullable android.widget.TextView tvHlaTitle
        , @Nullable android.widget.TextView tvRegisterDescription
        , @Nullable android.widget.TextView tvRegisterTitle
    ) {
        // Hands the component, root and observed-field count to ViewDataBinding before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btvRodape = btvRodape;
        this.ivActiveList = ivActiveList;
        this.ivHla = ivHla;
        this.ivRegister = ivRegister;
        this.toolbar = toolbar;
        this.tvActiveListDescription = tvActiveListDescription;
        this.tvActiveListTitle = tvActiveListTitle;
        this.tvDescription = tvDescription;
        this.tvHlaDescription = tvHlaDescription;
        this.tvHlaTitle = tvHlaTitle;
        this.tvRegisterDescription = tvRegisterDescription;
        this.tvRegisterTitle = tvRegisterTitle;
    }

    @NonNull
    public static ActivityWaitingListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one; it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWaitingListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_waiting_list_info; with attachToRoot false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityWaitingListInfoBinding>inflateInternal(inflater, R.layout.activity_waiting_list_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWaitingListInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by going through the deprecated two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWaitingListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root view.
        return ViewDataBinding.<ActivityWaitingListInfoBinding>inflateInternal(inflater, R.layout.activity_waiting_list_info, null, false, component);
    }
    @NonNull
    public static ActivityWaitingListInfoBinding bind(@NonNull View view) {
        // Binds views that are already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWaitingListInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of activity_waiting_list_info, because the lookup
        // is keyed by that layout id.
        return (ActivityWaitingListInfoBinding)bind(component, view, R.layout.activity_waiting_list_info);
    }
}
