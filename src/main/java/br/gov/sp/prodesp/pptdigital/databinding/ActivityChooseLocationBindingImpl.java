/*
 * Binds the choose-location screen's views to fields and wires up to three click listeners onto
 * buttons and a text view. Each setter stores its listener, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes a snapshot of the bits and re-attaches only the listeners
 * whose bits are set. invalidateAll sets a bit that every mask in executeBindings includes, so all
 * listeners are applied on the next pass. The constructor calls invalidateAll, so the first pass
 * applies every listener.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityChooseLocationBindingImpl extends ActivityChooseLocationBinding  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 4 to 18 are located by id,
        // while slot 0 (the root) and slots 1 to 3 are located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.fl_content, 6);
        sViewsWithIds.put(R.id.cityHeaderView, 7);
        sViewsWithIds.put(R.id.txtReportLocal, 8);
        sViewsWithIds.put(R.id.mapView, 9);
        sViewsWithIds.put(R.id.transparentView, 10);
        sViewsWithIds.put(R.id.constraintInfo, 11);
        sViewsWithIds.put(R.id.imgInfo, 12);
        sViewsWithIds.put(R.id.txtUnavaliableCity, 13);
        sViewsWithIds.put(R.id.txtAddressWhereIs, 14);
        sViewsWithIds.put(R.id.imgAddress, 15);
        sViewsWithIds.put(R.id.txtAddress, 16);
        sViewsWithIds.put(R.id.btv_rodape, 17);
        sViewsWithIds.put(R.id.progress, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 19 slots. That count must
     * exceed the highest slot used here (18), or the lookup for the last view falls outside the
     * array.
     */
    public ActivityChooseLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityChooseLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the superclass constructor's parameter order. Swapping
        // two indices of the same view type would still compile but would bind the wrong view. The
        // 0 means no observable fields are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[17]
            , (br.gov.sp.prodesp.pptdigital.util.CityHeaderView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.gms.maps.MapView) bindings[9]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // These are the four views mapBindings located by tag. Their tags are cleared once they
        // are mapped, and then the root is tagged with this binding.
        this.btnConfirmar.setTag(null);
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPositionMarker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no variable. It is part of the 0x11, 0x12 and 0x14 masks, so the
                // next executeBindings re-applies all three listeners.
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
        // Routes a numeric variable id to its typed setter; the ids match those each setter passes
        // to notifyPropertyChanged. It returns false for an unknown id so the caller can tell the
        // variable is not part of this layout. A value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (27 == variableId) {
            setConfirm((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else if (80 == variableId) {
            setOpenTypeAddressFlow((android.view.View.OnClickListener) variable);
        }
        else if (82 == variableId) {
            setOpenUnvailableInfo((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirm(@Nullable android.view.View.OnClickListener Confirm) {
        this.mConfirm = Confirm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
    public void setOpenTypeAddressFlow(@Nullable android.view.View.OnClickListener OpenTypeAddressFlow) {
        this.mOpenTypeAddressFlow = OpenTypeAddressFlow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setOpenUnvailableInfo(@Nullable android.view.View.OnClickListener OpenUnvailableInfo) {
        this.mOpenUnvailableInfo = OpenUnvailableInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use, so a setter that
        // runs during this pass marks its bit for the following pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Confirm = mConfirm;
        android.view.View.OnClickListener Back = mBack;
        android.view.View.OnClickListener OpenTypeAddressFlow = mOpenTypeAddressFlow;
        // Example: after only setBack, dirtyFlags is 0x2. 0x2 & 0x12 is nonzero, so btnVoltar is
        // updated, while 0x2 & 0x14 and 0x2 & 0x11 are both zero, so the other two views are left
        // untouched.
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnVoltar.setOnClickListener(Back);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.txtPositionMarker.setOnClickListener(OpenTypeAddressFlow);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.btnConfirmar.setOnClickListener(Confirm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Confirm
        flag 1 (0x2L): Back
        flag 2 (0x4L): OpenTypeAddressFlow
        flag 4 (0x10L): null
    flag mapping end*/
}
