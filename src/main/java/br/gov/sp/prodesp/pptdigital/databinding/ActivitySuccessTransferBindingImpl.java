/*
 * Wires the success-transfer screen's two buttons to click listeners supplied by the caller: the
 * share listener goes to btnAvance and the back listener to btnDownloadDocument. The constructor
 * maps the view tree into a 22-slot array, passes the typed views to the superclass and marks
 * everything dirty. Each setter stores its listener, sets its own bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings then reassigns only the buttons whose
 * listener bit, or the full-invalidate bit, is set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivitySuccessTransferBindingImpl extends ActivitySuccessTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0, 1 and 2 (the root layout, btnAvance and btnDownloadDocument) are absent here,
        // and mapBindings fills them from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.txtPageTitle, 7);
        sViewsWithIds.put(R.id.imgSuccess, 8);
        sViewsWithIds.put(R.id.txtValueRescueLabel, 9);
        sViewsWithIds.put(R.id.txtValueRescue, 10);
        sViewsWithIds.put(R.id.txtNameLabel, 11);
        sViewsWithIds.put(R.id.txtName, 12);
        sViewsWithIds.put(R.id.txtCPFLabel, 13);
        sViewsWithIds.put(R.id.txtCPF, 14);
        sViewsWithIds.put(R.id.txtAccountDataLabel, 15);
        sViewsWithIds.put(R.id.txtAccountData, 16);
        sViewsWithIds.put(R.id.txtTransferDateLabel, 17);
        sViewsWithIds.put(R.id.txtTransferDate, 18);
        sViewsWithIds.put(R.id.txtTransactionIdLabel, 19);
        sViewsWithIds.put(R.id.txtTransactionId, 20);
        sViewsWithIds.put(R.id.btv_rodape, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySuccessTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers slots 0 through 21, the highest being btv_rodape.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivitySuccessTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[21]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
        );
        // The tags that let mapBindings find the root and slots 1 and 2 are cleared once the views
        // are held in fields.
        this.btnAvance.setTag(null);
        this.btnDownloadDocument.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one initial pass that sets both listeners, so each button gets whatever mBack and
        // mShare hold, which is null if no setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 14 and 110 are accepted, and any other id returns false. A value of the wrong
        // type for either id throws ClassCastException at the cast.
        if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        } else if (110 == variableId) {
            setShare((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setShare(@Nullable android.view.View.OnClickListener Share) {
        this.mShare = Share;
        synchronized (this) {
            // Bit 0x2 falls only in the 0x6 mask, so a new share listener rebinds btnAvance
            // without touching btnDownloadDocument.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the same lock means a setter racing with this pass leaves
            // its bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener back = mBack;
        android.view.View.OnClickListener share = mShare;
        // 0x6 is share (0x2) plus invalidate-all (0x4), and 0x5 is back (0x1) plus invalidate-all.
        // After invalidateAll the flags are 0x4, which matches both masks.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnAvance.setOnClickListener(share);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnDownloadDocument.setOnClickListener(back);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag: 0x1 back, 0x2 share, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
