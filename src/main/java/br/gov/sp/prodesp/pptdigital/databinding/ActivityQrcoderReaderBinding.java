/*
 * Gives typed access to the activity_qrcoder_reader layout through a public scanner view field and
 * one bindable click listener, close. A concrete subclass supplies setClose and the rebind logic,
 * and the getter here only reads the stored field. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_qrcoder_reader and returns this
 * abstract type, either inflating that layout or attaching to a view already inflated from it.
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

public abstract class ActivityQrcoderReaderBinding extends ViewDataBinding {
    /**
     * Set once from the view the subclass passes in from its bindings array, and final, so it
     * stays fixed for the life of the binding.
     */
    @NonNull
    public final me.dm7.barcodescanner.zxing.ZXingScannerView zXingScanner;

    /**
     * Written only by the subclass setter and read by getClose, which therefore returns null until
     * setClose has run.
     */
    @Bindable
    protected android.view.View.OnClickListener mClose;

    protected ActivityQrcoderReaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable me.dm7.barcodescanner.zxing.ZXingScannerView zXingScanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zXingScanner = zXingScanner;
    }

    public abstract void setClose(@Nullable android.view.View.OnClickListener close);

    @Nullable
    public android.view.View.OnClickListener getClose() {
        return mClose;
    }

    @NonNull
    public static ActivityQrcoderReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQrcoderReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQrcoderReaderBinding>inflateInternal(inflater, R.layout.activity_qrcoder_reader, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQrcoderReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQrcoderReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityQrcoderReaderBinding>inflateInternal(inflater, R.layout.activity_qrcoder_reader, null, false, component);
    }
    @NonNull
    public static ActivityQrcoderReaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQrcoderReaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQrcoderReaderBinding)bind(component, view, R.layout.activity_qrcoder_reader);
    }
}
