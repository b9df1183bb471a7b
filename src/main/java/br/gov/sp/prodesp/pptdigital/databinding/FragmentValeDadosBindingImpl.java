/*
 * Implements the fragment_vale_dados binding and keeps four click listeners attached to four
 * views. The constructor maps the inflated tree into a 20-slot array, passes the views up, and
 * marks a full refresh. Each setter stores its listener, sets its own dirty bit and requests a
 * rebind. executeBindings copies and clears the bits under the object's lock, then sets only the
 * listeners whose bit, or the full-refresh bit, is set. The dirty bits map to the views as
 * follows: 0x1 openPartners to txtInfo, 0x2 openWalletMenu to cardWallet, 0x4 openWalletDocuments
 * to cardDocuments, and 0x8 showTutorial to btnEnable.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class FragmentValeDadosBindingImpl extends FragmentValeDadosBinding {

    /**
     * Stays null because the layout has no included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to that view's slot in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 19 are found by view id. Slots 0 to 4 (the root, txtInfo, cardWallet,
        // btnEnable and cardDocuments) are not in this table; they are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mContent, 5);
        sViewsWithIds.put(R.id.txtDigitalWalletTitle, 6);
        sViewsWithIds.put(R.id.txtWallet, 7);
        sViewsWithIds.put(R.id.constraintInfo, 8);
        sViewsWithIds.put(R.id.imgInfo, 9);
        sViewsWithIds.put(R.id.imgConsent, 10);
        sViewsWithIds.put(R.id.txtDataVoucher, 11);
        sViewsWithIds.put(R.id.txtYourBalance, 12);
        sViewsWithIds.put(R.id.imgArrowWallet, 13);
        sViewsWithIds.put(R.id.txtDocumentsTitle, 14);
        sViewsWithIds.put(R.id.imgDocuments, 15);
        sViewsWithIds.put(R.id.txtDocuments, 16);
        sViewsWithIds.put(R.id.txtGetYourDocuments, 17);
        sViewsWithIds.put(R.id.imgArrowDocuments, 18);
        sViewsWithIds.put(R.id.progress, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;

    public FragmentValeDadosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, covering slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentValeDadosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags mapBindings used to find the listener views and the root, before
        // setRootTag tags the root with this binding.
        this.btnEnable.setTag(null);
        this.cardDocuments.setTag(null);
        this.cardWallet.setTag(null);
        this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraint.setTag(null);
        this.txtInfo.setTag(null);
        setRootTag(root);
        // Schedules a full refresh so all four listeners, even null ones, are set on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x10 is in every mask in executeBindings, so
                // every listener is still reapplied.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters and executeBindings use.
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
        // Ids 74, 84, 83 and 112 route to the four setters; any other id returns false. Null
        // passes the cast, while a non-OnClickListener object throws ClassCastException.
        if (74 == variableId) {
            setOpenPartners((View.OnClickListener) variable);
        }
        else if (84 == variableId) {
            setOpenWalletMenu((View.OnClickListener) variable);
        }
        else if (83 == variableId) {
            setOpenWalletDocuments((View.OnClickListener) variable);
        }
        else if (112 == variableId) {
            setShowTutorial((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenPartners(@Nullable View.OnClickListener OpenPartners) {
        this.mOpenPartners = OpenPartners;
        synchronized(this) {
            // Bit 0x1 is later tested only by the txtInfo mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setOpenWalletMenu(@Nullable View.OnClickListener OpenWalletMenu) {
        this.mOpenWalletMenu = OpenWalletMenu;
        synchronized(this) {
            // Bit 0x2 is tested only by the cardWallet mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setOpenWalletDocuments(@Nullable View.OnClickListener OpenWalletDocuments) {
        this.mOpenWalletDocuments = OpenWalletDocuments;
        synchronized(this) {
            // Bit 0x4 is tested only by the cardDocuments mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setShowTutorial(@Nullable View.OnClickListener ShowTutorial) {
        this.mShowTutorial = ShowTutorial;
        synchronized(this) {
            // Bit 0x8 is tested only by the btnEnable mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing is handled and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setter running concurrently
            // marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener openPartners = mOpenPartners;
        android.view.View.OnClickListener openWalletMenu = mOpenWalletMenu;
        android.view.View.OnClickListener openWalletDocuments = mOpenWalletDocuments;
        android.view.View.OnClickListener showTutorial = mShowTutorial;

        // Each mask is one variable's bit plus the 0x10 full-refresh bit. For example, after
        // setOpenWalletMenu alone the flags are 0x2: 0x2 & 0x18 = 0, 0x2 & 0x14 = 0, 0x2 & 0x12 =
        // 0x2 and 0x2 & 0x11 = 0, so only cardWallet is updated.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnEnable.setOnClickListener(showTutorial);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.cardDocuments.setOnClickListener(openWalletDocuments);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.cardWallet.setOnClickListener(openWalletMenu);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.txtInfo.setOnClickListener(openPartners);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openPartners
        flag 1 (0x2L): openWalletMenu
        flag 2 (0x4L): openWalletDocuments
        flag 3 (0x8L): showTutorial
        flag 4 (0x10L): null
    flag mapping end*/
}
