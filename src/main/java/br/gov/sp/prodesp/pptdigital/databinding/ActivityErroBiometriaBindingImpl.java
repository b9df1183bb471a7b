/*
 * Implements the biometric error binding. Each setter stores its value, raises one bit in a shared
 * dirty mask and asks for a rebind. executeBindings later copies the pending bits, clears them,
 * and updates only the text views and button listeners whose bits are set. Bits 0x1 to 0x8 stand
 * for message, title, retry listener and cancel listener, and 0x10 marks a full refresh that
 * matches every check. The mask is only touched inside synchronized blocks, so a bit set during a
 * rebind pass is either seen by that pass or kept for the next one.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityErroBiometriaBindingImpl extends ActivityErroBiometriaBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 10 of the bindings array. Slots 0 to 4 hold the root and the
        // four views with expressions, which mapBindings locates from their tags; the constructor
        // clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.abl_toolbar, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.iv_logo, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.content, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.iconError, 9);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Eleven slots cover indexes 0 to 10, the highest index used in the id table.
     */
    public ActivityErroBiometriaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the parent constructor expects; for example,
     * slot 4 becomes btnCancel and slot 3 becomes btnRefazer.
     */
    private ActivityErroBiometriaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the views that were mapped from slots below 5, now that mapping is
        // done.
        this.btnCancel.setTag(null);
        this.btnRefazer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtErrorBiom.setTag(null);
        this.txtMessageError.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Marks everything dirty so the first rebind writes all four values, even while they are
        // still null.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it in. The individual bits are dropped, but nothing is lost,
     * because 0x10 passes every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, that is, until executeBindings has cleared
     * the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter, using the same ids each setter passes to
     * notifyPropertyChanged. An unknown id returns false, and a non-null value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (89 == variableId) {
            setRefazer((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setCancel((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, setMessage sets bit 0x1, and the next executeBindings updates txtMessageError
     * only, because 0x1 matches mask 0x11 but none of 0x12, 0x18 or 0x14.
     */
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setRefazer(@Nullable android.view.View.OnClickListener Refazer) {
        this.mRefazer = Refazer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setCancel(@Nullable android.view.View.OnClickListener Cancel) {
        this.mCancel = Cancel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so a field change never triggers a rebind.
     */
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
        // The fields are read into locals once, after the lock is released, so all four checks
        // below work from the same values.
        java.lang.String Message = mMessage;
        java.lang.String Title = mTitle;
        android.view.View.OnClickListener Refazer = mRefazer;
        android.view.View.OnClickListener Cancel = mCancel;
        // 0x12 combines the title bit 0x2 with the full-refresh bit 0x10, and a null title is
        // handed to the text adapter as is.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtErrorBiom, Title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessageError, Message);
        }
        // The listener is set even when null, which removes any click listener the button had.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnCancel.setOnClickListener(Cancel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnRefazer.setOnClickListener(Refazer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Message
        flag 1 (0x2L): Title
        flag 2 (0x4L): Refazer
        flag 3 (0x8L): Cancel
        flag 4 (0x10L): null
    flag mapping end*/
}
