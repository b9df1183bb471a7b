/*
 * Concrete binding for item_last_request_cidades that copies the protocol, service and status
 * strings of a CombinedItem into three TextViews. The constructor maps the inflated views into a
 * ten-slot array, hands them to the parent's fields, and calls invalidateAll so that a first pass
 * runs. setFollowUp and invalidateAll set bits in mDirtyFlags under the object's lock and request
 * a rebind. executeBindings later takes and clears those bits, and it writes the texts only if bit
 * 0x1 or 0x2 was set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ItemLastRequestCidadesBindingImpl extends ItemLastRequestCidadesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 0 to 3 are left for the root card and the three TextViews that receive text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintStatus, 4);
        sViewsWithIds.put(R.id.txtStatusLabel, 5);
        sViewsWithIds.put(R.id.imgRight, 6);
        sViewsWithIds.put(R.id.txtOpeningDateLabel, 7);
        sViewsWithIds.put(R.id.txtProtocolLabel, 8);
        sViewsWithIds.put(R.id.txtOpeningDate, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemLastRequestCidadesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots hold the root card, the three bound TextViews, and the six id-mapped views
        // in slots 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLastRequestCidadesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tags on the root and on the views this class writes to, once mapping has
        // located them.
        this.mboundView0.setTag(null);
        this.txtProtocol.setTag(null);
        this.txtService.setTag(null);
        this.txtStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit, including the all-ones initial value, with 0x2. The
                // 0x3 mask in executeBindings still detects that bit.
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
        // 51 is the only variable id this layout accepts. Any other id returns false and leaves
        // the binding unchanged, while a non-CombinedItem value for 51 fails the cast.
        if (51 == variableId) {
            setFollowUp((br.gov.sp.prodesp.pptdigital.util.CombinedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowUp(@Nullable br.gov.sp.prodesp.pptdigital.util.CombinedItem FollowUp) {
        this.mFollowUp = FollowUp;
        synchronized(this) {
            // Setting the flag under the lock before requesting the rebind means that a set made
            // after executeBindings has cleared the flags stays pending for another pass. For
            // example, a fresh binding after setFollowUp holds 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so bits set by a concurrent setter land
        // in the next pass instead of being erased after this one reads them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String followUpProtocolo = null;
        java.lang.String followUpServico = null;
        br.gov.sp.prodesp.pptdigital.util.CombinedItem followUp = mFollowUp;
        java.lang.String followUpStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null, and null is what the TextViews
                // receive.
                if (followUp != null) {
                    // read followUp.protocolo
                    followUpProtocolo = followUp.getProtocolo();
                    // read followUp.servico
                    followUpServico = followUp.getServico();
                    // read followUp.status
                    followUpStatus = followUp.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProtocol, followUpProtocolo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtService, followUpServico);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, followUpStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
