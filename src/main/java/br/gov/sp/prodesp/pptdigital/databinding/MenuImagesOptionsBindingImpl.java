/*
 * Implements the menu binding by keeping one bit per listener in mDirtyFlags and applying only the
 * marked listeners when executeBindings runs. Each setter stores its listener, sets its bit,
 * announces its id and asks for a rebind. invalidateAll sets bit 3, which every mask in
 * executeBindings includes, so the first pass after construction applies all three listeners. Flag
 * reads and writes share the object's lock, while the listener fields are written and read outside
 * it.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class MenuImagesOptionsBindingImpl extends MenuImagesOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // txtTitle is found by its id and put in slot 6 of the seven-slot array that mapBindings
        // fills. Unlike the tagged views, it gets no setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MenuImagesOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MenuImagesOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to fields out of order: 2 is imgButtonCamera, 4 is imgButtonGallery, 1
        // is imgClose, 5 is txtGallery, 3 is txtTakePhoto and 6 is txtTitle. Slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.imgButtonCamera.setTag(null);
        this.imgButtonGallery.setTag(null);
        this.imgClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtGallery.setTag(null);
        this.txtTakePhoto.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the listeners, even while still null, are applied on the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bits set earlier by the setters are
                // replaced. The value 0x8 alone still passes the 0x9, 0xa and 0xc masks.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false and leaves all three listeners unchanged.
        if (70 == variableId) {
            setOpenCamera((android.view.View.OnClickListener) variable);
        }
        else if (72 == variableId) {
            setOpenGallery((android.view.View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setClose((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenCamera(@Nullable View.OnClickListener OpenCamera) {
        this.mOpenCamera = OpenCamera;
        synchronized(this) {
            // Bit 0 is tested only through mask 0x9 in executeBindings, so this change reapplies
            // just the camera listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setOpenGallery(@Nullable View.OnClickListener OpenGallery) {
        this.mOpenGallery = OpenGallery;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setClose(@Nullable View.OnClickListener Close) {
        this.mClose = Close;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so a listener is applied identically to both of its views in this
        // pass.
        android.view.View.OnClickListener mOpenCamera = this.mOpenCamera;
        android.view.View.OnClickListener mOpenGallery = this.mOpenGallery;
        android.view.View.OnClickListener mClose = this.mClose;
        // For example, after only setClose, dirtyFlags is 0x4. Then 0x4 & 0x9 and 0x4 & 0xa are
        // both 0, while 0x4 & 0xc is 4, so only imgClose is updated.
        if ((dirtyFlags & 0x9L) != 0) {

            this.imgButtonCamera.setOnClickListener(mOpenCamera);
            this.txtTakePhoto.setOnClickListener(mOpenCamera);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.imgButtonGallery.setOnClickListener(mOpenGallery);
            this.txtGallery.setOnClickListener(mOpenGallery);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.imgClose.setOnClickListener(mClose);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openCamera
        flag 1 (0x2L): openGallery
        flag 2 (0x4L): close
        flag 3 (0x8L): null
    flag mapping end*/
}
