/*
 * Gives typed access to the activity_preview_photo layout: an ImageView field plus two
 * click-listener variables, repetir and usar, that the layout binds to its buttons. The setters
 * are abstract so the concrete class can record which variable changed and schedule a rebind. The
 * getters return the last stored value. Instances come from inflate, which builds the tree, or
 * from bind, which wraps an existing one.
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

public abstract class ActivityPreviewPhotoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgPhoto;

    /**
     * Held in the base class so getRepetir works through any subclass; setRepetir in the subclass
     * writes it.
     */
    @Bindable
    protected android.view.View.OnClickListener mRepetir;
    @Bindable
    protected android.view.View.OnClickListener mUsar;

    protected ActivityPreviewPhotoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.ImageView imgPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPhoto = imgPhoto;
    }

    /**
     * An implementation has to mark the value dirty and request a rebind, because storing the
     * field alone leaves the button unchanged.
     */
    public abstract void setRepetir(@Nullable android.view.View.OnClickListener repetir);

    @Nullable
    public android.view.View.OnClickListener getRepetir() {
        // Null until a listener has been set.
        return mRepetir;
    }

    public abstract void setUsar(@Nullable android.view.View.OnClickListener usar);

    @Nullable
    public android.view.View.OnClickListener getUsar() {
        return mUsar;
    }

    @NonNull
    public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id selects both the layout to inflate and the binding class that
        // ViewDataBinding creates.
        return ViewDataBinding.<ActivityPreviewPhotoBinding>inflateInternal(inflater, R.layout.activity_preview_photo, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false keeps the inflated root detached.
        return ViewDataBinding.<ActivityPreviewPhotoBinding>inflateInternal(inflater, R.layout.activity_preview_photo, null, false, component);
    }
    @NonNull
    public static ActivityPreviewPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPreviewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_preview_photo.
        return (ActivityPreviewPhotoBinding)bind(component, view, R.layout.activity_preview_photo);
    }
}
