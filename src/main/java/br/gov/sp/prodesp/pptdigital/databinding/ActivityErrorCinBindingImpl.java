/*
 * Connects the CIN error layout's three click listeners to their views. Each setter stores its
 * listener, sets its own dirty bit (0x1, 0x2 or 0x4), notifies observers and schedules a rebind.
 * executeBindings copies and clears the flags under the lock, then re-applies only the listeners
 * whose bit, or the full-invalidation bit 0x8, is set. The targets are btnObterRg, btnVoltar and
 * txtDesc02.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityErrorCinBindingImpl extends ActivityErrorCinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 3 hold the root and the three views that receive listeners, and none of them
        // appear here; the table covers slots 4 to 14.
        sViewsWithIds.put(R.id.abl_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.fl_content, 7);
        sViewsWithIds.put(R.id.lnl_info, 8);
        sViewsWithIds.put(R.id.desc_title, 9);
        sViewsWithIds.put(R.id.cl_dados, 10);
        sViewsWithIds.put(R.id.txt_desc_01, 11);
        sViewsWithIds.put(R.id.txt_desc_03, 12);
        sViewsWithIds.put(R.id.cl_button, 13);
        sViewsWithIds.put(R.id.btv_rodape, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityErrorCinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indices 0 to 14, matching the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityErrorCinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bound views sit in the low slots: txtDesc02 in 1, btnObterRg in 2 and btnVoltar in
        // 3, even though they are passed in field-name order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Tags on the root and the three bound views are cleared after their slots are read.
        this.btnObterRg.setTag(null);
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDesc02.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and each mask in executeBindings includes it, so a full
                // invalidation re-applies all three listeners.
                mDirtyFlags = 0x8L;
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
        // Ids 68, 14 and 81 match the values each setter passes to notifyPropertyChanged; an
        // unknown id returns false, and a non-listener value throws ClassCastException.
        if (68 == variableId) {
            setOpenAlertRG((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else if (81 == variableId) {
            setOpenURL((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenAlertRG(@Nullable android.view.View.OnClickListener OpenAlertRG) {
        this.mOpenAlertRG = OpenAlertRG;
        synchronized(this) {
            // Bit 0x1 is this listener's own flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            // Bit 0x2 is this listener's own flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setOpenURL(@Nullable android.view.View.OnClickListener OpenURL) {
        this.mOpenURL = OpenURL;
        synchronized(this) {
            // Bit 0x4 is this listener's own flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means a setter called during the updates below
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener openAlertRG = mOpenAlertRG;
        android.view.View.OnClickListener back = mBack;
        android.view.View.OnClickListener openURL = mOpenURL;

        // Each mask pairs one listener's bit with 0x8. For example, after only setBack the flags
        // are 0x2: 0x2 & 0x9 = 0 and 0x2 & 0xc = 0, while 0x2 & 0xa = 2, so only btnVoltar is
        // updated.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnObterRg.setOnClickListener(openAlertRG);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnVoltar.setOnClickListener(back);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // txtDesc02 is a TextView; it becomes clickable through this listener.
            this.txtDesc02.setOnClickListener(openURL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openAlertRG
        flag 1 (0x2L): back
        flag 2 (0x4L): openURL
        flag 3 (0x8L): null
    flag mapping end*/
}
