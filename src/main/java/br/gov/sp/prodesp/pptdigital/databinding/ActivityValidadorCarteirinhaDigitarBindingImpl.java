/*
 * Implements the binding for the screen where a code is typed. mapBindings fills fourteen slots:
 * indexes 4–13 come from the id map, and the root, a LinearLayout and the two buttons come from
 * indexes 0 to 3. Each of the three setters stores a listener, sets its own dirty bit and requests
 * a rebind. executeBindings takes and clears the flags under the lock and sets each view's
 * listener only when that view's bit or the full-refresh bit 0x8 is set: validate on
 * btnPayWithPix, back on btnTypeCode and findCode on the LinearLayout.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityValidadorCarteirinhaDigitarBindingImpl extends ActivityValidadorCarteirinhaDigitarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take indexes 4 through 13. Indexes 0 to 3 are read directly by the constructor and
        // are not in this map.
        sViewsWithIds.put(R.id.abl_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.fl_content, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.txtDescription, 9);
        sViewsWithIds.put(R.id.tv_qr_code_title, 10);
        sViewsWithIds.put(R.id.edt_qr_code, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.btv_rodape, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept here rather than in the base class, because only this class sets its click listener, to
     * findCode.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityValidadorCarteirinhaDigitarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityValidadorCarteirinhaDigitarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so bindings[2] becomes
        // btnPayWithPix and bindings[3] becomes btnTypeCode.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the buttons and layouts that receive bound listeners.
        this.btnPayWithPix.setTag(null);
        this.btnTypeCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and all three masks in executeBindings (0xc, 0xa,
                // 0x9) contain it. The first pass therefore sets every listener, even when it is
                // null.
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
        // 49, 14 and 124 are the ids that the matching setters pass to notifyPropertyChanged. A
        // non-listener value under one of these ids makes the cast throw ClassCastException, while
        // null is accepted.
        if (49 == variableId) {
            setFindCode((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else if (124 == variableId) {
            setValidate((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id stores nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFindCode(@Nullable android.view.View.OnClickListener FindCode) {
        this.mFindCode = FindCode;
        synchronized(this) {
            // OR-ing keeps bits that are already pending. For example, calling setFindCode and
            // then setBack before a pass leaves 0x3, which updates the LinearLayout and
            // btnTypeCode together.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the findCode property, then schedules executeBindings.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same order as setFindCode, with bit 0x2 and id 14.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setValidate(@Nullable android.view.View.OnClickListener Validate) {
        this.mValidate = Validate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Same order, with bit 0x4 and id 124.
        notifyPropertyChanged(124);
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
            // Taking and zeroing the flags together under the lock means a setter that runs after
            // this point raises a new bit and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so each listener applied is the latest
        // one stored.
        android.view.View.OnClickListener findCode = mFindCode;
        android.view.View.OnClickListener back = mBack;
        android.view.View.OnClickListener validate = mValidate;
        // 0xc is the validate bit 0x4 plus the full bit 0x8. For example, flags of 0x4 give 0x4 &
        // 0xc = 4, so this branch runs, while 0x4 & 0xa = 0 and 0x4 & 0x9 = 0 skip the other two
        // views.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnPayWithPix.setOnClickListener(validate);
        }
        // 0xa is the back bit 0x2 plus the full bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnTypeCode.setOnClickListener(back);
        }
        // 0x9 is the findCode bit 0x1 plus the full bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setOnClickListener(findCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): findCode
        flag 1 (0x2L): back
        flag 2 (0x4L): validate
        flag 3 (0x8L): null
    flag mapping end*/
}
