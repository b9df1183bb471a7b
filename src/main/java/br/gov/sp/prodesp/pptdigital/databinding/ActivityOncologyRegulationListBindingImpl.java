/*
 * Builds the concrete binding for the oncology regulation screen. It maps the inflated view tree
 * into a 45-slot array: slot 0 is the root, slots 1 to 17 are views that take bound values, and
 * slots 18 to 44 are views found by id through sViewsWithIds. Each setter stores its variable,
 * sets a dirty bit under the object lock, notifies property listeners and requests a rebind.
 * executeBindings later takes and clears the bits, then pushes texts and visibilities from the
 * record and click listeners from the listener. The record is never observed, so later changes to
 * it reach the views only when it is set again or everything is invalidated.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

/**
 * Implements the two abstract setters and keeps the dirty bits that decide which views each rebind
 * touches.
 */
public class ActivityOncologyRegulationListBindingImpl extends ActivityOncologyRegulationListBinding {

    /**
     * Null because the layout pulls in no included layouts that would need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array for views that have ids but no
     * bound expressions, for example R.id.loading goes to slot 44.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.iv_logo, 20);
        sViewsWithIds.put(R.id.content, 21);
        sViewsWithIds.put(R.id.txtTitle, 22);
        sViewsWithIds.put(R.id.constraintPacientData, 23);
        sViewsWithIds.put(R.id.txtPacientData, 24);
        sViewsWithIds.put(R.id.txtNameLabel, 25);
        sViewsWithIds.put(R.id.txtCPFLabel, 26);
        sViewsWithIds.put(R.id.txtCNSLabel, 27);
        sViewsWithIds.put(R.id.txtBirthDateLabel, 28);
        sViewsWithIds.put(R.id.dividerPacientData, 29);
        sViewsWithIds.put(R.id.constraintRequestData, 30);
        sViewsWithIds.put(R.id.txtRequestDataTitle, 31);
        sViewsWithIds.put(R.id.txProtocolLabel, 32);
        sViewsWithIds.put(R.id.txtRequestingUnitLabel, 33);
        sViewsWithIds.put(R.id.txtSpecialtyLabel, 34);
        sViewsWithIds.put(R.id.txtRequestDataLabel, 35);
        sViewsWithIds.put(R.id.txtAppointmentTypeLabel, 36);
        sViewsWithIds.put(R.id.dividerRequestData, 37);
        sViewsWithIds.put(R.id.txtSchedule, 38);
        sViewsWithIds.put(R.id.txtUnityLabel, 39);
        sViewsWithIds.put(R.id.txtAddressLabel, 40);
        sViewsWithIds.put(R.id.txtSpecialtyScheduleLabel, 41);
        sViewsWithIds.put(R.id.txtDateTimeAppointmentLabel, 42);
        sViewsWithIds.put(R.id.btv_rodape, 43);
        sViewsWithIds.put(R.id.loading, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOncologyRegulationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 45-element array, one slot per mapped
        // view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityOncologyRegulationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, which
        // matches onFieldChange always returning false. The casts follow the parent constructor's
        // parameter order. For instance, bindings[18] becomes ablToolbar because sViewsWithIds
        // maps R.id.abl_toolbar to 18.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ProgressBar) bindings[44]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            );
        // Clears the layout tags that marked these views for mapping, leaving the tag slot empty
        // for other use.
        this.constraintScheduleData.setTag(null);
        this.dividerSchedule.setTag(null);
        this.imgRoute.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAddress.setTag(null);
        this.txtAppointmentType.setTag(null);
        this.txtBirthDate.setTag(null);
        this.txtCNS.setTag(null);
        this.txtCPF.setTag(null);
        this.txtDateTimeAppointment.setTag(null);
        this.txtHowTogetThere.setTag(null);
        this.txtName.setTag(null);
        this.txtProtocol.setTag(null);
        this.txtRequestData.setTag(null);
        this.txtRequestingUnit.setTag(null);
        this.txtSpecialty.setTag(null);
        this.txtSpecialtySchedule.setTag(null);
        this.txtUnity.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits. 0x4 lies inside both masks tested in
                // executeBindings (0x6 and 0x5), so it alone forces every view to be written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. These are the same ids the setters pass to
        // notifyPropertyChanged, and a wrongly typed value fails at the cast.
        if (73 == variableId) {
            setOpenMap((android.view.View.OnClickListener) variable);
        }
        else if (90 == variableId) {
            setRegulationOncology((br.gov.sp.prodesp.pptdigital.model.saude.oncology.RegulationOncology) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenMap(@Nullable android.view.View.OnClickListener OpenMap) {
        // The field is written before the lock is taken; only the dirty bit is guarded.
        this.mOpenMap = OpenMap;
        synchronized(this) {
            // Bit 0x1 only selects the listener block in executeBindings, so texts and
            // visibilities are not recomputed for a listener change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        // Views change only when the requested rebind runs executeBindings, not within this call.
        super.requestRebind();
    }
    @Override
    public void setRegulationOncology(@Nullable br.gov.sp.prodesp.pptdigital.model.saude.oncology.RegulationOncology RegulationOncology) {
        this.mRegulationOncology = RegulationOncology;
        synchronized(this) {
            // Bit 0x2 selects the text and visibility block but not the listener block. For
            // example, 0x2 & 0x5 is 0, so the click handlers stay as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setter called during the rest
            // of this pass therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so every view in this pass sees the same listener and record
        // even if a setter runs meanwhile.
        android.view.View.OnClickListener openMap = mOpenMap;
        br.gov.sp.prodesp.pptdigital.model.saude.oncology.RegulationOncology regulationOncology = mRegulationOncology;
        // These defaults are what the views receive when the record is null: every text becomes
        // null. Because the two booleans stay false, the schedule group, schedule divider, route
        // image and directions link all become GONE.
        java.lang.String txtCPFRegulationOncologyShowCPFFormatted = null;
        java.lang.String txtNameRegulationOncologyNomeCliente = null;
        int constraintScheduleDataAndroidVisibilityRegulationOncologyIsScheduledRegulationoncologyTrueVisibleRegulationoncologyFalseGone = 0;
        java.lang.String txtProtocolRegulationOncologyProtocolo = null;
        java.lang.String txtDateTimeAppointmentRegulationOncologyShowScheduleDateTime = null;
        boolean regulationOncologyIsScheduled = false;
        java.lang.String stringValueTipoMarcacao = null;
        java.lang.String txtBirthDateRegulationOncologyShowBirthDate = null;
        int txtHowTogetThereAndroidVisibilityRegulationOncologyShowAddressRegulationoncology2 = 0;
        java.lang.String txtRequestDataRegulationOncologyStatusSolicitacao = null;
        java.lang.String txtRequestingUnitRegulationOncologyUnidadeSolicitante = null;
        java.lang.String regulationOncologyCns = null;
        java.lang.String txtUnityRegulationOncologyNomeUnidadeExecutante = null;
        java.lang.String txtSpecialtyRegulationOncologyEspecialidade = null;
        java.lang.String regulationOncologyCreateAddressToMapsRegulationOncologyShowAddressRegulationoncologyRegulationoncologyShowAddressRegulationoncology = null;
        int imgRouteAndroidVisibilityRegulationOncologyShowAddressRegulationoncology2 = 0;
        boolean regulationOncologyShowAddress = false;

        // 0x6 covers the record bit 0x2 and the invalidate-all bit 0x4; if either is set, every
        // record-driven view is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // Without a record, no getter is called and the null and false defaults above
                // remain.
                if (regulationOncology != null) {
                    // read txtUnity.setText(RegulationOncology.nomeUnidadeExecutante)
                    txtUnityRegulationOncologyNomeUnidadeExecutante = regulationOncology.getNomeUnidadeExecutante();
                    // read txtName.setText(RegulationOncology.nomeCliente)
                    txtNameRegulationOncologyNomeCliente = regulationOncology.getNomeCliente();
                    // read txtCPF.setText(RegulationOncology.showCPFFormatted())
                    txtCPFRegulationOncologyShowCPFFormatted = regulationOncology.showCPFFormatted();
                    // read txtRequestingUnit.setText(RegulationOncology.unidadeSolicitante)
                    txtRequestingUnitRegulationOncologyUnidadeSolicitante = regulationOncology.getUnidadeSolicitante();
                    // read RegulationOncology.showAddress()
                    regulationOncologyShowAddress = regulationOncology.showAddress();
                    // read txtRequestData.setText(RegulationOncology.statusSolicitacao)
                    txtRequestDataRegulationOncologyStatusSolicitacao = regulationOncology.getStatusSolicitacao();
                    // read txtBirthDate.setText(RegulationOncology.showBirthDate())
                    txtBirthDateRegulationOncologyShowBirthDate = regulationOncology.showBirthDate();
                    // read txtAppointmentType.setText(RegulationOncology.tipoMarcacao)
                    stringValueTipoMarcacao = regulationOncology.getTipoMarcacao();
                    // read txtCNS.setText(RegulationOncology.cns)
                    regulationOncologyCns = regulationOncology.getCns();
                    // read txtSpecialty.setText(RegulationOncology.especialidade)
                    txtSpecialtyRegulationOncologyEspecialidade = regulationOncology.getEspecialidade();
                    // read RegulationOncology.createAddressToMaps()
                    regulationOncologyCreateAddressToMapsRegulationOncologyShowAddressRegulationoncologyRegulationoncologyShowAddressRegulationoncology = regulationOncology.createAddressToMaps();
                    // read RegulationOncology.isScheduled()
                    regulationOncologyIsScheduled = regulationOncology.isScheduled();
                    // read txtProtocol.setText(RegulationOncology.protocolo)
                    txtProtocolRegulationOncologyProtocolo = regulationOncology.getProtocolo();
                    // read txtDateTimeAppointment.setText(RegulationOncology.showScheduleDateTime())
                    txtDateTimeAppointmentRegulationOncologyShowScheduleDateTime = regulationOncology.showScheduleDateTime();
                }
                // Records which branch showAddress took, using bits 0x8 and 0x10 from the flag
                // mapping below; the later checks in this method test only bits 0x1, 0x2 and 0x4.
                if((dirtyFlags & 0x6L) != 0) {
                    if(regulationOncologyShowAddress) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Records which branch isScheduled took, using bits 0x20 and 0x40.
                if((dirtyFlags & 0x6L) != 0) {
                    if(regulationOncologyIsScheduled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read (RegulationOncology.showAddress()) ? (View.VISIBLE) : (View.GONE)
                imgRouteAndroidVisibilityRegulationOncologyShowAddressRegulationoncology2 = ((regulationOncologyShowAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (RegulationOncology.showAddress()) ? (View.VISIBLE) : (View.GONE)
                txtHowTogetThereAndroidVisibilityRegulationOncologyShowAddressRegulationoncology2 = ((regulationOncologyShowAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read RegulationOncology.isScheduled() ? View.VISIBLE : View.GONE
                constraintScheduleDataAndroidVisibilityRegulationOncologyIsScheduledRegulationoncologyTrueVisibleRegulationoncologyFalseGone = (regulationOncologyIsScheduled) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Texts and visibilities are written only when the record or the invalidate-all bit
            // was set in this pass.
            this.constraintScheduleData.setVisibility(constraintScheduleDataAndroidVisibilityRegulationOncologyIsScheduledRegulationoncologyTrueVisibleRegulationoncologyFalseGone);
            this.dividerSchedule.setVisibility(constraintScheduleDataAndroidVisibilityRegulationOncologyIsScheduledRegulationoncologyTrueVisibleRegulationoncologyFalseGone);
            this.imgRoute.setVisibility(imgRouteAndroidVisibilityRegulationOncologyShowAddressRegulationoncology2);
            // The address text comes from createAddressToMaps, not from a raw field, and it is set
            // even when showAddress is false and the related controls are hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, regulationOncologyCreateAddressToMapsRegulationOncologyShowAddressRegulationoncologyRegulationoncologyShowAddressRegulationoncology);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAppointmentType, stringValueTipoMarcacao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBirthDate, txtBirthDateRegulationOncologyShowBirthDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCNS, regulationOncologyCns);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCPF, txtCPFRegulationOncologyShowCPFFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateTimeAppointment, txtDateTimeAppointmentRegulationOncologyShowScheduleDateTime);
            this.txtHowTogetThere.setVisibility(txtHowTogetThereAndroidVisibilityRegulationOncologyShowAddressRegulationoncology2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, txtNameRegulationOncologyNomeCliente);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProtocol, txtProtocolRegulationOncologyProtocolo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRequestData, txtRequestDataRegulationOncologyStatusSolicitacao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRequestingUnit, txtRequestingUnitRegulationOncologyUnidadeSolicitante);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSpecialty, txtSpecialtyRegulationOncologyEspecialidade);
            // The specialty value fills two views: one in the request section and one in the
            // schedule section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSpecialtySchedule, txtSpecialtyRegulationOncologyEspecialidade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnity, txtUnityRegulationOncologyNomeUnidadeExecutante);
        }
        // 0x5 covers the listener bit 0x1 and the invalidate-all bit 0x4. Setting only the record
        // leaves the existing click handlers in place.
        if ((dirtyFlags & 0x5L) != 0) {

            // The route image and the directions link share one listener. A null listener clears
            // both handlers, even when the views are visible.
            this.imgRoute.setOnClickListener(openMap);
            this.txtHowTogetThere.setOnClickListener(openMap);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openMap
        flag 1 (0x2L): regulationOncology
        flag 2 (0x4L): null
        flag 3 (0x8L): RegulationOncology.showAddress() false
        flag 4 (0x10L): RegulationOncology.showAddress() true
        flag 5 (0x20L): RegulationOncology.isScheduled() false
        flag 6 (0x40L): RegulationOncology.isScheduled() true
    flag mapping end*/
}
