/*
 * Binding base for the R.layout.view_pager_steps layout, holding ten ItemViewPager references
 * named ivpStep1 to ivpStep10. A concrete subclass passes them to the protected constructor. The
 * static inflate and bind overloads create or attach the view tree, filling in
 * DataBindingUtil.getDefaultComponent() where no component is given.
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
 * Public final fields fix the ten step views for the binding's lifetime; no binding variables or
 * listeners are declared here.
 */
public abstract class ViewPagerStepsBinding extends ViewDataBinding {
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep1;
    /**
     * Names sort as text, not as numbers, so ivpStep10 follows ivpStep1 and precedes ivpStep2; the
     * constructor uses the same order.
     */
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep10;
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep2;
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep3;
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep4;
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep5;
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep6;
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep7;
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep8;
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep9;

    /**
     * Parameters arrive in that text order, so the second argument is ivpStep10 and the third is
     * ivpStep2. All ten share one type, so a misordered call still compiles but stores the wrong
     * step view. The references are stored without a null check.
     */
    protected ViewPagerStepsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep1
        , @Nullable br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep10
        , @Nullable br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep2
        , @Nullable br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep3
        , @Nullable br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep4
        , @Nullable br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep5
        , @Nullable br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep6
        , @Nullable br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep7
        , @Nullable br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep8
        , @Nullable br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager ivpStep9
    ) {
        // Hands the root, component and observed-field count to ViewDataBinding before any field
        // here is filled.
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

    /**
     * Forwards to the explicit-component form with the default component, read at call time.
     */
    @NonNull
    public static ViewPagerStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPagerStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_pager_steps, using root for layout params and adding the tree to
        // it only when attachToRoot is true.
        return ViewDataBinding.<ViewPagerStepsBinding>inflateInternal(inflater, R.layout.view_pager_steps, root, attachToRoot, component);
    }
    @NonNull
    public static ViewPagerStepsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPagerStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the tree is returned detached, and the caller must add getRoot() to a
        // container.
        return ViewDataBinding.<ViewPagerStepsBinding>inflateInternal(inflater, R.layout.view_pager_steps, null, false, component);
    }
    /**
     * Attaches to a view already inflated from R.layout.view_pager_steps, using the default
     * component.
     */
    @NonNull
    public static ViewPagerStepsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPagerStepsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by layout id and casts the result to this type, so the view must be
        // that layout's root.
        return (ViewPagerStepsBinding)bind(component, view, R.layout.view_pager_steps);
    }
}
