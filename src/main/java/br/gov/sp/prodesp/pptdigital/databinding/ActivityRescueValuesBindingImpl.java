/*
 * Wires the confirm, rescueAll and back click listeners onto three buttons of the rescue-values
 * layout. Views are found through a resource-id-to-slot table plus tagged views. Each setter
 * records its listener, sets one dirty bit (confirm 0x1, rescueAll 0x2, back 0x4), notifies
 * property callbacks and schedules a rebind. executeBindings takes and clears the flags under the
 * lock and reapplies each listener whose bit, or the full-refresh bit 0x8, is set. The constructor
 * sets 0x8, so the first pass assigns all three listeners.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityRescueValuesBindingImpl extends ActivityRescueValuesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 3 are the root and the three buttons, found by layout tag, so id-based slots
        // begin at 4.
        sViewsWithIds.put(R.id.abl_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.txtPageTitle, 8);
        sViewsWithIds.put(R.id.txtNeedPixOrAccount, 9);
        sViewsWithIds.put(R.id.constraintInfo, 10);
        sViewsWithIds.put(R.id.imgInfo, 11);
        sViewsWithIds.put(R.id.txtInfo, 12);
        sViewsWithIds.put(R.id.txtWalletBalance, 13);
        sViewsWithIds.put(R.id.txtBalance, 14);
        sViewsWithIds.put(R.id.txtValueRescue, 15);
        sViewsWithIds.put(R.id.tilValor, 16);
        sViewsWithIds.put(R.id.editValor, 17);
        sViewsWithIds.put(R.id.cl_button, 18);
        sViewsWithIds.put(R.id.btv_rodape, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRescueValuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 to 19. The highest index is btv_rodape at 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRescueValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the base constructor. Slot 1 (btnRescueByAccount)
        // receives the rescueAll listener, slot 2 (btnVoltar) receives back and slot 3
        // (btnConfirmar) receives confirm.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // The three buttons were found by tag, not by id, so their tags are cleared after lookup.
        this.btnConfirmar.setTag(null);
        this.btnRescueByAccount.setTag(null);
        this.btnVoltar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so that later lookups from the root find it.
        setRootTag(root);
        // Forces a full first pass, so even null listeners are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, since 0x8 is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags. The initial all-ones value also counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged: 27 for confirm, 94
        // for rescueAll and 14 for back. Any other id returns false and changes nothing.
        if (27 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setConfirm((android.view.View.OnClickListener) variable);
        }
        else if (94 == variableId) {
            setRescueAll((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirm(@Nullable android.view.View.OnClickListener confirm) {
        // The field write happens outside the lock. Only the dirty bit is updated under
        // synchronization.
        this.mConfirm = confirm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setRescueAll(@Nullable android.view.View.OnClickListener rescueAll) {
        this.mRescueAll = rescueAll;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property callbacks receive the same id that setVariable uses for rescueAll.
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable android.view.View.OnClickListener back) {
        this.mBack = back;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (local field count 0), so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together ensures that a setter racing with this pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener confirm = mConfirm;
        android.view.View.OnClickListener rescueAll = mRescueAll;
        android.view.View.OnClickListener back = mBack;

        // 0x9 is confirm (0x1) or a full refresh (0x8). For example, setBack alone leaves 0x4,
        // which only the 0xc check matches, so only btnVoltar is touched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnConfirmar.setOnClickListener(confirm);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // rescueAll is applied to btnRescueByAccount, the button in slot 1.
            this.btnRescueByAccount.setOnClickListener(rescueAll);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnVoltar.setOnClickListener(back);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirm
        flag 1 (0x2L): rescueAll
        flag 2 (0x4L): back
        flag 3 (0x8L): null
    flag mapping end*/
}
