/*
 * Connects the success-request screen's layout to two variables: a click listener for btnVoltar,
 * and a SendRequestResponse whose protocolo fills txtProtocol. The constructor maps the inflated
 * view tree into a 27-slot array, passes the typed views to the superclass and marks everything
 * dirty. Each setter stores its value, sets its own dirty bit under the object's lock and requests
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The lock guards mDirtyFlags, which the setters, invalidateAll,
 * hasPendingBindings and executeBindings all share.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivitySuccessRequestBindingImpl extends ActivitySuccessRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slots 0, 1 and 2 (the root,
        // txtProtocol and btnVoltar) are missing here because mapBindings finds them through their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.cityHeaderView, 6);
        sViewsWithIds.put(R.id.txtTitleSuccessRequest, 7);
        sViewsWithIds.put(R.id.imgSuccess, 8);
        sViewsWithIds.put(R.id.cardProtocol, 9);
        sViewsWithIds.put(R.id.txtProtocolLabel, 10);
        sViewsWithIds.put(R.id.txtServiceLabel, 11);
        sViewsWithIds.put(R.id.txtService, 12);
        sViewsWithIds.put(R.id.txtResponsibleLabel, 13);
        sViewsWithIds.put(R.id.txtResponsible, 14);
        sViewsWithIds.put(R.id.constraintInfo, 15);
        sViewsWithIds.put(R.id.imgInfo, 16);
        sViewsWithIds.put(R.id.txtAlreadyForwardedRequest, 17);
        sViewsWithIds.put(R.id.txtSituationLabel, 18);
        sViewsWithIds.put(R.id.imgStatus, 19);
        sViewsWithIds.put(R.id.txtSituation, 20);
        sViewsWithIds.put(R.id.txtAddressLabel, 21);
        sViewsWithIds.put(R.id.txtAddressCity, 22);
        sViewsWithIds.put(R.id.txtAddress, 23);
        sViewsWithIds.put(R.id.mapView, 24);
        sViewsWithIds.put(R.id.constraintBack, 25);
        sViewsWithIds.put(R.id.btv_rodape, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySuccessRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length, covering slots 0 through 26, the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivitySuccessRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (br.gov.sp.prodesp.pptdigital.util.CityHeaderView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.ScrollView) bindings[5]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[8]
                , (com.google.android.gms.maps.MapView) bindings[24]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[7]
        );
        // Once slots 0 to 2 are held in fields, the tags mapBindings used to find them are no
        // longer needed, so they are cleared.
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtProtocol.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first pass applies both the listener and the protocol text even
        // if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already matches both the 0x5 and 0x6
            // masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 14 and 92 are accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        } else if (92 == variableId) {
            setRequest((br.gov.sp.prodesp.pptdigital.model.cidadessp.SendRequestResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized (this) {
            // Only bit 0x1 is set, so the next pass rewires btnVoltar and leaves txtProtocol alone
            // unless another bit is also pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setRequest(@Nullable br.gov.sp.prodesp.pptdigital.model.cidadessp.SendRequestResponse Request) {
        this.mRequest = Request;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step. A setter that runs after this point
            // sets a fresh bit for another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener back = mBack;
        br.gov.sp.prodesp.pptdigital.model.cidadessp.SendRequestResponse request = mRequest;
        java.lang.String requestprotocolo = null;

        // Example: after setRequest alone the flags are 0x2. Then 0x2 & 0x6 = 0x2, so protocolo is
        // read, while 0x2 & 0x5 = 0, so the listener is skipped. A null request leaves
        // requestprotocolo null, and it is still passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {
            if (request != null) {
                // read request.protocolo
                requestprotocolo = request.getProtocolo();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnVoltar.setOnClickListener(back);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProtocol, requestprotocolo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super call passes 0 as the field count), so there
        // is nothing to react to.
        return false;
    }

    // dirty flag: 0x1 back, 0x2 request, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
