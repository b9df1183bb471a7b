/*
 * Implements the history-item binding by recording pending changes as bits and applying them in
 * executeBindings. setHistory and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears them under the lock, reads the status text and formatData()
 * from the stored HistoryRequest and writes them into txtStatus and txtData. The constructor maps
 * six views once, clears their lookup tags and schedules the first bind.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.cidadessp.HistoryRequest;

public class ItemHistoryCidadespBindingImpl extends ItemHistoryCidadespBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views are found by id in slots 3 to 5; the root (0), txtStatus (1) and txtData (2)
        // are reached by their tags, which is why those three get setTag(null) below.
        sViewsWithIds.put(R.id.imgStatus, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.txtMotivoRecusa, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHistoryCidadespBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 6 views indexed by this table and the layout
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHistoryCidadespBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout, arguments follow the parent's parameters: imgStatus 3, txtData
        // 2, txtMotivoRecusa 5, txtStatus 1, view 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtData.setTag(null);
        this.txtStatus.setTag(null);
        setRootTag(root);
        // Schedules the first bind so both texts reflect mHistory, still null here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, inside the 0x3 mask, so the whole layout is rebound.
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
        // 59 is the id setHistory passes to notifyPropertyChanged; any other id assigns nothing
        // and returns false.
        if (59 == variableId) {
            setHistory((HistoryRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable HistoryRequest History) {
        this.mHistory = History;
        synchronized(this) {
            // Bit 0x1 marks the history as changed; OR keeps pending bits, e.g. 0x2 | 0x1 = 0x3
            // after invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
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
            // Copying and clearing under the lock lets a setHistory that runs during this bind set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // history
        HistoryRequest history = mHistory;
        // history.textStatus
        java.lang.String historyTextStatus = null;
        // history.formatData()
        java.lang.String historyFormatData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both strings come from the same HistoryRequest; a null history leaves both null.
                if (history != null) {
                    // read history.textStatus
                    historyTextStatus = history.getTextStatus();
                    // read history.formatData()
                    historyFormatData = history.formatData();
                }
        }
        // Either bit triggers the update: 0x1 & 0x3 = 0x1 after setHistory, 0x2 & 0x3 = 0x2 after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only txtData and txtStatus are written; imgStatus, txtMotivoRecusa and view keep
            // whatever the caller sets.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtData, historyFormatData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, historyTextStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
        flag mapping end*/
}
