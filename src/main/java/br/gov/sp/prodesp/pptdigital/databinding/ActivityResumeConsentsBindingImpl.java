/*
 * Implements the resume consents binding: it maps thirteen views into an array by id, then keeps
 * two click listeners in step with their views through three dirty bits. setConclude sets 0x1,
 * setOpenPolicies sets 0x2 and invalidateAll sets 0x4, and each requests a rebind. executeBindings
 * takes and clears the bits under the object lock and updates only the views whose bits are set.
 * Variable ids 26 and 76 tie setVariable to the two setters and to their change notifications.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityResumeConsentsBindingImpl extends ActivityResumeConsentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnAvance, 1);
        sViewsWithIds.put(R.id.btv_rodape, 2);
        sViewsWithIds.put(R.id.checkAvance, 3);
        sViewsWithIds.put(R.id.constraintAccept, 4);
        sViewsWithIds.put(R.id.constraintTitle, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.imgSuccess, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.recyclerConsents, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.txtEnablePartners, 11);
        // Slots 1 to 12 must match the casts in the private constructor; slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.txtPolicies, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityResumeConsentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityResumeConsentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is reset to null once the root has been taken from the array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 appears in both masks tested by executeBindings, so a full pass
                // reapplies both listeners even if neither setter was called.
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
        // Ids 26 and 76 match the ids each setter passes to notifyPropertyChanged; an unknown id
        // returns false and stores nothing.
        if (26 == variableId) {
            setConclude((android.view.View.OnClickListener) variable);
        }
        else if (76 == variableId) {
            setOpenPolicies((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConclude(@Nullable android.view.View.OnClickListener Conclude) {
        this.mConclude = Conclude;
        synchronized(this) {
            // Set under the lock so it cannot interleave with executeBindings taking and clearing
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is queued, so they can see the new value before
        // the button is updated.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setOpenPolicies(@Nullable android.view.View.OnClickListener OpenPolicies) {
        this.mOpenPolicies = OpenPolicies;
        synchronized(this) {
            // Bit 0x2 is tested only by the mask for txtPolicies, so this setter never causes
            // btnAvance to be rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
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
            // Snapshot and clear together, so a setter running after this point marks its bit
            // again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener conclude = mConclude;
        android.view.View.OnClickListener openPolicies = mOpenPolicies;
        // Mask 0x5 is conclude's bit plus the full-pass bit. Example: after only setOpenPolicies,
        // dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so btnAvance is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnAvance.setOnClickListener(conclude);
        }
        // Mask 0x6 is openPolicies' bit plus the full-pass bit; in the example above, 0x2 & 0x6 is
        // 2, so txtPolicies gets the listener, and a null listener clears its click handler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.txtPolicies.setOnClickListener(openPolicies);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conclude
        flag 1 (0x2L): openPolicies
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
