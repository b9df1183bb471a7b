/*
 * Wires the three stored click listeners onto the wallet menu's three cards. The constructor maps
 * the inflated hierarchy into a 22-slot array and hands the slots to the parent's final fields. It
 * then calls invalidateAll, so the first pass sets every card's listener. Each setter stores its
 * listener, sets one bit in mDirtyFlags under the object lock, notifies the change and requests a
 * rebind. executeBindings later takes and clears the bits and updates only the cards whose bits
 * are set. The lock guards only the flag word, not the listener fields.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityWalletDataMenuBindingImpl extends ActivityWalletDataMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-carrying view to its slot in the bindings array. Slots 0 to 3 (the root and the
     * three cards) are not listed here; they are the views whose tags the constructor clears after
     * mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.abl_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.txtValuesWallet, 8);
        sViewsWithIds.put(R.id.imgConsent, 9);
        sViewsWithIds.put(R.id.txtDataVoucher, 10);
        sViewsWithIds.put(R.id.txtManagerConsents, 11);
        sViewsWithIds.put(R.id.imgArrowPartners, 12);
        sViewsWithIds.put(R.id.imgResume, 13);
        sViewsWithIds.put(R.id.txtResume, 14);
        sViewsWithIds.put(R.id.txtResumeText, 15);
        sViewsWithIds.put(R.id.imgArrowConsents, 16);
        sViewsWithIds.put(R.id.imgExtract, 17);
        sViewsWithIds.put(R.id.txtExtract, 18);
        sViewsWithIds.put(R.id.txtExtractText, 19);
        sViewsWithIds.put(R.id.imgArrowExtract, 20);
        sViewsWithIds.put(R.id.btv_rodape, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWalletDataMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, covering slots 0 through 21 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityWalletDataMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent's parameter order, so cardWallet takes slot 1,
        // cardDocument slot 2 and cardExtract slot 3. The leading 0 is the count of observable
        // local fields, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        this.cardDocument.setTag(null);
        this.cardExtract.setTag(null);
        this.cardWallet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings attaches the current listeners,
        // which are still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside every mask in executeBindings (0xc, 0xa, 0x9), so all three
                // cards are rebound. Plain assignment drops earlier bits, which 0x8 already
                // covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones value the field starts with before invalidateAll
        // narrows it to 0x8, means executeBindings still has work.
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
        // Routes an untyped variable id to its setter. Ids 74, 71 and 77 are the same ids each
        // setter passes to notifyPropertyChanged. An unknown id stores nothing and returns false,
        // and a value of another type fails at the cast with ClassCastException.
        if (74 == variableId) {
            setOpenPartners((android.view.View.OnClickListener) variable);
        }
        else if (71 == variableId) {
            setOpenExtract((android.view.View.OnClickListener) variable);
        }
        else if (77 == variableId) {
            setOpenResume((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenPartners(@Nullable android.view.View.OnClickListener OpenPartners) {
        this.mOpenPartners = OpenPartners;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x9 mask, so only cardWallet is updated for this
            // change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the id that setVariable maps to this setter, then
        // schedules executeBindings.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setOpenExtract(@Nullable android.view.View.OnClickListener OpenExtract) {
        this.mOpenExtract = OpenExtract;
        synchronized(this) {
            // Bit 0x2 falls only in the 0xa mask, so only cardExtract is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setOpenResume(@Nullable android.view.View.OnClickListener OpenResume) {
        this.mOpenResume = OpenResume;
        synchronized(this) {
            // Bit 0x4 falls only in the 0xc mask, so this listener goes to cardDocument.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs during this pass sets
        // fresh bits, and the next pass picks them up instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener openPartners = mOpenPartners;
        android.view.View.OnClickListener openExtract = mOpenExtract;
        android.view.View.OnClickListener openResume = mOpenResume;

        // Mask 0xc is openResume (0x4) plus the full-invalidate bit (0x8). For example, after
        // setOpenResume alone the flags are 0x4: 0x4 & 0xc is nonzero while 0x4 & 0xa and 0x4 &
        // 0x9 are zero, so only cardDocument changes. A null listener is set as null.
        if ((dirtyFlags & 0xcL) != 0) {
            // read openResume
            this.cardDocument.setOnClickListener(openResume);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read openExtract
            this.cardExtract.setOnClickListener(openExtract);
        }
        // cardWallet takes openPartners when bit 0x1 or 0x8 is set.
        if ((dirtyFlags & 0x9L) != 0) {
            // read openPartners
            this.cardWallet.setOnClickListener(openPartners);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openPartners
        flag 1 (0x2L): openExtract
        flag 2 (0x4L): openResume
        flag 3 (0x8L): null
    flag mapping end*/
}
