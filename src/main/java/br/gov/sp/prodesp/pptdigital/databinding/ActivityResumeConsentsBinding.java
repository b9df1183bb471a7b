/*
 * Gives typed access to the activity_resume_consents layout through twelve public view fields and
 * two bindable click listeners, conclude and openPolicies. A subclass fills the view fields once
 * from its lookup array and implements both setters, which store the listener and schedule a
 * rebind that attaches it to a view. The getters here only read the stored field, so they return
 * null until the matching setter runs. Static factories inflate the layout or bind an existing
 * view through ViewDataBinding with this layout resource.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class ActivityResumeConsentsBinding extends ViewDataBinding {
    /**
     * The subclass attaches the conclude listener to this button during a rebind.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAvance;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final android.widget.CheckBox checkAvance;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintAccept;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintTitle;
    @NonNull
    public final androidx.core.widget.NestedScrollView content;
    @NonNull
    public final android.widget.ImageView imgSuccess;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerConsents;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtEnablePartners;
    /**
     * The subclass attaches the openPolicies listener to this text view during a rebind.
     */
    @NonNull
    public final android.widget.TextView txtPolicies;

    /**
     * Written only by setConclude in the subclass; a rebind copies it onto btnAvance.
     */
    @Bindable
    protected android.view.View.OnClickListener mConclude;
    /**
     * Written only by setOpenPolicies in the subclass; a rebind copies it onto txtPolicies.
     */
    @Bindable
    protected android.view.View.OnClickListener mOpenPolicies;

    protected ActivityResumeConsentsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.button.MaterialButton btnAvance
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable android.widget.CheckBox checkAvance
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout constraintAccept
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout constraintTitle
        , @Nullable androidx.core.widget.NestedScrollView content
        , @Nullable android.widget.ImageView imgSuccess
        , @Nullable android.widget.ProgressBar progress
        , @Nullable androidx.recyclerview.widget.RecyclerView recyclerConsents
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable android.widget.TextView txtEnablePartners
        , @Nullable android.widget.TextView txtPolicies
    ) {
        // The views arrive in the same order the subclass reads them from its array, slots 1 to
        // 12.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAvance = btnAvance;
        this.btvRodape = btvRodape;
        this.checkAvance = checkAvance;
        this.constraintAccept = constraintAccept;
        this.constraintTitle = constraintTitle;
        this.content = content;
        this.imgSuccess = imgSuccess;
        this.progress = progress;
        this.recyclerConsents = recyclerConsents;
        this.toolbar = toolbar;
        this.txtEnablePartners = txtEnablePartners;
        this.txtPolicies = txtPolicies;
    }

    /**
     * Setting the listener does not change the button at once; the subclass queues a rebind that
     * applies it.
     */
    public abstract void setConclude(@Nullable android.view.View.OnClickListener conclude);

    @Nullable
    public android.view.View.OnClickListener getConclude() {
        // Returns the stored value, even before any rebind has applied it to the button.
        return mConclude;
    }

    /**
     * As with setConclude, the new listener reaches txtPolicies only on the next rebind.
     */
    public abstract void setOpenPolicies(@Nullable android.view.View.OnClickListener openPolicies);

    @Nullable
    public android.view.View.OnClickListener getOpenPolicies() {
        return mOpenPolicies;
    }

    @NonNull
    public static ActivityResumeConsentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view is added to
        // root or root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityResumeConsentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityResumeConsentsBinding>inflateInternal(inflater, R.layout.activity_resume_consents, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityResumeConsentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityResumeConsentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached.
        return ViewDataBinding.<ActivityResumeConsentsBinding>inflateInternal(inflater, R.layout.activity_resume_consents, null, false, component);
    }
    @NonNull
    public static ActivityResumeConsentsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_resume_consents.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResumeConsentsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityResumeConsentsBinding)bind(component, view, R.layout.activity_resume_consents);
    }
}
