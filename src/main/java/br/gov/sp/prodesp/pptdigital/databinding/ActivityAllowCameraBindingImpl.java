/*
 * Attaches the Allow listener to btnConfirmar and the Back listener to btnVoltar for
 * activity_allow_camera. The setters and setVariable follow one path: store the listener, set a
 * dirty bit, notify observers by id and request a rebind. executeBindings then copies and clears
 * the bits under the lock and updates only the affected buttons. Bit 0x4 forces both buttons to
 * update; invalidateAll sets it, and the constructor calls invalidateAll last.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityAllowCameraBindingImpl extends ActivityAllowCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 3 to 10. btnVoltar (slot 1) and btnConfirmar (slot 2) carry
        // listener expressions, so they are found through their layout binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.cityHeaderView, 6);
        sViewsWithIds.put(R.id.txtCouldAloowAccess, 7);
        sViewsWithIds.put(R.id.txtPositionMarker, 8);
        sViewsWithIds.put(R.id.imgAllowPermission, 9);
        sViewsWithIds.put(R.id.btv_rodape, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAllowCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus views 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAllowCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (br.gov.sp.prodesp.pptdigital.util.CityHeaderView) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The binding tags are cleared once the views are mapped, and setRootTag then ties this
        // binding to the root view.
        this.btnConfirmar.setTag(null);
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 9 and 14 are the same ids the setters pass to notifyPropertyChanged. Any other id leaves
        // state unchanged and returns false.
        if (9 == variableId) {
            setAllow((android.view.View.OnClickListener) variable);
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
    public void setAllow(@Nullable android.view.View.OnClickListener Allow) {
        this.mAllow = Allow;
        // The bit is set under the lock so it cannot be lost between executeBindings reading and
        // clearing the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together means a setter called during this pass schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Allow = mAllow;
        android.view.View.OnClickListener Back = mBack;
        // Example: after only setBack the flags are 0x2. 0x2 & 0x5 is zero, so btnConfirmar is
        // skipped, and 0x2 & 0x6 is nonzero, so btnVoltar gets the new listener. After
        // invalidateAll the flags are 0x4, which matches both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnConfirmar.setOnClickListener(Allow);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnVoltar.setOnClickListener(Back);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allow
        flag 1 (0x2L): back
        flag 2 (0x4L): null
    flag mapping end*/
}
