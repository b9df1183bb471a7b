/*
 * Typed holder for the item_service_stage layout, giving direct access to the section containers,
 * two lists and the text views that describe one Etapas stage. Only txtDeadline, txtDurationTime,
 * txtStage and txtStageNumber take values from the bound stage, in the subclass's executeBindings;
 * the other views are exposed as public fields and receive nothing from this binding. The
 * constructor only stores each view passed in by the subclass. The static inflate and bind
 * overloads supply the default component when none is given and resolve
 * R.layout.item_service_stage through ViewDataBinding.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.cartasp.Etapas;

public abstract class ItemServiceStageBinding extends ViewDataBinding {
    /**
     * The five section containers are each found by id in the subclass and get no bound values.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintDeadLine;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintDocuments;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintDuration;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintHowMuch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintWhereToDo;
    /**
     * A plain View, found by id, with nothing bound to it.
     */
    @NonNull
    public final View lineIndicator;
    /**
     * Neither list is given an adapter or data by this binding.
     */
    @NonNull
    public final RecyclerView recyclerChannel;
    @NonNull
    public final RecyclerView recyclerTax;
    /**
     * Receives stage.showDeadline() whenever the stage or a full refresh is pending.
     */
    @NonNull
    public final TextView txtDeadline;
    @NonNull
    public final TextView txtDeadlineTitle;
    @NonNull
    public final TextView txtDescriptionStage;
    @NonNull
    public final TextView txtDocuments;
    @NonNull
    public final TextView txtDocumentsTitle;
    /**
     * Receives stage.showDurationTime() on the same passes as txtDeadline.
     */
    @NonNull
    public final TextView txtDurationTime;
    @NonNull
    public final TextView txtDurationTimeTitle;
    /**
     * Bound to nothing; any visibility switch between it and recyclerTax is left to the caller.
     */
    @NonNull
    public final TextView txtNoTaxes;
    /**
     * Shows stage.getEtapaTitulo().
     */
    @NonNull
    public final TextView txtStage;
    /**
     * Shows stage.getStageNumber().
     */
    @NonNull
    public final TextView txtStageNumber;
    @NonNull
    public final TextView txtTaxTitle;
    @NonNull
    public final TextView txtWhereToDoTitle;
    /**
     * Set only through setStage in the subclass; null until then, and getStage returns it as
     * stored.
     */
    @Bindable
    protected Etapas mStage;

    /**
     * The subclass passes the views in exactly this order; since many parameters share the
     * TextView type, a swapped argument still compiles but stores the wrong view in a field.
     */
    protected ItemServiceStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout constraintDeadLine,
        androidx.constraintlayout.widget.ConstraintLayout constraintDocuments,
        androidx.constraintlayout.widget.ConstraintLayout constraintDuration,
        androidx.constraintlayout.widget.ConstraintLayout constraintHowMuch,
        androidx.constraintlayout.widget.ConstraintLayout constraintWhereToDo, View lineIndicator,
        RecyclerView recyclerChannel, RecyclerView recyclerTax, TextView txtDeadline,
        TextView txtDeadlineTitle, TextView txtDescriptionStage, TextView txtDocuments,
        TextView txtDocumentsTitle, TextView txtDurationTime, TextView txtDurationTimeTitle,
        TextView txtNoTaxes, TextView txtStage, TextView txtStageNumber, TextView txtTaxTitle,
        TextView txtWhereToDoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintDeadLine = constraintDeadLine;
        this.constraintDocuments = constraintDocuments;
        this.constraintDuration = constraintDuration;
        this.constraintHowMuch = constraintHowMuch;
        this.constraintWhereToDo = constraintWhereToDo;
        this.lineIndicator = lineIndicator;
        this.recyclerChannel = recyclerChannel;
        this.recyclerTax = recyclerTax;
        this.txtDeadline = txtDeadline;
        this.txtDeadlineTitle = txtDeadlineTitle;
        this.txtDescriptionStage = txtDescriptionStage;
        this.txtDocuments = txtDocuments;
        this.txtDocumentsTitle = txtDocumentsTitle;
        this.txtDurationTime = txtDurationTime;
        this.txtDurationTimeTitle = txtDurationTimeTitle;
        this.txtNoTaxes = txtNoTaxes;
        this.txtStage = txtStage;
        this.txtStageNumber = txtStageNumber;
        this.txtTaxTitle = txtTaxTitle;
        this.txtWhereToDoTitle = txtWhereToDoTitle;
    }
    public abstract void setStage(@Nullable Etapas stage);
    @Nullable
    public Etapas getStage() {
        return mStage;
    }

    @NonNull
    public static ItemServiceStageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemServiceStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated without a parent and is not attached, so the caller must add the
        // root to its own container.
        return ViewDataBinding.<ItemServiceStageBinding>inflateInternal(inflater, R.layout.item_service_stage, null, false, component);
    }

    @NonNull
    public static ItemServiceStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot){
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemServiceStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Every other inflate overload ends here; with attachToRoot true the inflated layout is
        // added to root.
        return ViewDataBinding.<ItemServiceStageBinding>inflateInternal(inflater, R.layout.item_service_stage, root, attachToRoot, component);
    }

    public static ItemServiceStageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServiceStageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding to build for view; the result is cast to
        // ItemServiceStageBinding.
        return (ItemServiceStageBinding)bind(component, view, R.layout.item_service_stage);
    }
}
