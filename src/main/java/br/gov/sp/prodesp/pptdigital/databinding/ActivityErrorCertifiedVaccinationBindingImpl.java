/*
 * Wires the certified-vaccination error layout to its three variables, but only backHome ever
 * reaches a view. setBackHome stores the listener, sets dirty bit 0x2, notifies observers and
 * schedules a rebind. executeBindings then copies and clears the flags and sets the listener on
 * btnBackHome. setMessage and setActionWhite only store their value.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityErrorCertifiedVaccinationBindingImpl extends ActivityErrorCertifiedVaccinationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 (root) and slot 1 (btnBackHome) are absent from this table; every other view maps
        // to slots 2 through 12.
        sViewsWithIds.put(R.id.abl_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.imgStatus, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.txtDescription, 8);
        sViewsWithIds.put(R.id.imgInfo, 9);
        sViewsWithIds.put(R.id.txtRememberVaccine, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.btv_rodape, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityErrorCertifiedVaccinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 to 12, matching the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityErrorCertifiedVaccinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on bound views are cleared once their slots are read.
        this.btnBackHome.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "everything" bit, and it is included in executeBindings' mask so that
                // a full invalidation re-applies the listener.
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
        // The numeric ids match those used with notifyPropertyChanged (15 for backHome); any other
        // id returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (65 == variableId) {
            setMessage((String) variable);
        }
        else if (15 == variableId) {
            setBackHome((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setActionWhite((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        // Sets no dirty bit and requests no rebind, so a new message changes no view by itself.
        this.mMessage = Message;
    }

    @Override
    public void setBackHome(@Nullable android.view.View.OnClickListener BackHome) {
        this.mBackHome = BackHome;
        synchronized(this) {
            // Bit 0x2 marks backHome as changed for the next binding pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setActionWhite(@Nullable android.view.View.OnClickListener ActionWhite) {
        // Like setMessage, this only stores the value, and no view reads it.
        this.mActionWhite = ActionWhite;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during the view
        // updates sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backHome = mBackHome;

        // Mask 0xa is 0x2 | 0x8. After construction the flags are 0x8, and 0x8 & 0xa = 8, so the
        // listener is set (null at first); after setBackHome the flags are 0x2, which also
        // matches.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnBackHome.setOnClickListener(backHome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
