/*
 * Drives the appointment-detail screen from an AgendarItem and three click listeners. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind, and setVariable reaches the
 * same setters by numeric id. executeBindings takes and clears the bits under a lock. It then sets
 * tvNumero and txtDateTime from the item and attaches each listener to its own button:
 * btnComoChegar, btnCalendar or btnCancel. Bit 0x10 means a full refresh and is part of every
 * mask, so the first pass after construction sets every bound view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.AgendarItem;

public class ActivityDetalheConsultaAgendamentoBindingImpl extends ActivityDetalheConsultaAgendamentoBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills slots 6 to 33 from view ids. Slots 0 to 5 are the root, tvNumero, txtDateTime,
        // btnComoChegar, btnCalendar and btnCancel, whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.txtScheduleDetails, 9);
        sViewsWithIds.put(R.id.cv_protocolo, 10);
        sViewsWithIds.put(R.id.img_logo, 11);
        sViewsWithIds.put(R.id.tv_titulo, 12);
        sViewsWithIds.put(R.id.txtNomeLabel, 13);
        sViewsWithIds.put(R.id.txtNome, 14);
        sViewsWithIds.put(R.id.txtServiceLabel, 15);
        sViewsWithIds.put(R.id.txtService, 16);
        sViewsWithIds.put(R.id.txtDateTimeLabel, 17);
        sViewsWithIds.put(R.id.txtComparecer, 18);
        sViewsWithIds.put(R.id.txtLocalLabel, 19);
        sViewsWithIds.put(R.id.txtLocal, 20);
        sViewsWithIds.put(R.id.txtTempoLabel, 21);
        sViewsWithIds.put(R.id.txtTempo, 22);
        sViewsWithIds.put(R.id.txtDateTimeHint, 23);
        sViewsWithIds.put(R.id.cl_info, 24);
        sViewsWithIds.put(R.id.txtInfoSchedule1, 25);
        sViewsWithIds.put(R.id.txtInfoSchedule2, 26);
        sViewsWithIds.put(R.id.txtInfoSchedule3, 27);
        sViewsWithIds.put(R.id.txtInfoSchedule4, 28);
        sViewsWithIds.put(R.id.imageView2, 29);
        sViewsWithIds.put(R.id.imgProdutoIIRGD, 30);
        sViewsWithIds.put(R.id.btn_voltar, 31);
        sViewsWithIds.put(R.id.btv_rodape, 32);
        sViewsWithIds.put(R.id.progress, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDetalheConsultaAgendamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots, indices 0 through 33, one more than the largest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityDetalheConsultaAgendamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts follow the superclass parameter order;
        // for example, btnCalendar is slot 4, btnCancel slot 5 and btnComoChegar slot 3.
        // Reordering either side silently binds the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Only the views this class writes to, plus the root, have their tags reset.
        this.btnCalendar.setTag(null);
        this.btnCancel.setTag(null);
        this.btnComoChegar.setTag(null);
        // The root layout is not a superclass field, so this class keeps its own reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNumero.setTag(null);
        this.txtDateTime.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because 0x10 is inside each mask in
                // executeBindings (0x11, 0x12, 0x14, 0x18).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 8, 25, 2 and 18 are the ones the setters pass to notifyPropertyChanged. Any other id
     * returns false and changes nothing, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setAgendarItem((AgendarItem) variable);
        }
        else if (25 == variableId) {
            setComoChegar((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setAddCalendar((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setCancel((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is accepted; on the next pass tvNumero and txtDateTime receive null.
     */
    @Override
    public void setAgendarItem(@Nullable AgendarItem AgendarItem) {
        this.mAgendarItem = AgendarItem;
        synchronized(this) {
            // Bit 0x1 falls only inside mask 0x11, so only the two text views depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. With only that bit pending, 0x2 & 0x11, 0x2 & 0x14 and 0x2 & 0x18 are all 0,
     * while 0x2 & 0x12 = 0x2, so only btnComoChegar is updated.
     */
    @Override
    public void setComoChegar(@Nullable android.view.View.OnClickListener ComoChegar) {
        this.mComoChegar = ComoChegar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which lies only in mask 0x14, so only btnCalendar is updated.
     */
    @Override
    public void setAddCalendar(@Nullable android.view.View.OnClickListener AddCalendar) {
        this.mAddCalendar = AddCalendar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which lies only in mask 0x18, so only btnCancel is updated.
     */
    @Override
    public void setCancel(@Nullable android.view.View.OnClickListener Cancel) {
        this.mCancel = Cancel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * The binding was built with zero local fields, so nothing here can match and no change is
     * reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step. A setter that runs later in this method sets
            // fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a concurrent setter cannot mix old and new
        // values within this pass.
        br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.AgendarItem agendarItem = mAgendarItem;
        android.view.View.OnClickListener comoChegar = mComoChegar;
        android.view.View.OnClickListener addCalendar = mAddCalendar;
        android.view.View.OnClickListener cancel = mCancel;
        String javaLangStringProtocoloAgendarItemGetProtocolo = null;
        String javaLangStringAgendarItemFormataDateTimeAgendarItemFormataDateTime = null;

        // 0x11 is the item bit or the full-refresh bit. formataDateTime() and getProtocolo() are
        // called only when one of those is set and the item is non-null; otherwise both strings
        // stay null.
        if ((dirtyFlags & 0x11L) != 0) {

            if (agendarItem != null) {
                // read agendarItem.formataDateTime()
                javaLangStringAgendarItemFormataDateTimeAgendarItemFormataDateTime = agendarItem.formataDateTime();
                // read agendarItem.getProtocolo()
                javaLangStringProtocoloAgendarItemGetProtocolo = agendarItem.getProtocolo();
            }
        }
        // 0x14 is the addCalendar bit 0x4 or the full-refresh bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnCalendar.setOnClickListener(addCalendar);
        }
        // 0x18 is the cancel bit 0x8 or the full-refresh bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnCancel.setOnClickListener(cancel);
        }
        // 0x12 is the comoChegar bit 0x2 or the full-refresh bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnComoChegar.setOnClickListener(comoChegar);
        }
        // Uses the same mask as the read block, so these strings always come from this pass. After
        // only setCancel, 0x8 & 0x11 = 0, so neither text is touched and formataDateTime is not
        // called.
        if ((dirtyFlags & 0x11L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumero, javaLangStringProtocoloAgendarItemGetProtocolo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateTime, javaLangStringAgendarItemFormataDateTimeAgendarItemFormataDateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agendarItem
        flag 1 (0x2L): comoChegar
        flag 2 (0x4L): addCalendar
        flag 3 (0x8L): cancel
        flag 4 (0x10L): null
    flag mapping end*/
}
