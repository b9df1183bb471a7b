/*
 * Wires three click listeners from the ActivityAdicionarDependents layout to its three buttons.
 * Each setter stores its listener, sets one bit in mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings then reads and clears all bits under the object lock and reattaches only
 * the listeners whose bit, or the full-refresh bit 0x8, is set. The constructor calls
 * invalidateAll last, so the first pass covers every button. No observable fields are tracked, so
 * changes arrive only through the setters or setVariable.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityAdicionarDependentsBindingImpl extends ActivityAdicionarDependentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 12 of the bindings array are filled by matching these ids. Slot 0 is the
        // root. Slots 1 to 3 hold the buttons, which carry listener expressions and are found
        // through their layout binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.fl_content, 7);
        sViewsWithIds.put(R.id.txtDependentsTitle, 8);
        sViewsWithIds.put(R.id.txtDescriptionDependents, 9);
        sViewsWithIds.put(R.id.recyclerDependents, 10);
        sViewsWithIds.put(R.id.cl_button, 11);
        sViewsWithIds.put(R.id.btv_rodape, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAdicionarDependentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size: the root plus twelve indexed views. Any slot number above
        // 12 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAdicionarDependentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The binding tags are cleared once the views are mapped, and setRootTag then ties this
        // binding to the root view.
        this.btnAddDependents.setTag(null);
        this.btnConfirmar.setTag(null);
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass assigns all three listeners. A button whose
        // setter was never called gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 27 and 14 match the ids each setter passes to notifyPropertyChanged. An unknown
        // id changes nothing and returns false. A value of another type fails at the cast.
        if (3 == variableId) {
            setAddDependents((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setConfirm((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddDependents(@Nullable android.view.View.OnClickListener AddDependents) {
        this.mAddDependents = AddDependents;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setConfirm(@Nullable android.view.View.OnClickListener Confirm) {
        this.mConfirm = Confirm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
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
            // The flags are copied and zeroed in one locked step. A setter that runs during the
            // pass therefore sets a fresh bit and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener AddDependents = mAddDependents;
        android.view.View.OnClickListener Confirm = mConfirm;
        android.view.View.OnClickListener Back = mBack;
        // Each mask joins one variable's bit with 0x8. For example, after only setConfirm the
        // flags are 0x2: 0x2 & 0xa is nonzero, so btnConfirmar is updated, while 0x2 & 0x9 and 0x2
        // & 0xc are zero, so the other buttons are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnAddDependents.setOnClickListener(AddDependents);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnConfirmar.setOnClickListener(Confirm);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnVoltar.setOnClickListener(Back);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AddDependents
        flag 1 (0x2L): Confirm
        flag 2 (0x4L): Back
        flag 3 (0x8L): null
    flag mapping end*/
}
