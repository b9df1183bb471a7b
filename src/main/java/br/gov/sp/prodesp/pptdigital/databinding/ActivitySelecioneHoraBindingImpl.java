/*
 * Implements the binding declared by ActivitySelecioneHoraBinding. The constructor maps 16 views
 * into a slot array, hands them to the parent and schedules a first full pass. Each setter stores
 * its value, sets one bit in mDirtyFlags, reports the change and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * views whose masks they hit. The bits are 0x1 voltar, 0x2 scheduleRequest, 0x4 avancar and 0x8
 * full refresh, and every mask tested also contains 0x8.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivitySelecioneHoraBindingImpl extends ActivitySelecioneHoraBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 15. Slots 0 to 4 are not listed here; they hold the views that
     * take bound values (root, tvDescLocal, tvDescData, btnVoltar, btnAdicionar).
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_ola, 8);
        sViewsWithIds.put(R.id.tv_vazia, 9);
        sViewsWithIds.put(R.id.tv_titulo_desc_local, 10);
        sViewsWithIds.put(R.id.tv_titulo_data, 11);
        sViewsWithIds.put(R.id.recyclerHorarios, 12);
        sViewsWithIds.put(R.id.cl_button, 13);
        sViewsWithIds.put(R.id.btv_rodape, 14);
        sViewsWithIds.put(R.id.loading, 15);
    }
    /**
     * Root ConstraintLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySelecioneHoraBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest slot index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySelecioneHoraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match the slot its view was mapped to, or the cast fails at run
        // time.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags of the bound views once they have been located.
        this.btnAdicionar.setTag(null);
        this.btnVoltar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescData.setTag(null);
        this.tvDescLocal.setTag(null);
        // Links the root view to this binding so later lookups on the same view can find it.
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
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

    // variable ids: 126 voltar, 102 scheduleRequest, 12 avancar
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell that the layout has no such variable. A
        // value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (126 == variableId) {
            setVoltar((android.view.View.OnClickListener) variable);
        }
        else if (102 == variableId) {
            setScheduleRequest((br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest) variable);
        }
        else if (12 == variableId) {
            setAvancar((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoltar(@Nullable android.view.View.OnClickListener Voltar) {
        this.mVoltar = Voltar;
        synchronized(this) {
            // Bit 0x1 meets only mask 0x9, so only btnVoltar's listener is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public void setScheduleRequest(@Nullable br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest ScheduleRequest) {
        this.mScheduleRequest = ScheduleRequest;
        synchronized(this) {
            // Bit 0x2 meets only mask 0xa, refreshing the two text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setAvancar(@Nullable android.view.View.OnClickListener Avancar) {
        this.mAvancar = Avancar;
        synchronized(this) {
            // Bit 0x4 meets only mask 0xc, refreshing btnAdicionar's listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the parent got a count of 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during the pass sets fresh bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener voltar = mVoltar;
        br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest scheduleRequest = mScheduleRequest;
        java.lang.String scheduleRequestLocationDescription = null;
        java.lang.String scheduleRequestScheduleDate = null;
        android.view.View.OnClickListener avancar = mAvancar;

        // 0xa is scheduleRequest (0x2) plus full refresh (0x8). For example, after only
        // setScheduleRequest the flags are 0x2; 0x2 & 0xa = 0x2, so the getters run, while 0x2 &
        // 0xc = 0 skips btnAdicionar.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null request leaves both strings null, and the two text views are then given
                // null text.
                if (scheduleRequest != null) {
                    // read scheduleRequest.locationDescription
                    scheduleRequestLocationDescription = scheduleRequest.getLocationDescription();
                    // read scheduleRequest.scheduleDate
                    scheduleRequestScheduleDate = scheduleRequest.getScheduleDate();
                }
        }
        // Runs for avancar (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnAdicionar.setOnClickListener(avancar);
        }
        // Runs for voltar (0x1) or a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnVoltar.setOnClickListener(voltar);
        }
        // Uses the same mask as the read above, so the texts are set only in a pass where the
        // strings were just refreshed.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescData, scheduleRequestScheduleDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescLocal, scheduleRequestLocationDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voltar
        flag 1 (0x2L): scheduleRequest
        flag 2 (0x4L): avancar
        flag 3 (0x8L): null
    flag mapping end*/
}
