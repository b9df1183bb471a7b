/*
 * Pushes a ScheduleItem's protocol, service name, formatted date-time and status into four text
 * views, and attaches the two listeners to the calendar and cancel buttons. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the flags under the lock, then updates only the views whose inputs are marked. Construction sets
 * the invalidate bit, so the first pass writes every bound view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityScheduleDetailsBindingImpl extends ActivityScheduleDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array,
        // slots 7 to 27. Slots 0 to 6 are the root and the six views that carry expressions, which
        // are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.txtScheduleDetails, 10);
        sViewsWithIds.put(R.id.txtProtocolLabel, 11);
        sViewsWithIds.put(R.id.txtServiceLabel, 12);
        sViewsWithIds.put(R.id.txtNomeLabel, 13);
        sViewsWithIds.put(R.id.txtNome, 14);
        sViewsWithIds.put(R.id.txtFamiliaresLabel, 15);
        sViewsWithIds.put(R.id.txtFamiliares, 16);
        sViewsWithIds.put(R.id.txtLocalLabel, 17);
        sViewsWithIds.put(R.id.txtLocal, 18);
        sViewsWithIds.put(R.id.txtDateTimeLabel, 19);
        sViewsWithIds.put(R.id.txtDateTimeHint, 20);
        sViewsWithIds.put(R.id.txtSituationLabel, 21);
        sViewsWithIds.put(R.id.cl_info, 22);
        sViewsWithIds.put(R.id.txtInfoSchedule, 23);
        sViewsWithIds.put(R.id.imageView2, 24);
        sViewsWithIds.put(R.id.imgProdutoIIRGD, 25);
        sViewsWithIds.put(R.id.btv_rodape, 26);
        sViewsWithIds.put(R.id.progress, 27);
    }
    /**
     * The layout's root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScheduleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array: slot 0 for the root plus slots 1 through 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched. The slots are passed in the
        // order the superclass constructor expects, for example slot 5 as btnCalendar and slot 3
        // as txtDateTime.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the lookup tags on the views that carry binding expressions, now that they have
        // been found.
        this.btnCalendar.setTag(null);
        this.btnCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDateTime.setTag(null);
        this.txtProtocol.setTag(null);
        this.txtService.setTag(null);
        this.txtSituation.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last so the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because this one bit is part of every mask tested in
                // executeBindings and so forces every update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because the field starts
     * with every bit set.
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

    /**
     * Dispatches on the binding-variable id: 2 goes to setAddCalendar, 100 to setScheduleItem and
     * 18 to setCancel. Any other id returns false, telling the caller this layout has no such
     * variable. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAddCalendar((android.view.View.OnClickListener) variable);
        }
        else if (100 == variableId) {
            setScheduleItem((br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleItem) variable);
        }
        else if (18 == variableId) {
            setCancel((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddCalendar(@Nullable android.view.View.OnClickListener AddCalendar) {
        this.mAddCalendar = AddCalendar;
        synchronized(this) {
            // ORs rather than assigns, so bits already set by the other setters survive until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Setting any item, even one that differs in a single value, makes the next pass re-read all
     * four values and rewrite all four texts.
     */
    @Override
    public void setScheduleItem(@Nullable br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleItem ScheduleItem) {
        this.mScheduleItem = ScheduleItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * This bit alone only re-attaches the cancel listener; the texts stay as they are unless
     * another bit is also set.
     */
    @Override
    public void setCancel(@Nullable android.view.View.OnClickListener Cancel) {
        this.mCancel = Cancel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so no field change can trigger a
     * rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        android.view.View.OnClickListener addCalendar = mAddCalendar;
        br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleItem scheduleItem = mScheduleItem;
        java.lang.String scheduleItemFormataDateTime = null;
        java.lang.String scheduleItemScheduleStatus = null;
        java.lang.String scheduleItemProtocol = null;
        android.view.View.OnClickListener cancel = mCancel;
        java.lang.String scheduleItemServiceName = null;

        // 0xa is scheduleItem's bit 0x2 plus the invalidate bit 0x8. For example, after only
        // setCancel the flags are 0x4, 0x4 & 0xa is 0, and the item is not read at all.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null item the four strings stay null, so the text views are set to null
                // and show nothing.
                if (scheduleItem != null) {
                    // read scheduleItem.serviceName
                    scheduleItemServiceName = scheduleItem.getServiceName();
                    // read scheduleItem.formataDateTime()
                    scheduleItemFormataDateTime = scheduleItem.formataDateTime();
                    // read scheduleItem.protocol
                    scheduleItemProtocol = scheduleItem.getProtocol();
                    // read scheduleItem.scheduleStatus
                    scheduleItemScheduleStatus = scheduleItem.getScheduleStatus();
                }
        }
        // 0x9 is addCalendar's bit 0x1 plus 0x8, so the first pass attaches whatever listener is
        // stored, null included.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnCalendar.setOnClickListener(addCalendar);
        }
        // 0xc is cancel's bit 0x4 plus 0x8, with the same first-pass behaviour as the calendar
        // button.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnCancel.setOnClickListener(cancel);
        }
        // Uses the same mask as the read above. The texts are written only when the strings were
        // just computed; otherwise the still-null locals would blank the views.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateTime, scheduleItemFormataDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProtocol, scheduleItemProtocol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtService, scheduleItemServiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSituation, scheduleItemScheduleStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addCalendar
        flag 1 (0x2L): scheduleItem
        flag 2 (0x4L): cancel
        flag 3 (0x8L): null
    flag mapping end*/
}
