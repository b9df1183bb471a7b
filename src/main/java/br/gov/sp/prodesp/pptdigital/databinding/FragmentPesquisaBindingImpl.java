/*
 * Connects the search screen's view tree to a binding object and keeps one click listener attached
 * to the ivLupa image view. The constructor maps the inflated views into a 13-slot array, passes
 * them up to FragmentPesquisaBinding, and marks every binding dirty. setSearch, or setVariable
 * with id 105, stores the listener and sets a dirty bit. executeBindings later reads and clears
 * the bits under the object's lock and reapplies the listener only when a matching bit is set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class FragmentPesquisaBindingImpl extends FragmentPesquisaBinding {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot that view takes in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 12 are found by view id. Slot 0 (the root) and slot 1 (ivLupa) are not in
        // this table; they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.mainlyConstraint, 3);
        sViewsWithIds.put(R.id.tv_ola, 4);
        sViewsWithIds.put(R.id.lnlBusca, 5);
        sViewsWithIds.put(R.id.edtBuscar, 6);
        sViewsWithIds.put(R.id.lnlCategoria, 7);
        sViewsWithIds.put(R.id.txtTitleCategorias, 8);
        sViewsWithIds.put(R.id.txtEmptyCategories, 9);
        sViewsWithIds.put(R.id.lnlRecycle, 10);
        sViewsWithIds.put(R.id.recyclerCategories, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;

    public FragmentPesquisaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, holding slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPesquisaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, before setRootTag tags the
        // root with this binding.
        this.ivLupa.setTag(null);
        this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraint.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings sets ivLupa's listener even if
        // setSearch is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending search bit is replaced. The 0x2 bit
                // is in executeBindings' mask, so the listener is still reapplied.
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
        // Only id 105 is handled; any other id returns false so the caller knows the variable was
        // ignored. Null passes the cast, but an object that is not an OnClickListener throws
        // ClassCastException.
        if (105 == variableId) {
            setSearch((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearch(@Nullable android.view.View.OnClickListener Search) {
        this.mSearch = Search;
        synchronized(this) {
            // Takes the same lock that executeBindings uses, so a bit set during a rebind waits
            // and is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the local field count is 0), so no change is ever
        // handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setter running concurrently
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener search = mSearch;

        // 0x3 combines the search bit (0x1) and the full-refresh bit (0x2). After construction the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the listener is set. After a lone setSearch the
        // flags are 0x1, which also matches.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivLupa.setOnClickListener(search);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
}
