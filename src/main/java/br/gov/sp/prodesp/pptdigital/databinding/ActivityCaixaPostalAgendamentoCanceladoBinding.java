/*
 * Declares the typed view references for the activity_caixa_postal_agendamento_cancelado layout
 * and the ways to obtain them. Callers either inflate the layout through an inflate overload or
 * attach to an already inflated view through bind. Both paths end in ViewDataBinding, which yields
 * a subclass such as ActivityCaixaPostalAgendamentoCanceladoBindingImpl that fills these fields
 * through the protected constructor.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract because the view lookup and binding pass live in the Impl subclass; this class only
 * holds the references and the factory methods.
 */
public abstract class ActivityCaixaPostalAgendamentoCanceladoBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout ablToolbar;

    @NonNull
    public final AppCompatButton btNewSchedule;

    @NonNull
    public final AppCompatButton btReturn;

    @NonNull
    public final BottomNavigationView btvRodape;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivNoSchedule;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNoScheduleDescription;

    @NonNull
    public final TextView tvNoScheduleTitle;

    /**
     * Each view argument lands in the field of the same name; the Impl subclass supplies them from
     * its slot array, for example slot 8 as btNewSchedule.
     */
    protected ActivityCaixaPostalAgendamentoCanceladoBinding(Object _bindingComponent, View _root,
                                                                 int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btNewSchedule,
                                                                 AppCompatButton btReturn, BottomNavigationView btvRodape,
                                                                 ConstraintLayout clContent, ImageView ivLogo, ImageView ivNoSchedule,
                                                                 Toolbar toolbar, TextView tvNoScheduleDescription,
                                                                 TextView tvNoScheduleTitle) {
        // _localFieldCount goes to the base class before any field is assigned; the Impl subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ablToolbar = ablToolbar;
        this.btNewSchedule = btNewSchedule;
        this.btReturn = btReturn;
        this.btvRodape = btvRodape;
        this.clContent = clContent;
        this.ivLogo = ivLogo;
        this.ivNoSchedule = ivNoSchedule;
        this.toolbar = toolbar;
        this.tvNoScheduleDescription = tvNoScheduleDescription;
        this.tvNoScheduleTitle = tvNoScheduleTitle;
    }

    @NonNull
    public static ActivityCaixaPostalAgendamentoCanceladoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers without a custom component
        // still go through the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCaixaPostalAgendamentoCanceladoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding returned for this layout resource is of this type; any
        // other type would throw ClassCastException.
        return (ActivityCaixaPostalAgendamentoCanceladoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_caixa_postal_agendamento_cancelado, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCaixaPostalAgendamentoCanceladoBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCaixaPostalAgendamentoCanceladoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the overload taking a parent, but with no parent and attachToRoot false, so
        // the returned root view is detached and the caller must add it to a hierarchy.
        return (ActivityCaixaPostalAgendamentoCanceladoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_caixa_postal_agendamento_cancelado, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityCaixaPostalAgendamentoCanceladoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCaixaPostalAgendamentoCanceladoBinding bind(@NonNull View view,
                                                                          @Nullable Object component) {
        // Passes the layout id so the base bind knows which binding to build for the view.
        return (ActivityCaixaPostalAgendamentoCanceladoBinding)bind(component, view, R.layout.activity_caixa_postal_agendamento_cancelado);
    }
}
