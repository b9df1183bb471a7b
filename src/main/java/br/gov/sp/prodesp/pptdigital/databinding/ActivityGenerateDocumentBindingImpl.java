/*
 * Binds the generate-document screen: two click listeners and a Vehicle drive two buttons and two
 * text views, and every other view is only exposed as a field. Each setter stores its value, sets
 * its own dirty bit under the object lock, announces the change and asks for a rebind.
 * executeBindings then takes and clears all bits at once and updates only the views whose bits are
 * set. invalidateAll sets a separate bit that every part of executeBindings also tests, so one
 * call refreshes all views.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityGenerateDocumentBindingImpl extends ActivityGenerateDocumentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 0 to 4 are not listed: the
        // constructor reads them as the root layout and the four views whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.fl_content, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.txtDescription, 10);
        sViewsWithIds.put(R.id.txtVehicleLabel, 11);
        sViewsWithIds.put(R.id.txtLicensingDateLabel, 12);
        sViewsWithIds.put(R.id.txtNoVehicles, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.btv_rodape, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGenerateDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one more than the highest slot used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGenerateDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so this order must match the superclass constructor's
        // parameters. Most of them are TextViews, so a swap would compile and silently bind the
        // wrong view. The 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the views taken from slots 0 to 4.
        this.btnAnotherVehicle.setTag(null);
        this.btnDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLicensingDate.setTag(null);
        this.txtVehicle.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already run, so this call replaces the all-ones
        // value with 0x8. The first executeBindings then applies every part of the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is needed because setters may run on any thread while executeBindings reads and
        // clears the same flags.
        synchronized(this) {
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

    // variable ids: 14 = back, 52 = generate, 125 = vehicle
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids match the comment above: 14 back, 52 generate, 125 vehicle. An unknown id returns
        // false. A value of the wrong type for a known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else if (52 == variableId) {
            setGenerate((android.view.View.OnClickListener) variable);
        }
        else if (125 == variableId) {
            setVehicle((br.gov.sp.prodesp.pptdigital.model.licenciamento.Vehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            // The bit is set before the rebind request, so the pass it schedules sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setGenerate(@Nullable android.view.View.OnClickListener Generate) {
        this.mGenerate = Generate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setVehicle(@Nullable br.gov.sp.prodesp.pptdigital.model.licenciamento.Vehicle Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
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
            // The flags are copied and zeroed in one locked step. A setter that runs during the
            // rest of this method sets a fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener back = mBack;
        android.view.View.OnClickListener generate = mGenerate;
        java.lang.String vehicleFormatDataLic = null;
        br.gov.sp.prodesp.pptdigital.model.licenciamento.Vehicle vehicle = mVehicle;
        java.lang.String vehicleMarcaVeiculo = null;

        // 0xc is the vehicle bit plus the invalidate-all bit. For example, setVehicle alone leaves
        // 0x4: 0x4 & 0xc is nonzero, so the texts update, while 0x4 & 0x9 and 0x4 & 0xa are zero,
        // so the listeners are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null vehicle leaves both strings null, so the two text views get null text
                // rather than keeping old values.
                if (vehicle != null) {
                    vehicleFormatDataLic = vehicle.formatDataLic();
                    vehicleMarcaVeiculo = vehicle.getMarcaVeiculo();
                }
        }
        // 0x9 covers the back bit or invalidate-all; a null listener is passed on unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnAnotherVehicle.setOnClickListener(back);
        }
        // 0xa covers the generate bit or invalidate-all.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnDetail.setOnClickListener(generate);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLicensingDate, vehicleFormatDataLic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVehicle, vehicleMarcaVeiculo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): back
        flag 1 (0x2L): generate
        flag 2 (0x4L): vehicle
        flag 3 (0x8L): null
    flag mapping end*/
}
