package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class ViewPagerStepsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivpStep1;
    @NonNull
    public final android.widget.ImageView ivpStep10;
    @NonNull
    public final android.widget.ImageView ivpStep2;
    @NonNull
    public final android.widget.ImageView ivpStep3;
    @NonNull
    public final android.widget.ImageView ivpStep4;
    @NonNull
    public final android.widget.ImageView ivpStep5;
    @NonNull
    public final android.widget.ImageView ivpStep6;
    @NonNull
    public final android.widget.ImageView ivpStep7;
    @NonNull
    public final android.widget.ImageView ivpStep8;
    @NonNull
    public final android.widget.ImageView ivpStep9;

    protected ViewPagerStepsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.ImageView ivpStep1
        , @Nullable android.widget.ImageView ivpStep10
        , @Nullable android.widget.ImageView ivpStep2
        , @Nullable android.widget.ImageView ivpStep3
        , @Nullable android.widget.ImageView ivpStep4
        , @Nullable android.widget.ImageView ivpStep5
        , @Nullable android.widget.ImageView ivpStep6
        , @Nullable android.widget.ImageView ivpStep7
        , @Nullable android.widget.ImageView ivpStep8
        , @Nullable android.widget.ImageView ivpStep9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivpStep1 = ivpStep1;
        this.ivpStep10 = ivpStep10;
        this.ivpStep2 = ivpStep2;
        this.ivpStep3 = ivpStep3;
        this.ivpStep4 = ivpStep4;
        this.ivpStep5 = ivpStep5;
        this.ivpStep6 = ivpStep6;
        this.ivpStep7 = ivpStep7;
        this.ivpStep8 = ivpStep8;
        this.ivpStep9 = ivpStep9;
    }

    @NonNull
    public static ViewPagerStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPagerStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPagerStepsBinding>inflateInternal(inflater, R.layout.view_pager_steps, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPagerStepsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPagerStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewPagerStepsBinding>inflateInternal(inflater, R.layout.view_pager_steps, null, false, component);
    }
    @NonNull
    public static ViewPagerStepsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPagerStepsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPagerStepsBinding)bind(component, view, R.layout.view_pager_steps);
    }
}
