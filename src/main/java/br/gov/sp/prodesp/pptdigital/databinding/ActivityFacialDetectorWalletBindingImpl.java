/*
 * Implements the facial-detector binding: it sorts the inflated views into slots, passes them to
 * the base constructor and keeps the face-validation click listener applied to its button.
 * setFaceValidation stores the listener, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the object lock and sets the listener when bit
 * 0x1 or the full-refresh bit 0x2 is set. setVariable maps variable id 46 to the same setter.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFacialDetectorWalletBindingImpl extends ActivityFacialDetectorWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fills slots 2 to 16 by view id; slot 0, the root, and slot 1, the button, come from binding
     * tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.abl_toolbar, 2);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.iv_logo, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.content, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtFacialRecognizerTitle, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.imgFacialRecognizer, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.imgSun, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtIlluminatedEnvironment, 9);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.imgFace, 10);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtVisibleFace, 11);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.imgCellphone, 12);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtHoldCellphoneFaceHeight, 13);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.imgCapture, 14);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtKeepFaceCircle, 15);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFacialDetectorWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, one more than the highest index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFacialDetectorWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags used to find the button and root, then registers this binding on the
        // root view.
        this.btnFaceValidation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the binding in its full-refresh state, so the first pass applies the listener even
        // if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask, so no other bits need to be ORed in.
                mDirtyFlags = 0x2L;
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
        if (46 == variableId) {
            setFaceValidation((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than 46 is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFaceValidation(@Nullable android.view.View.OnClickListener FaceValidation) {
        this.mFaceValidation = FaceValidation;
        synchronized(this) {
            // Written after the field, under the lock executeBindings reads through, so a pass
            // that sees 0x1 also sees the new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so this never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a set during the pass leaves its bit for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener faceValidation = mFaceValidation;

        // 0x3 covers both bits: flags 0x1 from setFaceValidation or 0x2 from invalidateAll both
        // give a nonzero result, and only 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnFaceValidation.setOnClickListener(faceValidation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faceValidation
        flag 1 (0x2L): null
    flag mapping end*/
}
