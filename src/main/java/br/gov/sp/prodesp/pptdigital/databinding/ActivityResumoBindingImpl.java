/*
 * Binds activity_resumo by locating its fifteen id-bearing views plus the root, tracking a dirty
 * flag and running an empty bind pass, because the layout declares no expressions or variables.
 * The static table gives each id a slot, and mapBindings fills a sixteen-entry array from the
 * root. The private constructor casts the entries and passes them up to ActivityResumoBinding.
 * mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings under the
 * object's lock: invalidation sets it and schedules a rebind, and execution resets it.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityResumoBindingImpl extends ActivityResumoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root ConstraintLayout, so ids run from 1 to 15 and the array has 16
        // entries. Each button group takes consecutive slots, for example cl_btn_obter 8,
        // img_obter 9 and tv_obter 10.
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_ola, 3);
        sViewsWithIds.put(R.id.tv_descricao, 4);
        sViewsWithIds.put(R.id.stepview, 5);
        sViewsWithIds.put(R.id.tv_resumo, 6);
        sViewsWithIds.put(R.id.cl_button, 7);
        sViewsWithIds.put(R.id.cl_btn_obter, 8);
        sViewsWithIds.put(R.id.img_obter, 9);
        sViewsWithIds.put(R.id.tv_obter, 10);
        sViewsWithIds.put(R.id.cl_btn_voltar, 11);
        sViewsWithIds.put(R.id.img_voltar, 12);
        sViewsWithIds.put(R.id.tv_voltar, 13);
        sViewsWithIds.put(R.id.btv_rodape, 14);
        sViewsWithIds.put(R.id.loading, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityResumoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityResumoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing observable is tracked. The casts follow the
        // superclass parameter order, not slot order: clBtnObter gets bindings[8] while the later
        // clButton parameter gets bindings[7], so a changed slot or parameter must be matched
        // here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root
        // view so it can be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is needed, because the layout has no variables that would need bits
                // of their own.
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
        // Resetting the flag is the whole bind pass, since no view property depends on an
        // expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
