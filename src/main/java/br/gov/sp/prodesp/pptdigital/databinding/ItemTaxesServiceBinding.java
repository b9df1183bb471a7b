/*
 * Typed holder for the item_taxes_service layout, one row describing a Taxes entry through paired
 * label and value text views plus a title. The bindable mTax field holds the row's Taxes object;
 * setTax is abstract, so storing it and triggering the redraw belong to a subclass. The
 * constructor only keeps the nine views it is given. The static inflate overloads without a
 * component use DataBindingUtil's default component and end in inflateInternal with
 * R.layout.item_taxes_service, and bind does the same for a view that already exists.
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

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.cartasp.Taxes;

public abstract class ItemTaxesServiceBinding extends ViewDataBinding {
    /**
     * Each value view such as txtFreeCases is paired with a matching Label view; the same pairing
     * holds for txtHowToPay, txtObservation and txtValor.
     */
    @NonNull
    public final TextView txtFreeCases;
    @NonNull
    public final TextView txtFreeCasesLabel;
    @NonNull
    public final TextView txtHowToPay;
    @NonNull
    public final TextView txtHowToPayLabel;
    @NonNull
    public final TextView txtObservation;
    @NonNull
    public final TextView txtObservationLabel;
    /**
     * A single title view with no label partner.
     */
    @NonNull
    public final TextView txtTitleTax;
    @NonNull
    public final TextView txtValor;
    @NonNull
    public final TextView txtValorLabel;
    /**
     * Null until setTax runs; getTax returns whatever was last stored, without a copy.
     */
    @Bindable
    protected Taxes mTax;

    /**
     * The parameters come in the same order as the fields; all nine are TextViews, so swapping two
     * arguments still compiles but puts the wrong view in a field.
     */
    protected ItemTaxesServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView txtFreeCases, TextView txtFreeCasesLabel, TextView txtHowToPay,
        TextView txtHowToPayLabel, TextView txtObservation, TextView txtObservationLabel,
        TextView txtTitleTax, TextView txtValor, TextView txtValorLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtFreeCases = txtFreeCases;
        this.txtFreeCasesLabel = txtFreeCasesLabel;
        this.txtHowToPay = txtHowToPay;
        this.txtHowToPayLabel = txtHowToPayLabel;
        this.txtObservation = txtObservation;
        this.txtObservationLabel = txtObservationLabel;
        this.txtTitleTax = txtTitleTax;
        this.txtValor = txtValor;
        this.txtValorLabel = txtValorLabel;
    }
    /**
     * The subclass has to store the tax and request a rebind for the row to change.
     */
    public abstract void setTax(@Nullable Taxes tax);
    @Nullable
    public Taxes getTax() {
        return mTax;
    }

    @NonNull
    public static ItemTaxesServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaxesServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated without a parent and is not attached to one.
        return ViewDataBinding.<ItemTaxesServiceBinding>inflateInternal(inflater, R.layout.item_taxes_service, null, false, component);
    }

    @NonNull
    public static ItemTaxesServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot){
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaxesServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads all end here; when attachToRoot is true the layout is added
        // to root.
        return ViewDataBinding.<ItemTaxesServiceBinding>inflateInternal(inflater, R.layout.item_taxes_service, root, attachToRoot, component);
    }

    public static ItemTaxesServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaxesServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding built for view; the result is cast to
        // ItemTaxesServiceBinding.
        return (ItemTaxesServiceBinding)bind(component, view, R.layout.item_taxes_service);
    }
}
