/*
 * Gives typed access to the item_wallet_menu layout: a public icon ImageView, a wallet menu value
 * that the subclass shows as text, and static factories. Each factory either inflates
 * R.layout.item_wallet_menu or binds a view already built from it, and casts the result to this
 * type. Data goes in through setWalletMenu and comes back out through getWalletMenu.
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

public abstract class ItemWalletMenuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgIcon;

    @Bindable
    protected br.gov.sp.prodesp.pptdigital.model.valedados.WalletMenu mWalletMenu;

    protected ItemWalletMenuBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.ImageView imgIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
    }

    /**
     * The subclass stores the value, marks the text as stale and requests a rebind, so the text
     * changes on the next pass.
     */
    public abstract void setWalletMenu(@Nullable br.gov.sp.prodesp.pptdigital.model.valedados.WalletMenu walletMenu);

    @Nullable
    public br.gov.sp.prodesp.pptdigital.model.valedados.WalletMenu getWalletMenu() {
        return mWalletMenu;
    }

    @NonNull
    public static ItemWalletMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; with attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWalletMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWalletMenuBinding>inflateInternal(inflater, R.layout.item_wallet_menu, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWalletMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemWalletMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root has no container layout parameters.
        return ViewDataBinding.<ItemWalletMenuBinding>inflateInternal(inflater, R.layout.item_wallet_menu, null, false, component);
    }
    @NonNull
    public static ItemWalletMenuBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_wallet_menu.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWalletMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWalletMenuBinding)bind(component, view, R.layout.item_wallet_menu);
    }
}
