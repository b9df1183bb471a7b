/*
 * Fills a service-list row from a Services object. setService stores the object, sets dirty bit
 * 0x1 and requests a rebind; executeBindings later writes the result of getServico into
 * txtCategory. invalidateAll, hasPendingBindings, setService and executeBindings share one
 * dirty-flag long, and each of them uses it under a lock on this instance. The constructor calls
 * invalidateAll after mapping the three views, so the first pass writes txtCategory even if no
 * service is ever assigned.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ItemServiceListBindingImpl extends ItemServiceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageView is looked up by id, into slot 2; slot 0 holds the root and slot 1 holds
        // txtCategory.
        sViewsWithIds.put(R.id.imageView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemServiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, txtCategory at 1 and imageView at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemServiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and txtCategory are cleared once they are mapped; setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.txtCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 is enough to force a rewrite, because executeBindings acts
                // on either bit of the mask 0x3.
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
        // Only this one id is accepted; any other id returns false and nothing changes.
        if (109 == variableId) {
            setService((br.gov.sp.prodesp.pptdigital.model.cartasp.Services) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable br.gov.sp.prodesp.pptdigital.model.cartasp.Services Service) {
        // The new service is stored before the bit is set, so the rebind that follows reads it;
        // null is allowed.
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about the change before the rebind is requested.
        notifyPropertyChanged(109);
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
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during binding raises a new bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String servicoService = null;
        br.gov.sp.prodesp.pptdigital.model.cartasp.Services service = mService;

        if ((dirtyFlags & 0x3L) != 0) {

                // When service is null, servicoService stays null and setText receives null.
                if (service != null) {
                    // read service.getServico()
                    servicoService = service.getServico();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, servicoService);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}
