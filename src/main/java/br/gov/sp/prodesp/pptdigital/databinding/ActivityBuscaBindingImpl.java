/*
 * Concrete binding for activity_busca: it collects the layout's views into an array, passes them
 * to the parent's fields, and keeps the search listener set as the click listener of ivLupa. Two
 * dirty bits drive updates: 0x1 marks a changed search value and 0x2 marks a full invalidation.
 * setSearch and invalidateAll set these bits under the instance lock and then request a rebind.
 * executeBindings reads and clears the bits under the same lock, then reapplies the listener if
 * either bit was set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityBuscaBindingImpl extends ActivityBuscaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 and 1 (root and ivLupa) are
     * absent here because those views are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.tv_ola, 6);
        sViewsWithIds.put(R.id.lnlBusca, 7);
        sViewsWithIds.put(R.id.edtBuscar, 8);
        sViewsWithIds.put(R.id.txtResultSearch, 9);
        sViewsWithIds.put(R.id.recyclerServices, 10);
        sViewsWithIds.put(R.id.progressScroll, 11);
        sViewsWithIds.put(R.id.constraintNoSearch, 12);
        sViewsWithIds.put(R.id.txtNoResult, 13);
        sViewsWithIds.put(R.id.imgNoSearch, 14);
        sViewsWithIds.put(R.id.txtSuggestion, 15);
        sViewsWithIds.put(R.id.btv_rodape, 16);
        sViewsWithIds.put(R.id.progress, 17);
    }

    public ActivityBuscaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 18-element array, slots 0 through 17,
        // indexed by the numbers in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBuscaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Every array index must
        // match the map above; for example, bindings[2] is abl_toolbar and bindings[1] is ivLupa.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags that mapBindings used to locate these two views.
        this.ivLupa.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so that the root can later be mapped back to this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass, so ivLupa receives the current listener even if
        // setSearch is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit. The 0x2 bit alone already matches the 0x3
                // mask in executeBindings, so a pending 0x1 bit need not be kept.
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

    /**
     * Returns true only for variable id 105, which it routes to setSearch. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (105 == variableId) {
            // Passing an object that is not a View.OnClickListener under id 105 throws
            // ClassCastException.
            setSearch((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearch(@Nullable android.view.View.OnClickListener Search) {
        // The field is written before the flag is set and the rebind requested, so the pending
        // pass reads the new value.
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A setSearch call made while this pass
            // runs sets fresh bits and therefore schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener search = mSearch;
        // The 0x3 mask covers both bits: after setSearch the flags are 0x1, after invalidateAll
        // they are 0x2, and either one applies the listener. A null listener is applied as well,
        // which clears the click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivLupa.setOnClickListener(search);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
}
