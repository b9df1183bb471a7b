/*
 * Concrete binding for activity_another_vehicle that finds the layout's views, keeps one dirty bit
 * per listener plus one for a full refresh, and applies only the changed listeners to the two
 * buttons. setVoltar and setAvancar store a listener, set its bit and request a rebind.
 * executeBindings later takes the bits and clears them under the lock, then calls
 * setOnClickListener for each button whose bits are set. setVariable sends the ids 126 and 12 to
 * the same setters.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityAnotherVehicleBindingImpl extends ActivityAnotherVehicleBinding  {

    /**
     * No other layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 and 2, the two buttons, and
        // slot 0, the root, are absent from this map; mapBindings finds them through their view
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.fl_content, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.txtDescription, 8);
        sViewsWithIds.put(R.id.txtPlacaLabel, 9);
        sViewsWithIds.put(R.id.inputPlaca, 10);
        sViewsWithIds.put(R.id.editTextPlaca, 11);
        sViewsWithIds.put(R.id.txtErroPlaca, 12);
        sViewsWithIds.put(R.id.txtRenavamLabel, 13);
        sViewsWithIds.put(R.id.inputRenavam, 14);
        sViewsWithIds.put(R.id.editTextRenavam, 15);
        sViewsWithIds.put(R.id.txtErroRenavam, 16);
        sViewsWithIds.put(R.id.progress, 17);
        sViewsWithIds.put(R.id.btv_rodape, 18);
    }
    /**
     * Root ConstraintLayout in slot 0. It is kept only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAnotherVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 19 slots, which is the highest index used (18) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to the view type the parent constructor expects, in the order of its
     * parameters. Slot 2 goes to btnAdicionar and slot 1 to btnVoltar.
     */
    private ActivityAnotherVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[10]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used to locate the buttons and the root are cleared once they are found, so
        // they do not linger on the views.
        this.btnAdicionar.setTag(null);
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so that a later bind on the same view can find this binding.
        setRootTag(root);
        // Forces a first pass in which both listeners are applied, even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every other bit with 0x4. That bit overlaps both button masks (0x6 and
                // 0x5), so the next pass sets both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. executeBindings clears the bits, so this stays true only
     * until the pending pass has run.
     */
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
        // 126 is the id that setVoltar notifies with, and 12 is the id for setAvancar. Any other
        // id is left alone and false is returned.
        if (126 == variableId) {
            setVoltar((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setAvancar((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoltar(@Nullable android.view.View.OnClickListener Voltar) {
        this.mVoltar = Voltar;
        synchronized(this) {
            // Bit 0x1 matches only the back button's mask 0x5. The lock guards against
            // executeBindings swapping the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Lets property observers know the value changed, before the rebind is scheduled.
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setAvancar(@Nullable android.view.View.OnClickListener Avancar) {
        this.mAvancar = Avancar;
        synchronized(this) {
            // Bit 0x2 matches only the advance button's mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No observable fields are watched (the local field count is 0), so no field change ever calls
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and resets them in one locked step, so that a setter
        // running concurrently adds its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener voltarAndroidViewViewOnClickListener = mVoltar;
        android.view.View.OnClickListener avancarAndroidViewViewOnClickListener = mAvancar;
        // Example: after only setAvancar the flags are 0x2; 0x2 & 0x6 is nonzero and 0x2 & 0x5 is
        // zero, so only btnAdicionar is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnAdicionar.setOnClickListener(avancarAndroidViewViewOnClickListener);
        }
        // Example: after invalidateAll the flags are 0x4; both 0x4 & 0x5 and 0x4 & 0x6 are
        // nonzero, so both buttons get their listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnVoltar.setOnClickListener(voltarAndroidViewViewOnClickListener);
        }
    }
    /**
     * Starts with all bits set, which makes hasPendingBindings true before the constructor narrows
     * the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voltar
        flag 1 (0x2L): avancar
        flag 2 (0x4L): null
    flag mapping end*/
}
