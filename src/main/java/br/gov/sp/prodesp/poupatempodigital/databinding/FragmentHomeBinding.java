/*
 * Gives typed access to the fragment_home layout through the data binding library. Inflate builds
 * a new tree from the layout, and bind wraps an existing one; either way the library creates the
 * concrete binding. That binding exposes four child views as public final fields: a refresh icon,
 * a MeuPainelView and two RecyclerViews. The subclass locates these views and passes them to the
 * constructor, which stores each one once. Callers then read the fields directly instead of
 * calling findViewById.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * The image view with id ivIconeRefresh; the subclass takes it from slot 1 of its lookup
     * array.
     */
    @NonNull
    public final android.widget.ImageView ivIconeRefresh;
    /**
     * The MeuPainelView with id mpv, taken from slot 2.
     */
    @NonNull
    public final br.gov.sp.prodesp.poupatempodigital.util.MeuPainelView mpv;
    /**
     * The RecyclerView with id rvBanner, taken from slot 3.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBanner;
    /**
     * The RecyclerView with id rvMeusFavoritos, taken from slot 4.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMeusFavoritos;

    /**
     * The four child views arrive in field declaration order. They are stored unchanged, so a null
     * argument leaves its field null despite the field's non-null annotation.
     */
    protected FragmentHomeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.ImageView ivIconeRefresh
        , @Nullable br.gov.sp.prodesp.poupatempodigital.util.MeuPainelView mpv
        , @Nullable androidx.recyclerview.widget.RecyclerView rvBanner
        , @Nullable androidx.recyclerview.widget.RecyclerView rvMeusFavoritos
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIconeRefresh = ivIconeRefresh;
        this.mpv = mpv;
        this.rvBanner = rvBanner;
        this.rvMeusFavoritos = rvMeusFavoritos;
    }

    /**
     * Uses the library's default component and delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The library inflates fragment_home, adds it to root only when attachToRoot is true, and
     * returns the binding with the four fields already filled.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root element's layout parameters remain unapplied until the
     * view is attached.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_home, filling the same four fields from that
     * tree.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding for this layout id, and the result is cast to the home
        // type.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
