/*
 * Fills three text views from a ScheduleItem using a two-bit dirty mask: bit 0 marks a new item
 * and bit 1 marks a full refresh. setScheduleItem stores the item, sets bit 0, announces id 100
 * and requests a rebind. executeBindings then takes and clears the mask under the lock and, when
 * either bit is set, reads the item's strings and writes them. No observable fields are tracked,
 * so changes inside an item that is already set reach the views only after setScheduleItem or
 * invalidateAll.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ScheduleItemBindingImpl extends ScheduleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgIcon and imageViewArrow are found by their ids and placed in slots 4 and 5 of the
        // six-slot array, and they get no setTag(null) below.
        sViewsWithIds.put(R.id.imgIcon, 4);
        sViewsWithIds.put(R.id.imageViewArrow, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ScheduleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScheduleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is imageViewArrow, 4 is imgIcon, 3 is txtDateTime, 2 is txtLocal and 1 is
        // txtService. Slot 0 is the root CardView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDateTime.setTag(null);
        this.txtLocal.setTag(null);
        this.txtService.setTag(null);
        setRootTag(root);
        // Sets bit 1 so that the first pass writes the texts even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id is refused with false, and the stored item is left unchanged.
        if (100 == variableId) {
            setScheduleItem((br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleItem(@Nullable br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleItem ScheduleItem) {
        this.mScheduleItem = ScheduleItem;
        synchronized(this) {
            // Bit 0 alone satisfies mask 0x3, and no equality check is made, so setting the same
            // item again still rewrites all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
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
            // Reading and clearing happen under one lock. A setter that runs during the pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleItemFormataDateTime = null;
        br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleItem scheduleItem = mScheduleItem;
        java.lang.String scheduleItemServiceName = null;
        java.lang.String scheduleItemLocalName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the three strings keep their null starting values. For
                // example, invalidateAll gives 0x2, and 0x2 & 0x3 is 2, so null texts are written.
                if (scheduleItem != null) {
                    // read scheduleItem.formataDateTime()
                    scheduleItemFormataDateTime = scheduleItem.formataDateTime();
                    // read scheduleItem.getServiceName()
                    scheduleItemServiceName = scheduleItem.getServiceName();
                    // read scheduleItem.getLocalName()
                    scheduleItemLocalName = scheduleItem.getLocalName();
                }
        }
        // Uses the same mask as the read step above, so the texts are written exactly when they
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateTime, scheduleItemFormataDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocal, scheduleItemLocalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtService, scheduleItemServiceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleItem
        flag 1 (0x2L): null
    flag mapping end*/
}
