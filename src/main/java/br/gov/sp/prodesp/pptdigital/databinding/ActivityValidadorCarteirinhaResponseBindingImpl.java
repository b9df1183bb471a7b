/*
 * Keeps the response screen's views in step with four bindable variables through a bitmask of
 * dirty flags. A setter stores its value, sets its own bit, notifies property listeners and asks
 * for a rebind; executeBindings later takes and clears the mask under the object lock and pushes
 * only the changed values into the views. Bits 0x1, 0x4 and 0x8 belong to tryAgain, back and
 * title, and 0x10 marks the full refresh set by invalidateAll. Views are mapped once in the
 * constructor from the layout's ids and tags.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityValidadorCarteirinhaResponseBindingImpl extends ActivityValidadorCarteirinhaResponseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are absent because the root
        // layout, txtTitle, btnValidAgain and btnBack are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.fl_content, 7);
        sViewsWithIds.put(R.id.imgStatus, 8);
        sViewsWithIds.put(R.id.txtDescription, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.btv_rodape, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityValidadorCarteirinhaResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityValidadorCarteirinhaResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags that marked these views for lookup, so their tag slot is free again once
        // mapping is done.
        this.btnBack.setTag(null);
        this.btnValidAgain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Sets bit 0x10 so the first executeBindings applies every variable, including those still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x10 alone matches every mask in executeBindings, so
                // any other pending bit would add nothing.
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
        // The ids match those passed to notifyPropertyChanged in the setters. An unknown id
        // returns false so the caller can tell the variable is not part of this layout, and a
        // value of the wrong type throws ClassCastException.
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

    @Override
    public void setTryAgain(@Nullable android.view.View.OnClickListener TryAgain) {
        this.mTryAgain = TryAgain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
    }
    @Override
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable field is watched and a field change never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the mask under the lock means a setter that runs during the update
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener tryAgain = mTryAgain;
        android.view.View.OnClickListener back = mBack;
        java.lang.String title = mTitle;
        // Example: after only setBack the mask is 0x4. 0x4 & 0x14 is nonzero, so btnBack gets the
        // listener, while 0x4 & 0x11 and 0x4 & 0x18 are zero, so the other two views are left
        // alone. After invalidateAll (0x10) all three masks match.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnBack.setOnClickListener(back);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.btnValidAgain.setOnClickListener(tryAgain);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
