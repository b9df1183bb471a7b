/*
 * Concrete binding for activity_carteira_funcional. mapBindings walks the inflated root once,
 * placing the root in slot 0 and each of the 24 id-bearing views in the slot given by
 * sViewsWithIds. The private constructor then casts those slots into the base class fields. The
 * layout has no variables or observed fields, so the only mutable state is mDirtyFlags. That flag
 * word is guarded by the instance lock and shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityCarteiraFuncionalBindingImpl extends ActivityCarteiraFuncionalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 24 with no gaps, and slot 0 is left for the root; a new view needs
        // the next free slot, and the count passed to mapBindings must rise with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_titulo, 4);
        sViewsWithIds.put(R.id.cl_share_card, 5);
        sViewsWithIds.put(R.id.iv_share_card_front, 6);
        sViewsWithIds.put(R.id.iv_share_card_back, 7);
        sViewsWithIds.put(R.id.iv_back_card, 8);
        sViewsWithIds.put(R.id.iv_front_card, 9);
        sViewsWithIds.put(R.id.cl_favorito, 10);
        sViewsWithIds.put(R.id.passContainer, 11);
        sViewsWithIds.put(R.id.addToGoogleWalletButton, 12);
        sViewsWithIds.put(R.id.cl_change_photo, 13);
        sViewsWithIds.put(R.id.iv_change_photo, 14);
        sViewsWithIds.put(R.id.cl_remover, 15);
        sViewsWithIds.put(R.id.iv_remove, 16);
        sViewsWithIds.put(R.id.cl_compartilhar, 17);
        sViewsWithIds.put(R.id.iv_share, 18);
        sViewsWithIds.put(R.id.fa_add, 19);
        sViewsWithIds.put(R.id.cl_qrcode, 20);
        sViewsWithIds.put(R.id.iv_content, 21);
        sViewsWithIds.put(R.id.cl_lembrete, 22);
        sViewsWithIds.put(R.id.btv_rodape, 23);
        sViewsWithIds.put(R.id.loading, 24);
    }
    /**
     * Root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCarteiraFuncionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 is the 24 mapped slots plus the root slot; a lower count would leave no room for
        // slot 24, the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCarteiraFuncionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear out of order because the arguments follow the base constructor's parameter
        // order: bindings[12] comes second because addToGoogleWalletButton is the second view
        // parameter, and bindings[23], btv_rodape, comes third.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag; setRootTag then stores this binding on root, so a later bind
        // on the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1L and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the single flag bit marks the whole binding as stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value is pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the returned flag is true whatever variableId is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no local fields (count 0), so there is never a field change to
        // respond to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
