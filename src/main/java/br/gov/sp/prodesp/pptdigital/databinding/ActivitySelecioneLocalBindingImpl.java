/*
 * Implements the binding declared by ActivitySelecioneLocalBinding. The constructor maps 19 views
 * into a slot array, hands them to the parent and schedules a first full pass. Only the search
 * listener is bound: setSearchClick sets bit 0x1 of mDirtyFlags and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the object lock and
 * reassigns ivLupa's listener when either bit is set.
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

public class ActivitySelecioneLocalBindingImpl extends ActivitySelecioneLocalBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 18. Slot 0 is the root and slot 1 is ivLupa, the only view that
     * takes a bound value.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.main, 5);
        sViewsWithIds.put(R.id.tv_ola, 6);
        sViewsWithIds.put(R.id.tv_vazia, 7);
        sViewsWithIds.put(R.id.lnlBusca, 8);
        sViewsWithIds.put(R.id.edtBuscar, 9);
        sViewsWithIds.put(R.id.recyclerLocations, 10);
        sViewsWithIds.put(R.id.contraintNoResult, 11);
        sViewsWithIds.put(R.id.txtNotFound, 12);
        sViewsWithIds.put(R.id.imgNoSearch, 13);
        sViewsWithIds.put(R.id.txtSuggestion, 14);
        sViewsWithIds.put(R.id.imgInfo, 15);
        sViewsWithIds.put(R.id.txtRecommend, 16);
        sViewsWithIds.put(R.id.btv_rodape, 17);
        sViewsWithIds.put(R.id.loading, 18);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySelecioneLocalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, for indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySelecioneLocalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot of that view, or the cast fails at run time.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag of the bound view once it has been located.
        this.ivLupa.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so later lookups on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies mask 0x3, so the first pass sets ivLupa's listener even
                // while it is still null.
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

    // variable id 107: searchClick
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 107 is known here, and any other id returns false. A value that is not an
        // OnClickListener fails on the cast.
        boolean variableSet = true;
        if (107 == variableId) {
            setSearchClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchClick(@Nullable android.view.View.OnClickListener SearchClick) {
        this.mSearchClick = SearchClick;
        synchronized(this) {
            // Bit 0x1 marks searchClick; it meets mask 0x3 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the parent got a count of 0), so field changes are
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during the pass leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener searchClick = mSearchClick;

        // 0x3 covers searchClick (0x1) and full refresh (0x2). For example, a pass after
        // setSearchClick sees 0x1 & 0x3 = 0x1 and reassigns the listener, while a pass with no
        // bits set changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivLupa.setOnClickListener(searchClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchClick
        flag 1 (0x2L): null
    flag mapping end*/
}
