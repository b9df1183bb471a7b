/*
 * Shows a ScheduleService's name in a list item. setScheduleService stores the object, marks bit
 * 0x1 and requests a rebind. executeBindings then writes getServiceName into the text view held
 * privately in slot 1. Of the three views that mapBindings fills in, only the icon is found by id.
 * The icon is also the only view passed up to the superclass as a public field. The dirty flags
 * are guarded by the instance lock.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ScheduleServiceItemBindingImpl extends ScheduleServiceItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 is absent from this map, so mapBindings must find the text
        // view by its layout tag. That gives an array of 3.
        sViewsWithIds.put(R.id.imageViewIcon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ScheduleServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScheduleServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both layout tags are cleared once mapBindings has located these views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This leaves only 0x2, and because executeBindings tests 0x3, the next pass
                // always rewrites the name.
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
        // Only id 103 stores a value. The cast throws if the value is not a ScheduleService, and
        // any other id returns false.
        if (103 == variableId) {
            setScheduleService((br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleService(@Nullable br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleService ScheduleService) {
        this.mScheduleService = ScheduleService;
        synchronized(this) {
            // The object is stored before the bit, so the next pass reads the new service.
            // notifyPropertyChanged reuses the same id that setVariable checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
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
            // Copying and clearing under the lock means a change made during the pass sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleService scheduleService = mScheduleService;
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
            // name is written. A null service writes null text. The icon is never changed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, scheduleService != null ? scheduleService.getServiceName() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleService
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
