/*
 * Gives typed access to the item_view_pager_step layout: a background image, a check image and a
 * number text, exposed as public final fields, plus static factories. The layout carries no data
 * value, so the callers fill these views themselves. Each factory either inflates
 * R.layout.item_view_pager_step or binds a view already built from it, and casts the result to
 * this type.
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

public abstract class ItemViewPagerStepBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBackground;
    @NonNull
    public final android.widget.ImageView ivChecked;
    /**
     * Nothing in this binding writes text here; the step number is whatever the caller sets.
     */
    @NonNull
    public final android.widget.TextView tvNumber;

    protected ItemViewPagerStepBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.ImageView ivBackground
        , @Nullable android.widget.ImageView ivChecked
        , @Nullable android.widget.TextView tvNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.ivChecked = ivChecked;
        this.tvNumber = tvNumber;
    }

    @NonNull
    public static ItemViewPagerStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; with attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemViewPagerStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemViewPagerStepBinding>inflateInternal(inflater, R.layout.item_view_pager_step, root, attachToRoot, component);
    }
    @NonNull
    public static ItemViewPagerStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemViewPagerStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller adds the returned root to a container.
        return ViewDataBinding.<ItemViewPagerStepBinding>inflateInternal(inflater, R.layout.item_view_pager_step, null, false, component);
    }
    @NonNull
    public static ItemViewPagerStepBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from item_view_pager_step instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemViewPagerStepBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemViewPagerStepBinding)bind(component, view, R.layout.item_view_pager_step);
    }
}
