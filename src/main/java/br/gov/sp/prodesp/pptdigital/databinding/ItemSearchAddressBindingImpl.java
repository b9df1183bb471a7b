/*
 * Binds one AddressRequest to a search-result row. setAddress stores the object, sets a dirty bit
 * and asks for a rebind; executeBindings later copies the string from showAddressDetails into
 * txtAddress. One long of dirty flags is shared by invalidateAll, hasPendingBindings, setAddress
 * and executeBindings, and each of them touches it only while locked on this instance. Bit 0x1
 * marks a changed address and bit 0x2 marks a full refresh. The constructor maps the four views
 * and then calls invalidateAll, so the first pass writes the text even if no address is ever set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ItemSearchAddressBindingImpl extends ItemSearchAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two image views are located by id here, into slots 2 and 3 of the bindings
        // array; the root (slot 0) and txtAddress (slot 1) do not appear in this table.
        sViewsWithIds.put(R.id.imgLocal, 2);
        sViewsWithIds.put(R.id.imgRight, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the array mapBindings fills: root at 0, txtAddress at 1, imgLocal at
        // 2, imgRight at 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and txtAddress have their tags cleared once they are mapped; setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        this.txtAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because executeBindings tests the mask 0x3, so the
                // 0x2 bit alone triggers a full write of the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (5 == variableId) {
            setAddress((br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest Address) {
        // The field is stored before the flag is raised, so the rebind reads the new value; null
        // is accepted and leads to null text.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // The flags are read and reset in one locked step, so a setter that runs during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressAddressNumberStudyArea = null;
        br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest address = mAddress;

        if ((dirtyFlags & 0x3L) != 0) {

                // When address is null, addressAddressNumberStudyArea stays null and null is what
                // setText receives.
                if (address != null) {
                    // read address.showAddressDetails()
                    addressAddressNumberStudyArea = address.showAddressDetails();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, addressAddressNumberStudyArea);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
