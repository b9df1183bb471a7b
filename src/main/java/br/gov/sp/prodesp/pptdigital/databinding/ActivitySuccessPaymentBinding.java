/*
 * Declares the typed view handles and bindable values for the payment success layout,
 * activity_success_payment. The concrete subclass supplies the setters. The static inflate and
 * bind methods build an instance from a LayoutInflater or from an existing view, and the shorter
 * overloads pass the default component from DataBindingUtil. Each view field is assigned once in
 * the constructor, so callers can reach views without lookups. The three bindable fields are
 * written only through the abstract setters, which are expected to mark them dirty so the next
 * binding pass pushes them into the views.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.licenciamento.QRCode;

public abstract class ActivitySuccessPaymentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout ablToolbar;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAnotherVehicle;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnGenerate;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.core.widget.NestedScrollView flContent;
    @NonNull
    public final android.widget.ImageView imgError;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtDateTimeConfirm;
    @NonNull
    public final android.widget.TextView txtDateTimeConfirmLabel;
    @NonNull
    public final android.widget.TextView txtGenerateDescription;
    @NonNull
    public final android.widget.TextView txtNoVehicles;
    @NonNull
    public final android.widget.TextView txtPaymentVoucher;
    @NonNull
    public final android.widget.TextView txtPaymentVoucherLabel;
    @NonNull
    public final android.widget.TextView txtPaymentWay;
    @NonNull
    public final android.widget.TextView txtPaymentWayLabel;
    @NonNull
    public final android.widget.TextView txtTitle;
    /**
     * The payment whose voucher id and formatted date the subclass shows. It is null until
     * setPayment is called.
     */
    @Bindable
    protected QRCode mPayment;
    /**
     * Click handler for the button that leads back. It is read by the subclass when it binds.
     */
    @Bindable
    protected android.view.View.OnClickListener mBack;
    /**
     * Click handler for the generate button. It is held here so getGenerate can return it.
     */
    @Bindable
    protected android.view.View.OnClickListener mGenerate;

    /**
     * The argument order must match the order the subclass casts from its bindings array. Swapping
     * two views of the same type would compile but wire the wrong view. _localFieldCount goes to
     * the base class unchanged.
     */
    protected ActivitySuccessPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout ablToolbar,
        com.google.android.material.button.MaterialButton btnAnotherVehicle,
        com.google.android.material.button.MaterialButton btnGenerate,
        com.google.android.material.bottomnavigation.BottomNavigationView btvRodape,
        androidx.core.widget.NestedScrollView flContent,
        android.widget.ImageView imgError,
        android.widget.ImageView ivLogo,
        android.widget.ProgressBar progress,
        androidx.appcompat.widget.Toolbar toolbar,
        android.widget.TextView txtDateTimeConfirm,
        android.widget.TextView txtDateTimeConfirmLabel,
        android.widget.TextView txtGenerateDescription,
        android.widget.TextView txtNoVehicles,
        android.widget.TextView txtPaymentVoucher,
        android.widget.TextView txtPaymentVoucherLabel,
        android.widget.TextView txtPaymentWay,
        android.widget.TextView txtPaymentWayLabel,
        android.widget.TextView txtTitle) {
            super(_bindingComponent, _root, _localFieldCount);
            this.ablToolbar = ablToolbar;
            this.btnAnotherVehicle = btnAnotherVehicle;
            this.btnGenerate = btnGenerate;
            this.btvRodape = btvRodape;
            this.flContent = flContent;
            this.imgError = imgError;
            this.ivLogo = ivLogo;
            this.progress = progress;
            this.toolbar = toolbar;
            this.txtDateTimeConfirm = txtDateTimeConfirm;
            this.txtDateTimeConfirmLabel = txtDateTimeConfirmLabel;
            this.txtGenerateDescription = txtGenerateDescription;
            this.txtNoVehicles = txtNoVehicles;
            this.txtPaymentVoucher = txtPaymentVoucher;
            this.txtPaymentVoucherLabel = txtPaymentVoucherLabel;
            this.txtPaymentWay = txtPaymentWay;
            this.txtPaymentWayLabel = txtPaymentWayLabel;
            this.txtTitle = txtTitle;
    }
    /**
     * Implementations store the value, set its dirty bit and request a rebind. Assigning mPayment
     * directly would skip the view update.
     */
    public abstract void setPayment(@Nullable QRCode Payment);
    @Nullable
    public QRCode getPayment() {
        return mPayment;
    }
    public abstract void setBack(@Nullable android.view.View.OnClickListener Back);
    @Nullable
    public android.view.View.OnClickListener getBack() {
        return mBack;
    }
    public abstract void setGenerate(@Nullable android.view.View.OnClickListener Generate);
    @Nullable
    public android.view.View.OnClickListener getGenerate() {
        return mGenerate;
    }
    @NonNull
    public static ActivitySuccessPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuccessPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_success_payment and returns the binding typed to this
        // class. When attachToRoot is false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivitySuccessPaymentBinding>inflateInternal(inflater, R.layout.activity_success_payment, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySuccessPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuccessPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySuccessPaymentBinding>inflateInternal(inflater, R.layout.activity_success_payment, null, false, component);
    }
    public static ActivitySuccessPaymentBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySuccessPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_success_payment.
        return (ActivitySuccessPaymentBinding)bind(component, view, R.layout.activity_success_payment);
    }
}
