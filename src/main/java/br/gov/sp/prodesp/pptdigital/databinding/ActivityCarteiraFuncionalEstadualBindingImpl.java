/*
 * Builds the concrete binding for the activity_carteira_funcional_estadual layout by walking the
 * inflated view tree once and handing each found view to the abstract parent's constructor. A
 * static table links each view id to a slot in the array that mapBindings fills; the constructor
 * reads fixed slots from that array. The class tracks a single dirty flag, shared by
 * invalidateAll, hasPendingBindings and executeBindings under a lock on the instance, but the
 * layout binds no expressions, so a rebind only clears the flag.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityCarteiraFuncionalEstadualBindingImpl extends ActivityCarteiraFuncionalEstadualBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view, so the ids take slots 1 to 24; a slot listed here must
        // match the index read in the constructor below, e.g. R.id.addToGoogleWalletButton goes to
        // slot 12, which the constructor passes as addToGoogleWalletButton.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCarteiraFuncionalEstadualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root in slot 0 plus the 24 mapped ids; a new id needs a larger
        // size or it gets no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must fit the view's real class in the layout; a mismatch throws ClassCastException
     * when the binding is created.
     */
    private ActivityCarteiraFuncionalEstadualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the root view's tag before setRootTag stores this binding on the root, which is
        // how a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag this binding uses, replacing the all-ones value
                // the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending; the check runs under the same lock that
            // invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, so a setVariable call has no
        // effect on the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passed zero observed fields, so no change from an
        // observed field can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no expressions, so views keep whatever values the
            // caller sets directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
