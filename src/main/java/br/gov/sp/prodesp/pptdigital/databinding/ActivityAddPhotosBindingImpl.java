/*
 * Implements the add-photos binding by pulling views out of the inflated layout and attaching the
 * confirm and back listeners to btnConfirmar and btnVoltar. The constructor maps views into an
 * indexed array, hands them to the parent and schedules a full first rebind. Setters record a
 * dirty bit and request a rebind. executeBindings takes and clears the bits and updates only the
 * buttons whose listener changed. All reads and writes of mDirtyFlags after construction happen
 * under synchronized(this).
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityAddPhotosBindingImpl extends ActivityAddPhotosBinding {

    /**
     * With no included layouts, mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 through 12. Slot 0 (the root) and slots 1 and 2 (btnVoltar,
        // btnConfirmar) are absent from this table and are filled by mapBindings without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.cityHeaderView, 6);
        sViewsWithIds.put(R.id.txtSendPhotos, 7);
        sViewsWithIds.put(R.id.txtNeededLeastOnePhoto, 8);
        sViewsWithIds.put(R.id.txtImagesProveReport, 9);
        sViewsWithIds.put(R.id.recyclerPhotos, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.btv_rodape, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, covering indexes 0 through 12, where 12 holds btv_rodape.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. The arguments follow the
        // parent's parameter order, so recyclerPhotos comes from slot 10 and progress from slot
        // 11.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[12]
            , (br.gov.sp.prodesp.pptdigital.util.CityHeaderView) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Removes the tags from the views that mapBindings found by tag rather than by id.
        this.btnConfirmar.setTag(null);
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves flag 0x4 set, so the first executeBindings assigns both listeners even if no
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because both masks in executeBindings contain 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 27 and 14 go to setConfirm and setBack; any other id returns false. A value that is
        // not an OnClickListener fails the cast with ClassCastException.
        if (27 == variableId) {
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
    public void setConfirm(@Nullable android.view.View.OnClickListener Confirm) {
        this.mConfirm = Confirm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // mConfirm is already set, so observers of property 27 see the new listener through
        // getConfirm.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a concurrent setter's bit is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener confirm = mConfirm;
        android.view.View.OnClickListener back = mBack;
        // Confirm bit 0x1 or invalidation bit 0x4. Right after construction the flags are 0x4, and
        // both 0x4 & 0x5 and 0x4 & 0x6 are nonzero, so both buttons get their listener, even a
        // null one.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnConfirmar.setOnClickListener(confirm);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnVoltar.setOnClickListener(back);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirm
        flag 1 (0x2L): back
        flag 2 (0x4L): null
    flag mapping end*/
}
