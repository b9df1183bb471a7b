/*
 * Concrete binding for activity_type_pixkey that finds its views, stores them, and keeps the
 * confirm and back buttons' click listeners in step with the stored values. Each setter writes the
 * listener, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings takes the bits
 * atomically and reapplies a listener only when its own bit or the full-refresh bit 0x4 is
 * present. Construction ends with invalidateAll, so both listeners are installed on the first pass
 * even if neither setter was called.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityTypePixkeyBindingImpl extends ActivityTypePixkeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each view with an id to its slot in the bindings array. Slots 0, 1 and 2 are left
     * out because the root and both buttons are located through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.txtTypeKeyPIX, 7);
        sViewsWithIds.put(R.id.txtTypeKeyPIXDesc, 8);
        sViewsWithIds.put(R.id.txtKeyPIX, 9);
        sViewsWithIds.put(R.id.tilKeyPix, 10);
        sViewsWithIds.put(R.id.editKeyPix, 11);
        sViewsWithIds.put(R.id.constraintInfo, 12);
        sViewsWithIds.put(R.id.imgInfo, 13);
        sViewsWithIds.put(R.id.txtInfo, 14);
        sViewsWithIds.put(R.id.cl_button, 15);
        sViewsWithIds.put(R.id.btv_rodape, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTypePixkeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots span indexes 0 to 16: the root, two tagged buttons and fourteen views
        // with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTypePixkeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Removes the binding tags used to find these views during mapping, then setRootTag
        // records this binding on the root.
        this.btnConfirmar.setTag(null);
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is sufficient here because the full-refresh bit 0x4 on its
                // own makes executeBindings apply both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, such as the initial all-ones value, signals that a binding pass is
            // still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: confirm, 14: back
        if (27 == variableId) {
            setConfirm((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else {
            // Ids other than the two handled here are ignored and reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirm(@Nullable android.view.View.OnClickListener Confirm) {
        // Storing the listener before flagging it ensures the pass that clears the flag sees the
        // new value.
        this.mConfirm = Confirm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change made while listeners are
        // being applied raises a new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener confirm = mConfirm;
        android.view.View.OnClickListener back = mBack;
        // 0x5 combines the confirm bit 0x1 and the refresh bit 0x4. After only setConfirm the
        // flags are 0x1, so 0x1 & 0x5 is 1 and confirm is applied, while 0x1 & 0x6 is 0 and the
        // back button keeps its listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnConfirmar.setOnClickListener(confirm);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnVoltar.setOnClickListener(back);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirm
        flag 1 (0x2L): back
        flag 2 (0x4L): null
    flag mapping end*/
}
