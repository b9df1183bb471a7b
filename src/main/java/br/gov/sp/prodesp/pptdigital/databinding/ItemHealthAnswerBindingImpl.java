/*
 * Implements the answer-item binding by recording pending changes as bits in mDirtyFlags and
 * applying them in executeBindings. setResponse and invalidateAll set bits and ask for a rebind;
 * executeBindings takes and clears the bits under the lock, reads the answer's text when either
 * bit is set and pushes it into responseText. The constructor maps the inflated views into a
 * three-slot array once, clears their lookup tags and schedules a first full bind.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthQuizzAnswer;

public class ItemHealthAnswerBindingImpl extends ItemHealthAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the radio button is found by id, at slot 2; the root layout (slot 0) and
        // responseText (slot 1) are not listed and are reached through their tags, which is why
        // both get setTag(null) below.
        sViewsWithIds.put(R.id.responseRadio, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHealthAnswerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 3 views indexed by this table and by the layout
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHealthAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags once the views are held in fields.
        this.mboundView0.setTag(null);
        this.responseText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so responseText reflects mResponse, null at this point, without
        // waiting for setResponse.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which lies inside the 0x3 mask checked in
                // executeBindings, so the whole layout is rebound.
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
        // 98 is the same id that setResponse passes to notifyPropertyChanged; any other id assigns
        // nothing and returns false.
        if (98 == variableId) {
            setResponse((HealthQuizzAnswer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable HealthQuizzAnswer Response) {
        this.mResponse = Response;
        synchronized(this) {
            // Bit 0x1 marks the response as changed; OR keeps bits already pending, e.g. after
            // invalidateAll 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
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
            // Copying and clearing under the lock means a setResponse that runs during this bind
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // response
        HealthQuizzAnswer response = mResponse;
        // response.text
        java.lang.String responseText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null response, responseText stays null and null is what setText receives.
                if (response != null) {
                    // read response.text
                    responseText = response.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for 0x1, 0x2 or both: after setResponse alone, 0x1 & 0x3 = 0x1, which is
            // non-zero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responseText, responseText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): null
        flag mapping end*/
}
