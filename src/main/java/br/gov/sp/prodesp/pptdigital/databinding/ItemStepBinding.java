/*
 * Typed holder for the item_step layout: a background image, a check image and a number text view.
 * There is no bindable variable, so this class puts no data into any view of its own. The inflate
 * and bind overloads fill in DataBindingUtil's default component when none is given and build the
 * binding from R.layout.item_step through ViewDataBinding.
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

public abstract class ItemStepBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivChecked;
    @NonNull
    public final TextView tvNumber;

    /**
     * The views are stored as given; _localFieldCount is handed through to ViewDataBinding
     * unchanged.
     */
    protected ItemStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBackground, ImageView ivChecked, TextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.ivChecked = ivChecked;
        this.tvNumber = tvNumber;
    }

    @NonNull
    public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached.
        return ViewDataBinding.<ItemStepBinding>inflateInternal(inflater, R.layout.item_step, null, false, component);
    }

    @NonNull
    public static ItemStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot){
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here; when attachToRoot is true the inflated layout is added
        // to root.
        return ViewDataBinding.<ItemStepBinding>inflateInternal(inflater, R.layout.item_step, root, attachToRoot, component);
    }

    public static ItemStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStepBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for view, and the result is cast
        // to this type.
        return (ItemStepBinding)bind(component, view, R.layout.item_step);
    }
}
