/*
 * Fills a stage screen from one Etapas object. setStage stores the stage, sets dirty bit 0x1 and
 * asks for a rebind; executeBindings then reads four strings from the stage and writes them into
 * txtDeadline, txtDurationTime, txtStage and txtStageNumber. A single dirty-flag long, always
 * guarded by this instance's lock, is shared by invalidateAll, hasPendingBindings, setStage and
 * executeBindings. The constructor maps 21 views and calls invalidateAll, so the first pass always
 * writes the four texts, even when no stage is set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ItemServiceStageBindingImpl extends ItemServiceStageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen views are found by id, into slots 5 through 20; slots 1 to 4 hold the four bound
        // text views and slot 0 holds the NestedScrollView root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineIndicator, 5);
        sViewsWithIds.put(R.id.txtDescriptionStage, 6);
        sViewsWithIds.put(R.id.constraintHowMuch, 7);
        sViewsWithIds.put(R.id.txtTaxTitle, 8);
        sViewsWithIds.put(R.id.recyclerTax, 9);
        sViewsWithIds.put(R.id.txtNoTaxes, 10);
        sViewsWithIds.put(R.id.constraintDocuments, 11);
        sViewsWithIds.put(R.id.txtDocumentsTitle, 12);
        sViewsWithIds.put(R.id.txtDocuments, 13);
        sViewsWithIds.put(R.id.constraintWhereToDo, 14);
        sViewsWithIds.put(R.id.txtWhereToDoTitle, 15);
        sViewsWithIds.put(R.id.recyclerChannel, 16);
        sViewsWithIds.put(R.id.constraintDuration, 17);
        sViewsWithIds.put(R.id.txtDurationTimeTitle, 18);
        sViewsWithIds.put(R.id.constraintDeadLine, 19);
        sViewsWithIds.put(R.id.txtDeadlineTitle, 20);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ItemServiceStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one slot for each index from 0 to 20 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemServiceStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must line up with the parent constructor's parameter order; for example, slot
        // 19 goes first as constraintDeadLine and slot 4 goes ninth as txtDeadline.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags are cleared only on the root and on the four text views that receive values;
        // the id-mapped views are left alone.
        this.mboundView0.setTag(null);
        this.txtDeadline.setTag(null);
        this.txtDurationTime.setTag(null);
        this.txtStage.setTag(null);
        this.txtStageNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but that passes the 0x3 test in executeBindings, so all
                // four texts are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than this one makes the method return false and leaves mStage untouched.
        if (114 == variableId) {
            setStage((br.gov.sp.prodesp.pptdigital.model.cartasp.Etapas) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStage(@Nullable br.gov.sp.prodesp.pptdigital.model.cartasp.Etapas Stage) {
        // The stage is stored before the bit is raised so the requested rebind sees it; a null
        // stage is accepted.
        this.mStage = Stage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setStage call that
        // overlaps this pass raises a fresh bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String etapaTitulo = null;
        java.lang.String stageShowDeadline = null;
        java.lang.String stageStageNumber = null;
        br.gov.sp.prodesp.pptdigital.model.cartasp.Etapas stage = mStage;
        java.lang.String stageShowDurationTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null stage all four strings stay null, and each text view is handed null.
                if (stage != null) {
                    // read stage.getEtapaTitulo()
                    etapaTitulo = stage.getEtapaTitulo();
                    // read stage.showDeadline()
                    stageShowDeadline = stage.showDeadline();
                    // read stage.getStageNumber()
                    stageStageNumber = stage.getStageNumber();
                    // read stage.showDurationTime()
                    stageShowDurationTime = stage.showDurationTime();
                }
        }
        // All four views are written on every pass that runs, even if only one of the stage's
        // strings differs from the last pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDeadline, stageShowDeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDurationTime, stageShowDurationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStage, etapaTitulo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStageNumber, stageStageNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stage
        flag 1 (0x2L): null
    flag mapping end*/
}
