/*
 * Builds the concrete binding for ActivityCarteirinhaIampBinding by locating each view in a tree
 * inflated from its layout. Every view id gets a slot in the static table, mapBindings fills a
 * 22-slot array from the root, and the private constructor passes the slots to the parent in its
 * parameter order. The layout exposes no variables or observables. The dirty flag therefore only
 * records whether the single empty binding pass has run, and it is read and written under the
 * instance lock.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityCarteirinhaIampBindingImpl extends ActivityCarteirinhaIampBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order the ids are listed here; in this layout passContainer and
        // addToGoogleWalletButton take slots 10 and 11, and the constructor must read those same
        // slots.
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_titulo, 4);
        sViewsWithIds.put(R.id.cl_share_card, 5);
        sViewsWithIds.put(R.id.iv_share_card_front, 6);
        sViewsWithIds.put(R.id.iv_share_card_back, 7);
        sViewsWithIds.put(R.id.iv_back_card, 8);
        sViewsWithIds.put(R.id.iv_front_card, 9);
        sViewsWithIds.put(R.id.passContainer, 10);
        sViewsWithIds.put(R.id.addToGoogleWalletButton, 11);
        sViewsWithIds.put(R.id.cl_remover, 12);
        sViewsWithIds.put(R.id.iv_remove, 13);
        sViewsWithIds.put(R.id.cl_compartilhar, 14);
        sViewsWithIds.put(R.id.iv_share, 15);
        sViewsWithIds.put(R.id.fa_add, 16);
        sViewsWithIds.put(R.id.cl_qrcode, 17);
        sViewsWithIds.put(R.id.iv_content, 18);
        sViewsWithIds.put(R.id.cl_lembrete, 19);
        sViewsWithIds.put(R.id.btv_rodape, 20);
        sViewsWithIds.put(R.id.loading, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCarteirinhaIampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and puts each view in the slot its id maps to; 22
        // covers the root in slot 0 plus slots 1 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCarteirinhaIampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. For example, the second one,
        // addToGoogleWalletButton, is slot 11, and passContainer, near the end, is slot 10. A
        // wrong index still compiles when the types match, so the ImageView slots must each be
        // checked against the table.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root view; it has no entry in the id table and is kept only in this
        // private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can later find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 1 is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, because this binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once the flag is reset to 0, hasPendingBindings returns false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
