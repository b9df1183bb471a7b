/*
 * Connects the request-details screen's views to two values, an address line and a follow-up
 * record, and copies their text into six text views. The public constructor walks the inflated
 * hierarchy once with mapBindings, which fills a 17-slot array using the id table from the static
 * block. The private constructor then hands those slots to the superclass. Setters store a value,
 * set its dirty bit and request a rebind. executeBindings later reads and clears the bits under
 * the object lock and refreshes only the views whose inputs changed.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class FragmentDetailsRequestBindingImpl extends FragmentDetailsRequestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. These ten views carry no expressions
        // and are found by id alone, so slots 0 to 6 stay free for the root and the bound text
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtRequestTracking, 7);
        sViewsWithIds.put(R.id.txtProtocolLabel, 8);
        sViewsWithIds.put(R.id.txtServiceLabel, 9);
        sViewsWithIds.put(R.id.txtStatusLabel, 10);
        sViewsWithIds.put(R.id.txtCityLabel, 11);
        sViewsWithIds.put(R.id.txtOpeningDateLabel, 12);
        sViewsWithIds.put(R.id.txtLocationLabel, 13);
        sViewsWithIds.put(R.id.mapView, 14);
        sViewsWithIds.put(R.id.txtRefusalReasonLabel, 15);
        sViewsWithIds.put(R.id.txtRefusalReason, 16);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDetailsRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 17: the root and six bound text views take slots 0 to 6, and the ten
        // id-mapped views take slots 7 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.maps.MapView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tags on the root and the bound views removes the markers the layout used to
        // find them, which leaves each view's tag free.
        this.mboundView0.setTag(null);
        this.txtCity.setTag(null);
        this.txtLocation.setTag(null);
        this.txtOpeningDate.setTag(null);
        this.txtProtocol.setTag(null);
        this.txtService.setTag(null);
        this.txtStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all six text views, even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x4 bit alone matches both masks in
                // executeBindings, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Dispatches by variable id, the same id each setter passes to notifyPropertyChanged. A
        // value of the wrong type fails the cast with ClassCastException. An unknown id returns
        // false and leaves all state unchanged.
        if (6 == variableId) {
            setAddressLine((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setFollowUp((br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUpDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressLine(@Nullable java.lang.String AddressLine) {
        this.mAddressLine = AddressLine;
        synchronized(this) {
            // Only the address bit is set, so the next pass rewrites txtLocation and leaves the
            // five follow-up views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFollowUp(@Nullable br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUpDetails FollowUp) {
        this.mFollowUp = FollowUp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Snapshots and clears the flags under the same lock the setters use. A setter that runs
        // during this pass sets a fresh bit, and the next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressLine = mAddressLine;
        br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUpDetails followUp = mFollowUp;
        java.lang.String followUpProtocolo = null;
        java.lang.String followUpDescricao = null;
        java.lang.String followUpNmStatus = null;
        java.lang.String followUpNmCidade = null;
        java.lang.String followUpFormattedDate = null;

        // Mask 0x6 covers the follow-up bit and the invalidate-all bit. If followUp is null, the
        // five locals stay null and those views are given null text.
        if ((dirtyFlags & 0x6L) != 0) {
            // followUp
            if (followUp != null) {
                // read followUp.protocolo
                followUpProtocolo = followUp.getProtocolo();
                // read followUp.descricao
                followUpDescricao = followUp.getDescricao();
                // read followUp.nmStatus
                followUpNmStatus = followUp.getNmStatus();
                // read followUp.nmCidade
                followUpNmCidade = followUp.getNmCidade();
                // read followUp.formattedDate
                followUpFormattedDate = followUp.getFormattedDate();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCity, followUpNmCidade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOpeningDate, followUpFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProtocol, followUpProtocolo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtService, followUpDescricao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, followUpNmStatus);
        }
        // Mask 0x5 covers the address bit and the invalidate-all bit. For example, after only
        // setAddressLine the flags are 0x1: 0x1 & 0x6 is 0 and 0x1 & 0x5 is 1, so only txtLocation
        // is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, addressLine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressLine
        flag 1 (0x2L): followUp
        flag 2 (0x4L): null
    flag mapping end*/
}
