/*
 * Concrete binding for the PDF document screen: it collects the layout's views into an array,
 * passes them to the parent constructor and wires the three click listeners. Each setter stores
 * its listener, sets one bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings then reads and clears the bits under a lock. It calls setOnClickListener only on
 * views whose own bit, or the full-refresh bit 0x8, is set. Construction ends with invalidateAll,
 * so the first pass attaches every listener, including null ones.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityShowDocumentPdfactivityBindingImpl extends ActivityShowDocumentPdfactivityBinding {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array; slot 0 is the root, and slots 1 to
        // 3 are absent because those views are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.fl_content, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.pdfViewer, 9);
        sViewsWithIds.put(R.id.imgDetranProduct, 10);
        sViewsWithIds.put(R.id.addToGoogleWalletButton, 11);
        sViewsWithIds.put(R.id.imgShare, 12);
        sViewsWithIds.put(R.id.txtShare, 13);
        sViewsWithIds.put(R.id.btv_rodape, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 addWallet, 0x2 openButton, 0x4 share, 0x8 full refresh; the constructor's
     * invalidateAll replaces the starting -1 with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityShowDocumentPdfactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indexes 0 to 14, one for each view with an id or binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityShowDocumentPdfactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot: slot 1 is floatingActionButton, 2 is
        // walletContainer and 3 is shareContainer, which are the views that receive listeners.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // These views were located through their tags; the tags are cleared now that the
        // references are held.
        this.floatingActionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareContainer.setTag(null);
        this.walletContainer.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because setters may run on a different thread from the one
        // executing bindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 69 and 110 are the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, meaning the variable does not belong to this layout. A value of the wrong
        // type throws ClassCastException.
        if (4 == variableId) {
            setAddWallet((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setOpenButton((android.view.View.OnClickListener) variable);
        }
        else if (110 == variableId) {
            setShare((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddWallet(@Nullable android.view.View.OnClickListener AddWallet) {
        // The field is written before the flag, so executeBindings, which reads the fields after
        // taking the flags, sees the new listener.
        this.mAddWallet = AddWallet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this variable before the rebind runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setOpenButton(@Nullable android.view.View.OnClickListener OpenButton) {
        this.mOpenButton = OpenButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setShare(@Nullable android.view.View.OnClickListener Share) {
        this.mShare = Share;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit again and gets another rebind, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener addWallet = mAddWallet;
        android.view.View.OnClickListener openButton = mOpenButton;
        android.view.View.OnClickListener share = mShare;
        // Each mask pairs the variable's own bit with 0x8: 0x9 for addWallet, 0xa for openButton,
        // 0xc for share. For example, after only setShare the flags are 0x4, so the 0xc test gives
        // 4 and shareContainer is updated. The 0xa and 0x9 tests give 0, so the other two
        // listeners stay as they were.
        long dirtyFlagsAndaddWallet = dirtyFlags & 0x9L;
        long dirtyFlagsAndshare = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0xaL) != 0) {
            this.floatingActionButton.setOnClickListener(openButton);
        }
        if (dirtyFlagsAndshare != 0) {
            this.shareContainer.setOnClickListener(share);
        }
        if (dirtyFlagsAndaddWallet != 0) {
            this.walletContainer.setOnClickListener(addWallet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): addWallet
        flag 1 (0x2L): openButton
        flag 2 (0x4L): share
        flag 3 (0x8L): null
    flag mapping end*/
}
