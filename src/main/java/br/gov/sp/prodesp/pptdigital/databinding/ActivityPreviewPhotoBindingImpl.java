/*
 * Wires the two listener variables of activity_preview_photo to the layout's two buttons. Each
 * setter stores its listener, sets its own dirty bit and requests a rebind. executeBindings then
 * reads the bits and calls setOnClickListener only on the buttons whose variable, or the
 * invalidate-all bit, changed. setVariable lets generic callers reach the same setters by numeric
 * variable id.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityPreviewPhotoBindingImpl extends ActivityPreviewPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by id; slots 1 and 2 are not in this table, so mapBindings fills
        // them from the buttons' binding tags.
        sViewsWithIds.put(R.id.imgPhoto, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPreviewPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root, the two buttons and the image in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which both masks in executeBindings include, so both
                // listeners are applied again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 91 and 123 are the ids that setRepetir and setUsar pass to notifyPropertyChanged; any
        // other id stores nothing and returns false.
        if (91 == variableId) {
            setRepetir((android.view.View.OnClickListener) variable);
        }
        else if (123 == variableId) {
            setUsar((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepetir(@Nullable android.view.View.OnClickListener Repetir) {
        this.mRepetir = Repetir;
        synchronized(this) {
            // ORing in the bit keeps a pending change to usar from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setUsar(@Nullable android.view.View.OnClickListener Usar) {
        this.mUsar = Usar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        // Several setter calls before the next frame are handled by a single executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Values are read after the flags are cleared, so a setter that runs later sets its
            // bit again and is applied on the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener repetir = mRepetir;
        android.view.View.OnClickListener usar = mUsar;
        // Mask 0x5 covers repetir plus invalidate-all. For example, after only setUsar the flags
        // are 0x2: 0x2 & 0x5 is 0, so this button is skipped, while 0x2 & 0x6 is 2, so the other
        // button gets the new listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(repetir);
        }
        // Mask 0x6 covers usar plus invalidate-all; a null listener is passed through as well and
        // clears the click handler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(usar);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repetir
        flag 1 (0x2L): usar
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
