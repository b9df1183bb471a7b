/*
 * Implements the listener variables of ActivityComprovanteVacinacaoBinding by tying each listener
 * to one view of the layout. Each setter stores its listener, sets its own bit in mDirtyFlags,
 * notifies observers of the property, and asks for a rebind. executeBindings later takes and
 * clears the bits, then calls setOnClickListener only on views whose bit is set, or on all of them
 * when invalidateAll's bit 0x10 is set. setVariable routes a numeric variable id to the matching
 * setter. The flags are guarded by this object's lock because setters and the binding pass can run
 * on different threads.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityComprovanteVacinacaoBindingImpl extends ActivityComprovanteVacinacaoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are missing from this table: the views that take listeners are found by
        // their layout tags instead, so the listed ids start at slot 5.
        sViewsWithIds.put(R.id.abl_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.cl_content, 8);
        sViewsWithIds.put(R.id.imgStatus, 9);
        sViewsWithIds.put(R.id.txtTitle, 10);
        sViewsWithIds.put(R.id.txtDesc, 11);
        sViewsWithIds.put(R.id.pdfViewer, 12);
        sViewsWithIds.put(R.id.imgProdutoSaude, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.btv_rodape, 15);
        sViewsWithIds.put(R.id.v_overlay, 16);
        sViewsWithIds.put(R.id.iv_language_toggle, 17);
        sViewsWithIds.put(R.id.tv_language_toggle, 18);
        sViewsWithIds.put(R.id.expandQrCodeButton, 19);
        sViewsWithIds.put(R.id.txtExpandQrCode, 20);
        sViewsWithIds.put(R.id.imgShare, 21);
        sViewsWithIds.put(R.id.txtShare, 22);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityComprovanteVacinacaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0, the four tagged views at 1 to 4, and the listed ids at 5 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityComprovanteVacinacaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example,
        // floatingActionButton is the seventh view argument but comes from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[16]
            );
        // These four views and the root were found by tag, and their tags are cleared once mapping
        // is done.
        this.clLanguageToggleContainer.setTag(null);
        this.expandQrCodeContainer.setTag(null);
        this.floatingActionButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-views bit. Every mask in executeBindings includes it, so the
                // first pass applies all four listeners, null ones included.
                mDirtyFlags = 0x10L;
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
        // Each id tested here is the same value the matching setter passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable is
        // not part of this layout. A matching id with an object that is not an OnClickListener
        // fails the cast with ClassCastException.
        if (44 == variableId) {
            setExpandQrCode((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setOpenButton((android.view.View.OnClickListener) variable);
        }
        else if (110 == variableId) {
            setShare((android.view.View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setChangeLanguage((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpandQrCode(@Nullable android.view.View.OnClickListener ExpandQrCode) {
        this.mExpandQrCode = ExpandQrCode;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x11, so this change touches only expandQrCodeContainer on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about property 44 right away, while the view update waits for the
        // scheduled pass.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setOpenButton(@Nullable android.view.View.OnClickListener OpenButton) {
        this.mOpenButton = OpenButton;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x12, which drives floatingActionButton.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setShare(@Nullable android.view.View.OnClickListener Share) {
        this.mShare = Share;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14, which drives shareContainer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setChangeLanguage(@Nullable android.view.View.OnClickListener ChangeLanguage) {
        this.mChangeLanguage = ChangeLanguage;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x18, which drives clLanguageToggleContainer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A setter that runs during the pass
        // sets a fresh bit that schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each listener field is read once into a local, so this pass works with the values
        // current at this point.
        android.view.View.OnClickListener mExpandQrCode = this.mExpandQrCode;
        android.view.View.OnClickListener mOpenButton = this.mOpenButton;
        android.view.View.OnClickListener mShare = this.mShare;
        android.view.View.OnClickListener mChangeLanguage = this.mChangeLanguage;
        // 0x18 is changeLanguage's 0x8 plus the all-views 0x10. For example, after only setShare
        // the flags are 0x4: this mask and masks 0x11 and 0x12 miss it, so only shareContainer
        // gets a new listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.clLanguageToggleContainer.setOnClickListener(mChangeLanguage);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.expandQrCodeContainer.setOnClickListener(mExpandQrCode);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.floatingActionButton.setOnClickListener(mOpenButton);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.shareContainer.setOnClickListener(mShare);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expandQrCode
        flag 1 (0x2L): openButton
        flag 2 (0x4L): share
        flag 3 (0x8L): changeLanguage
        flag 4 (0x10L): null
    flag mapping end*/
}
