/*
 * Concrete binding for activity_rec_facial that finds each view once and passes it to the abstract
 * parent. A static id-to-slot table guides mapBindings, which fills a 24-entry array with the root
 * at slot 0. The private constructor then casts the slots into the parent's parameter order. The
 * class has no variables or observables, so invalidateAll, hasPendingBindings and executeBindings
 * only set and clear one dirty bit and no view is ever written.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityRecFacialBindingImpl extends ActivityRecFacialBinding {

    /**
     * No included layouts, so mapBindings relies only on the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot. Slots 1 to 23 must be unique and stay below the array size
        // of 24 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.stepview, 3);
        sViewsWithIds.put(R.id.tv_ola, 4);
        sViewsWithIds.put(R.id.img_logo, 5);
        sViewsWithIds.put(R.id.cl_texto, 6);
        // Each numbered row takes three consecutive slots, container, image, then text. For
        // example, ll_1, img_1 and tv_1 are slots 7, 8 and 9.
        sViewsWithIds.put(R.id.ll_1, 7);
        sViewsWithIds.put(R.id.img_1, 8);
        sViewsWithIds.put(R.id.tv_1, 9);
        sViewsWithIds.put(R.id.ll_2, 10);
        sViewsWithIds.put(R.id.img_2, 11);
        sViewsWithIds.put(R.id.tv_2, 12);
        sViewsWithIds.put(R.id.ll_3, 13);
        sViewsWithIds.put(R.id.img_3, 14);
        sViewsWithIds.put(R.id.tv_3, 15);
        sViewsWithIds.put(R.id.ll_4, 16);
        sViewsWithIds.put(R.id.img_4, 17);
        sViewsWithIds.put(R.id.tv_4, 18);
        sViewsWithIds.put(R.id.cl_adcionar, 19);
        sViewsWithIds.put(R.id.img_adicionar, 20);
        sViewsWithIds.put(R.id.tv_adcionar, 21);
        sViewsWithIds.put(R.id.btv_rodape, 22);
        // loading takes the last slot, 23, hence 24 entries once the root at slot 0 is counted.
        sViewsWithIds.put(R.id.loading, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRecFacialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and stores each view at its table slot. For example,
        // btv_rodape lands in bindings[22].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRecFacialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The casts follow the parent's alphabetical parameter order, so
        // btv_rodape at bindings[22] is passed second, right after abl_toolbar at bindings[1].
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            );
        // The root ConstraintLayout sits at slot 0 and is kept privately, since the parent has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the library used to recognise the layout root while mapping.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Must follow all field assignments, because the rebind it schedules may call
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the binding dirty. The lock keeps this write consistent
                // with reads made during a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the flags are 0x1, so this returns true until executeBindings
            // resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so the value is ignored and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flag to 0. There are no expressions to evaluate and no views to
        // update. The flag field starts with all bits set and is narrowed to 0x1 by the
        // constructor's invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
