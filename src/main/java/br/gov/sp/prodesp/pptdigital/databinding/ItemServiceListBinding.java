/*
 * Declares the typed view holder for the item_service_list layout: an image view, a category text
 * view and a bindable Services value. The inflate overloads that take no component fetch
 * DataBindingUtil's default component and forward to the overloads that do, which inflate
 * R.layout.item_service_list through inflateInternal. bind works the same way for a view that is
 * already inflated. setService is left to the subclass, which also raises the dirty state;
 * getService only returns the stored field, which is null until a service is set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.cartasp.Services;

public abstract class ItemServiceListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView txtCategory;
    /**
     * Written by the subclass's setService, which also calls notifyPropertyChanged for it.
     */
    @Bindable
    protected Services mService;

    protected ItemServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, TextView txtCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.txtCategory = txtCategory;
    }
    public abstract void setService(@Nullable Services service);
    @Nullable
    public Services getService() {
        return mService;
    }

    @NonNull
    public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is inflated with a null parent and attachToRoot false, so the returned root is
        // not attached to any view group.
        return ViewDataBinding.<ItemServiceListBinding>inflateInternal(inflater, R.layout.item_service_list, null, false, component);
    }

    @NonNull
    public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot){
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // This overload does the inflation for every other inflate overload; when attachToRoot is
        // true the inflated layout is added to root.
        return ViewDataBinding.<ItemServiceListBinding>inflateInternal(inflater, R.layout.item_service_list, root, attachToRoot, component);
    }

    public static ItemServiceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for view; the cast expects the
        // item_service_list binding type.
        return (ItemServiceListBinding)bind(component, view, R.layout.item_service_list);
    }
}
