/*
 * Binds one wallet statement entry to a row layout: setExtract stores the item and marks it dirty,
 * and the later rebind pass in executeBindings copies the item's partner name, entry type and
 * formatted amount into three text views. A dirty-flag long, changed only while synchronized on
 * the binding, links the setters to that later pass. The status image and the send text view are
 * only looked up and are never written here.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class WalletExtractItemBindingImpl extends WalletExtractItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag and get slots 4 and 5 in the
        // array that mapBindings fills; the constructor casts those slots to the status image and
        // the send text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgStatus, 4);
        sViewsWithIds.put(R.id.txtExtractSend, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WalletExtractItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: index 0 is the root layout, 1 to 3 are the tagged text views
        // that receive values, and 4 and 5 are the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WalletExtractItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding watches no observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtExtractBalanceSum.setTag(null);
        this.txtExtractPartner.setTag(null);
        this.txtExtractType.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so the first rebind runs even if setExtract is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks everything stale, and executeBindings handles it the same way as
                // a changed item because it tests the mask 0x3.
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
        // 45 is the id of the extract property; any other id returns false, which tells the caller
        // this binding has no such variable.
        if (45 == variableId) {
            setExtract((br.gov.sp.prodesp.pptdigital.model.valedados.ExtractItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtract(@Nullable br.gov.sp.prodesp.pptdigital.model.valedados.ExtractItem Extract) {
        this.mExtract = Extract;
        synchronized(this) {
            // OR-ing the flag keeps a pending 0x2 from invalidateAll when both are requested
            // before the next rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets a fresh flag and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String extractTipoLancamento = null;
        java.lang.String extractShowValorFormatted = null;
        br.gov.sp.prodesp.pptdigital.model.valedados.ExtractItem extract = mExtract;
        java.lang.String extractNomeParceiro = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null, and the text views are set to
                // null.
                if (extract != null) {
                    // read extract.tipoLancamento
                    extractTipoLancamento = extract.getTipoLancamento();
                    // read extract.showValorFormatted()
                    extractShowValorFormatted = extract.showValorFormatted();
                    // read extract.nomeParceiro
                    extractNomeParceiro = extract.getNomeParceiro();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExtractBalanceSum, extractShowValorFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExtractPartner, extractNomeParceiro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExtractType, extractTipoLancamento);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extract
        flag 1 (0x2L): null
    flag mapping end*/
}
