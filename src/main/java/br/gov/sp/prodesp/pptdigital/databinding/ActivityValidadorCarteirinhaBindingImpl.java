/*
 * Implements the validator screen's binding. mapBindings fills thirteen slots: indexes 3–12 come
 * from the id map, and the root layout and the two buttons come from indexes 0, 1 and 2. setScan
 * and setType store a listener, set their own dirty bit and request a rebind. executeBindings then
 * takes and clears the flags under the lock and attaches each listener to its button only when
 * that button's bit or the full-refresh bit 0x4 is set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityValidadorCarteirinhaBindingImpl extends ActivityValidadorCarteirinhaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take indexes 3 through 12. Indexes 0 to 2 belong to the root and the two buttons,
        // which the constructor reads directly and which are not listed in this map.
        sViewsWithIds.put(R.id.abl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.fl_content, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.txtDescription, 8);
        sViewsWithIds.put(R.id.imgInfo, 9);
        sViewsWithIds.put(R.id.txtRememberVaccine, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.btv_rodape, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityValidadorCarteirinhaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityValidadorCarteirinhaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, so for example bindings[1] becomes
        // btnPayWithPix and bindings[2] becomes btnTypeCode. Swapping two slots of the same type
        // would compile and then attach listeners to the wrong button.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the views that receive bound listeners, as is done for the root
        // below.
        this.btnPayWithPix.setTag(null);
        this.btnTypeCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both button masks, 0x6 and 0x5, include it, so the
                // first pass sets both listeners, even when they are null.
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
        // 122 and 99 are the same ids that setType and setScan pass to notifyPropertyChanged. A
        // value for either id that is not an OnClickListener makes the cast throw
        // ClassCastException, while null is accepted.
        if (122 == variableId) {
            setType((android.view.View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setScan((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown id stores nothing and returns false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable android.view.View.OnClickListener Type) {
        this.mType = Type;
        synchronized(this) {
            // OR-ing keeps bits that are already pending, so setting type and then scan before a
            // pass leaves 0x3 and both buttons are updated.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the type property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public void setScan(@Nullable android.view.View.OnClickListener Scan) {
        this.mScan = Scan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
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
            // Copying and zeroing under the lock means a setter that runs after this point sets a
            // new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so the pass applies the newest
        // listeners.
        android.view.View.OnClickListener type = mType;
        android.view.View.OnClickListener scan = mScan;
        // 0x6 is the scan bit 0x2 plus the full bit 0x4. For example, after only setScan the flags
        // are 0x2: 0x2 & 0x6 is nonzero, so btnPayWithPix is rebound, while 0x2 & 0x5 is 0, so
        // btnTypeCode is left as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnPayWithPix.setOnClickListener(scan);
        }
        // 0x5 is the type bit 0x1 plus the full bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnTypeCode.setOnClickListener(type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): scan
        flag 2 (0x4L): null
    flag mapping end*/
}
