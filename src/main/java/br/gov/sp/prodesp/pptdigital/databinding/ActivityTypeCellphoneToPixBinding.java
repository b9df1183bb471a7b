/*
 * Declares the binding type for the screen where a cellphone number is entered for Pix. It holds
 * typed references to the confirm and back buttons, the cellphone input and its surrounding views,
 * plus two bindable click listeners. A concrete subclass locates the views and passes them to the
 * constructor. The inflate overloads without a component use the default one and reach
 * inflateInternal with the activity_type_cellphone_to_pix layout. bind wraps a view that has
 * already been inflated.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityTypeCellphoneToPixBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set exactly once, in the constructor.
     */
    @NonNull
    public final AppBarLayout ablToolbar;
    @NonNull
    public final AppCompatButton btnConfirmar;
    @NonNull
    public final AppCompatButton btnVoltar;
    @NonNull
    public final BottomNavigationView btvRodape;
    @NonNull
    public final ConstraintLayout clButton;
    @NonNull
    public final NestedScrollView content;
    @NonNull
    public final TextInputEditText editCellphone;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final CustomTextInputLayout tilCellphone;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtCellphone;
    @NonNull
    public final TextView txtTypeCellphone;
    @NonNull
    public final TextView txtTypeCellphoneDesc;
    /**
     * The back and confirm listeners are written only through the abstract setters and are null
     * until then.
     */
    @Bindable
    protected View.OnClickListener mBack;
    @Bindable
    protected View.OnClickListener mConfirm;

    /**
     * The constructor's parameter order fixes which located view lands in which field. The
     * subclass must cast its slots in this same order.
     */
    protected ActivityTypeCellphoneToPixBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnConfirmar,
            AppCompatButton btnVoltar, BottomNavigationView btvRodape,
            ConstraintLayout clButton, NestedScrollView content, TextInputEditText editCellphone,
            ImageView ivLogo, CustomTextInputLayout tilCellphone, Toolbar toolbar,
            TextView txtCellphone, TextView txtTypeCellphone, TextView txtTypeCellphoneDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablToolbar = ablToolbar;
        this.btnConfirmar = btnConfirmar;
        this.btnVoltar = btnVoltar;
        this.btvRodape = btvRodape;
        this.clButton = clButton;
        this.content = content;
        this.editCellphone = editCellphone;
        this.ivLogo = ivLogo;
        this.tilCellphone = tilCellphone;
        this.toolbar = toolbar;
        this.txtCellphone = txtCellphone;
        this.txtTypeCellphone = txtTypeCellphone;
        this.txtTypeCellphoneDesc = txtTypeCellphoneDesc;
    }

    /**
     * The subclass decides how a new back listener reaches the views.
     */
    public abstract void setBack(@Nullable View.OnClickListener Back);

    @Nullable
    public View.OnClickListener getBack() {
        return mBack;
    }

    /**
     * The subclass decides how a new confirm listener reaches the views.
     */
    public abstract void setConfirm(@Nullable View.OnClickListener Confirm);

    @Nullable
    public View.OnClickListener getConfirm() {
        return mConfirm;
    }

    /**
     * attachToRoot controls whether the inflated layout is added to root. When it is false, root
     * supplies only layout parameters.
     */
    @NonNull
    public static ActivityTypeCellphoneToPixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTypeCellphoneToPixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated path that takes an explicit binding component.
        return ViewDataBinding.<ActivityTypeCellphoneToPixBinding>inflateInternal(inflater, R.layout.activity_type_cellphone_to_pix, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static ActivityTypeCellphoneToPixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTypeCellphoneToPixBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached layout.
        return ViewDataBinding.<ActivityTypeCellphoneToPixBinding>inflateInternal(inflater, R.layout.activity_type_cellphone_to_pix, null, false, component);
    }
    /**
     * Wraps an existing view from activity_type_cellphone_to_pix using the default component.
     */
    public static ActivityTypeCellphoneToPixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTypeCellphoneToPixBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the general bind result to this type. The view must have been inflated from this
        // layout.
        return (ActivityTypeCellphoneToPixBinding)bind(component, view, R.layout.activity_type_cellphone_to_pix);
    }
}
