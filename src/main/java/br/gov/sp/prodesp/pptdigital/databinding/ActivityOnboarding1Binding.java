/*
 * Provides static factories that produce a binding for the activity_onboarding1 layout, either by
 * inflating it or by wrapping a view that is already inflated. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id.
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

public abstract class ActivityOnboarding1Binding extends ViewDataBinding {

    protected ActivityOnboarding1Binding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        // ActivityOnboarding1BindingImpl passes 0 here, since its layout watches no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityOnboarding1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOnboarding1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnboarding1Binding>inflateInternal(inflater, R.layout.activity_onboarding1, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOnboarding1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOnboarding1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the inflated root view is returned
        // detached.
        return ViewDataBinding.<ActivityOnboarding1Binding>inflateInternal(inflater, R.layout.activity_onboarding1, null, false, component);
    }
    @NonNull
    public static ActivityOnboarding1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnboarding1Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_onboarding1 and casts the binding that the
        // library builds for it to this type.
        return (ActivityOnboarding1Binding)bind(component, view, R.layout.activity_onboarding1);
    }
}
