/*
 * Fills the date row of a wallet extract list from one ExtractItem. setExtract stores the item,
 * sets dirty flag 0x1, notifies observers and schedules a rebind. invalidateAll sets flag 0x2 and
 * schedules a rebind as well. executeBindings takes the flags under the lock and, when either bit
 * of mask 0x3 is set, writes extract.showDate() into txtDate. The calendar image is never written.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.valedados.ExtractItem;

public class WalletExtractDateItemBindingImpl extends WalletExtractDateItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imgCalendar needs an entry here, at slot 2. txtDate still lands in slot 1 because
        // mapBindings finds it through the tag the layout gives views that carry an expression,
        // which is the tag the constructor clears.
        sViewsWithIds.put(R.id.imgCalendar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WalletExtractDateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for txtDate, 2 for imgCalendar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WalletExtractDateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on txtDate once it has been read into its slot.
        this.txtDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full invalidation; executeBindings tests it together with the
                // extract flag, so either one refreshes the date text.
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
        // 45 is the same id that setExtract passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller this binding has no such variable.
        if (45 == variableId) {
            setExtract((ExtractItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The text does not change here; it changes on the next executeBindings pass that
     * requestRebind schedules. Passing null is allowed and empties the date on that pass.
     */
    @Override
    public void setExtract(@Nullable ExtractItem Extract) {
        this.mExtract = Extract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setExtract that arrives while
        // this pass runs sets fresh bits and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String extractShowDate = null;
        // Reads the field once, so the null check and the showDate call below see the same item
        // even if setExtract runs meanwhile.
        br.gov.sp.prodesp.pptdigital.model.valedados.ExtractItem extract = mExtract;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, extractShowDate stays null and the TextView is given null, which
                // shows as empty.
                if (extract != null) {
                    // read extract.showDate()
                    extractShowDate = extract.showDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only txtDate is written; imgCalendar keeps whatever the layout gave it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, extractShowDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extract
        flag 1 (0x2L): null
    flag mapping end*/
}
