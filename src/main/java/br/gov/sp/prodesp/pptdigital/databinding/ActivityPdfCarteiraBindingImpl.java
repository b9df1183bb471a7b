/*
 * Implements the activity_pdf_carteira binding by finding its views once and handing them to the
 * abstract parent. A static table assigns each view id a slot index. The public constructor runs
 * mapBindings over the root to fill a 24-slot array, and the private constructor casts each slot
 * into the parent's constructor arguments, tags the root and marks the binding dirty. The layout
 * declares no variables or observable fields, so the dirty-flag cycle only sets and clears flags,
 * and executeBindings never writes to a view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityPdfCarteiraBindingImpl extends ActivityPdfCarteiraBinding {

    /**
     * Stays null because the layout has no included layouts, so mapBindings fills only the
     * id-mapped slots and the root slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot index from 1 to 23, with slot 0 kept for the root
        // ConstraintLayout. For example, R.id.addToGoogleWalletButton maps to 13, and bindings[13]
        // later becomes the addToGoogleWalletButton field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.cl_principal, 4);
        sViewsWithIds.put(R.id.tv_ola, 5);
        sViewsWithIds.put(R.id.cl_share_card, 6);
        sViewsWithIds.put(R.id.iv_share_card_front, 7);
        sViewsWithIds.put(R.id.iv_share_card_back, 8);
        sViewsWithIds.put(R.id.iv_back_card, 9);
        sViewsWithIds.put(R.id.iv_front_card, 10);
        sViewsWithIds.put(R.id.cl_favorito, 11);
        sViewsWithIds.put(R.id.passContainer, 12);
        sViewsWithIds.put(R.id.addToGoogleWalletButton, 13);
        sViewsWithIds.put(R.id.cl_remover, 14);
        sViewsWithIds.put(R.id.iv_remove, 15);
        sViewsWithIds.put(R.id.cl_compartilhar, 16);
        sViewsWithIds.put(R.id.iv_share, 17);
        sViewsWithIds.put(R.id.fa_add, 18);
        sViewsWithIds.put(R.id.cl_qrcode, 19);
        sViewsWithIds.put(R.id.iv_content, 20);
        sViewsWithIds.put(R.id.cl_lembrete, 21);
        sViewsWithIds.put(R.id.btv_rodape, 22);
        sViewsWithIds.put(R.id.loading, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 24 equals 23 id-mapped views plus the root in slot 0. It sizes the array that the
     * indices above fill, so it must stay greater than every index in sViewsWithIds.
     */
    public ActivityPdfCarteiraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPdfCarteiraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. The slot casts
        // follow the parent's alphabetical parameter order, not slot order, so each cast index
        // must match the id mapped to that field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[8]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[7]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root. Its layout tag is cleared, and setRootTag then stores this binding
        // on the root view so the view can be traced back to its binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a binding pass runs after
        // construction.
        invalidateAll();
    }

    /**
     * The flag is written under the same lock that hasPendingBindings and executeBindings use, so
     * readers never see a half-updated value. It is set before requestRebind so the scheduled pass
     * finds work pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The method reports true from invalidateAll until executeBindings clears the flags. Since it
     * reads the flags under the lock, it never sees a stale write from another thread.
     */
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
     * The layout declares no variables, so nothing is stored, and the method returns true for any
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so a change notification never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so the binding pass only resets the flags, which makes
     * hasPendingBindings false again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
