/*
 * Gives typed access to the four views with ids in the activity_selfie layout: a material confirm
 * button, a second plain button, a GraphicOverlay and a CameraSourcePreview. Every static inflate
 * and bind factory ends in ViewDataBinding, which inflates the layout or attaches to an existing
 * one and builds the concrete subclass. That subclass finds the views and passes them to the
 * protected constructor here, which keeps them in final fields for the life of the binding.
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

public abstract class ActivitySelfieBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnConfirm;
    @NonNull
    public final android.widget.Button btnConfirmFake;
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.ui.activity.facedetectorcapture.GraphicOverlay faceOverlay;
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.ui.activity.facedetectorcapture.CameraSourcePreview preview;

    /**
     * Stores the views found by the subclass; _localFieldCount is the number of observable fields
     * the binding watches and goes straight to ViewDataBinding.
     */
    protected ActivitySelfieBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.button.MaterialButton btnConfirm
        , @Nullable android.widget.Button btnConfirmFake
        , @Nullable br.gov.sp.prodesp.pptdigital.ui.activity.facedetectorcapture.GraphicOverlay faceOverlay
        , @Nullable br.gov.sp.prodesp.pptdigital.ui.activity.facedetectorcapture.CameraSourcePreview preview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnConfirmFake = btnConfirmFake;
        this.faceOverlay = faceOverlay;
        this.preview = preview;
    }

    @NonNull
    public static ActivitySelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ActivitySelfieBinding>inflateInternal(inflater, R.layout.activity_selfie, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelfieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivitySelfieBinding>inflateInternal(inflater, R.layout.activity_selfie, null, false, component);
    }
    @NonNull
    public static ActivitySelfieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelfieBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the activity_selfie layout id, so view must be the root of that
        // layout for the cast to hold.
        return (ActivitySelfieBinding)bind(component, view, R.layout.activity_selfie);
    }
}
