/*
 * Binds a ScheduleLocation object to a list item. setScheduleLocation stores the object, sets
 * dirty bit 0x1 and asks the base class to schedule a rebind. executeBindings later copies the
 * location's description into textViewDescription. The constructor finds the root and four views
 * by id through mapBindings, passes those four to the superclass as public fields, and then calls
 * invalidateAll so the first pass always runs. Every read and write of mDirtyFlags happens under
 * the instance lock.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ScheduleLocationItemBindingImpl extends ScheduleLocationItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so these
        // four fill slots 1 to 4, which is why mapBindings is given a size of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewService, 1);
        sViewsWithIds.put(R.id.imageViewArrow, 2);
        sViewsWithIds.put(R.id.imageViewIcon, 3);
        sViewsWithIds.put(R.id.textViewDescription, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ScheduleLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScheduleLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it. setRootTag then stores this
        // binding on the root so the view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bit is dropped and only 0x2 is
                // left. Because executeBindings tests 0x3, this alone refreshes the text, even
                // when no ScheduleLocation has been set.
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
        // Only id 101 is accepted. A value of another class under that id fails the cast with
        // ClassCastException. Any other id returns false and stores nothing.
        if (101 == variableId) {
            setScheduleLocation((br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleLocation(@Nullable br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleLocation ScheduleLocation) {
        this.mScheduleLocation = ScheduleLocation;
        synchronized(this) {
            // The field is written before the flag, so the pass that sees bit 0x1 reads the new
            // object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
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
            // The flags are copied and cleared under the lock. A setter that runs while the views
            // are being written sets a fresh bit, and that bit triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleLocation scheduleLocation = mScheduleLocation;
        // Example: after setScheduleLocation the flags hold 0x1, and 0x1 & 0x3 = 1, so the text is
        // written. A null location writes null text rather than skipping the write.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, scheduleLocation != null ? scheduleLocation.getDescriptionLocation() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleLocation
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
