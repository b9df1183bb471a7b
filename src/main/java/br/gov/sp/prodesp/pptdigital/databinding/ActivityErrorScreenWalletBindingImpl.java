/*
 * Binds the wallet error screen layout by placing its views in a fixed slot array and exposing
 * four variables: two click listeners and two strings, which it pushes onto two buttons and two
 * text views. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bit, or the full-invalidate bit 0x10, is set. The constructor ends with invalidateAll, so
 * the first pass writes every bound view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

@SuppressWarnings("unchecked")
public class ActivityErrorScreenWalletBindingImpl extends ActivityErrorScreenWalletBinding {

    /**
     * Null because the layout embeds no included bindings, and mapBindings accepts it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 10 of the bindings array. Slots 0 to 4 hold the root and the
        // four views that take bound values, and they are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.imgError, 9);
        sViewsWithIds.put(R.id.btv_rodape, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityErrorScreenWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, the highest index the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityErrorScreenWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings read on each bound view; setRootTag then ties the root
        // view to this binding.
        this.btnAvance.setTag(null);
        this.btnDownloadDocument.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPageTitle.setTag(null);
        this.txtValueRescueLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of all four masks in executeBindings, so this single bit makes
                // the next pass rewrite every bound view. It also replaces the initial all-ones
                // value.
                mDirtyFlags = 0x10L;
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
        // Ids must match the ones the setters pass to notifyPropertyChanged. An unknown id returns
        // false, and a value of the wrong type fails its cast with ClassCastException.
        if (121 == variableId) {
            setTryAgain((android.view.View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else if (118 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTryAgain(@Nullable android.view.View.OnClickListener TryAgain) {
        this.mTryAgain = TryAgain;
        synchronized(this) {
            // executeBindings tests bit 0x1 with mask 0x11, so only btnAvance is rewired for this
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener tryAgain = mTryAgain;
        java.lang.String message = mMessage;
        android.view.View.OnClickListener back = mBack;
        java.lang.String title = mTitle;
        // Example: after setMessage alone the flags are 0x2. 0x2 & 0x12 is nonzero, while 0x2 &
        // 0x11, 0x14 and 0x18 are all zero, so only txtValueRescueLabel is updated.
        if ((dirtyFlags & 0x11L) != 0) {
            this.btnAvance.setOnClickListener(tryAgain);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The back listener is attached to btnDownloadDocument, and tryAgain to btnAvance.
            this.btnDownloadDocument.setOnClickListener(back);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPageTitle, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValueRescueLabel, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tryAgain
        flag 1 (0x2L): message
        flag 2 (0x4L): back
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
