/*
 * Copies two values from the current AgendarItem into the agenda item's text views. The
 * constructor maps the hierarchy into a six-slot array, hands the slots to the parent and calls
 * invalidateAll so the first pass runs. setAgendaItem stores the item, sets bit 0x1 under the lock
 * and requests a rebind. executeBindings then reads the formatted date and the unit name from the
 * item and sets txtDateTime and txtLocal.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class AgendaItemBindingImpl extends AgendaItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 are found by id. Slots 0 to 2 (the root card, txtLocal and txtDateTime) are
     * left out here, and the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgIcon, 3);
        sViewsWithIds.put(R.id.txtService, 4);
        sViewsWithIds.put(R.id.imageViewArrow, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AgendaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, one entry for each of slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AgendaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor: imageViewArrow takes slot 5, imgIcon
        // 3, txtDateTime 2, txtLocal 1 and txtService 4. The leading 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDateTime.setTag(null);
        this.txtLocal.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the texts, which are null if no item has been set
        // yet.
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
        // Only id 7 is accepted, the same id setAgendaItem notifies. Any other id returns false,
        // and a value of another type fails at the cast.
        if (7 == variableId) {
            setAgendaItem((br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.AgendarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgendaItem(@Nullable br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.AgendarItem AgendaItem) {
        this.mAgendaItem = AgendaItem;
        synchronized(this) {
            // Bit 0x1 lies in the 0x3 mask, so the next pass rewrites both text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
        // Reads and clears the flags under the lock, so a change made during the pass schedules
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String agendaItemFormataDateTime = null;
        br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.AgendarItem agendaItem = mAgendaItem;
        java.lang.String agendaItemNomeUnidadeExecutante = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both locals stay null, so the pass clears txtDateTime and
                // txtLocal instead of keeping the previous item's text.
                if (agendaItem != null) {
                    // read agendaItem.nomeUnidadeExecutante
                    agendaItemNomeUnidadeExecutante = agendaItem.getNomeUnidadeExecutante();
                    // read agendaItem.formataDateTime()
                    agendaItemFormataDateTime = agendaItem.formataDateTime();
                }
        }
        // Either a new item (0x1) or a full invalidate (0x2) rewrites both texts. txtService and
        // the two images are never set here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateTime, agendaItemFormataDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocal, agendaItemNomeUnidadeExecutante);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agendaItem
        flag 1 (0x2L): null
    flag mapping end*/
}
