/*
 * Binds activity_locais_tratamento by locating its views, tracking a dirty flag and running a bind
 * pass that has nothing to update, because the layout declares no expressions or variables. A
 * static table gives each view id a slot, and mapBindings walks the root and fills an eight-slot
 * array. The private constructor casts the array entries and passes them to
 * ActivityLocaisTratamentoBinding. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock: invalidation sets the flag and schedules a rebind, and the
 * rebind clears it.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityLocaisTratamentoBindingImpl extends ActivityLocaisTratamentoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings fills. Slot 0 is the root
        // ConstraintLayout, so ids take slots 1 to 7 and the array size is 8; for example,
        // R.id.loading maps to 7, and bindings[7] becomes the loading ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_ola, 3);
        sViewsWithIds.put(R.id.tv_descricao, 4);
        sViewsWithIds.put(R.id.rv_documento, 5);
        sViewsWithIds.put(R.id.btv_rodape, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLocaisTratamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLocaisTratamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are watched, and the arguments
        // follow the superclass parameter order rather than slot order, so rvDocumento takes
        // bindings[5] before toolbar takes bindings[2].
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was read during mapping; setRootTag then stores this binding on the
        // root so it can later be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending, and only bit 0 is used because no
                // variables need separate bits.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because the layout has no view properties bound to expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
