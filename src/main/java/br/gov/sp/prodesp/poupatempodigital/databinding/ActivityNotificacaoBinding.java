/*
 * Gives typed access to the six views of activity_notificacao through public final fields: a
 * container, a list, a swipe-refresh wrapper, a toolbar and two text views. The protected
 * constructor stores the views a subclass found. Component-free inflate and bind overloads look up
 * DataBindingUtil's default component and delegate to deprecated overloads. Those call
 * inflateInternal or bind with the activity_notificacao layout id.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.gov.sp.prodesp.poupatempodigital.R;

public abstract class ActivityNotificacaoBinding extends ViewDataBinding {

    /**
     * This container is not the layout root; the subclass reads it from a numbered slot and keeps
     * slot 0 for the root.
     */
    @NonNull
    public final ConstraintLayout clAll;

    @NonNull
    public final ListView lvMinhasMensagens;

    /**
     * This field holds the swipe-to-refresh wrapper, and lvMinhasMensagens holds the list view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshMinhasMensagens;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView txtAviso;

    /**
     * Fields are assigned by parameter position. Because toolbarTitle and txtAviso are both
     * TextViews, swapping those arguments would not be caught at compile time.
     */
    protected ActivityNotificacaoBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, ConstraintLayout clAll, ListView lvMinhasMensagens,
                                         SwipeRefreshLayout swipeRefreshMinhasMensagens, Toolbar toolbar,
                                         TextView toolbarTitle, TextView txtAviso) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAll = clAll;
        this.lvMinhasMensagens = lvMinhasMensagens;
        this.swipeRefreshMinhasMensagens = swipeRefreshMinhasMensagens;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.txtAviso = txtAviso;
    }
    /**
     * Delegates with the default component. Whether the tree is added to root depends on
     * attachToRoot.
     */
    public static ActivityNotificacaoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNotificacaoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificacaoBinding>inflateInternal(inflater, R.layout.activity_notificacao, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotificacaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNotificacaoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root is detached and has
        // no container layout parameters.
        return ViewDataBinding.<ActivityNotificacaoBinding>inflateInternal(inflater, R.layout.activity_notificacao, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from activity_notificacao for the cast in the
     * overload below to succeed.
     */
    public static ActivityNotificacaoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificacaoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNotificacaoBinding)bind(component, view, R.layout.activity_notificacao);
    }
}
