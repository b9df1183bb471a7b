/*
 * Concrete binding for the date-selection layout that drives two button listeners and one label
 * from its variables. The static table maps 26 view ids to slots 4 through 29; slots 1 to 3 hold
 * the three views with bindings (tvDescLocal, btnVoltar, btnAdicionar) and slot 0 the root, found
 * by tag, giving a 30-element array. Each setter stores its value, sets one dirty bit, notifies
 * the property id and requests a rebind; executeBindings then takes and clears the bits under a
 * lock and updates only the views whose bits are set. Bits are 0x1 voltar, 0x2 scheduleRequest,
 * 0x4 avancar and 0x8 full refresh.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySelecioneDataBindingImpl extends ActivitySelecioneDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 4 because slots 1 to 3 go to the views located by their binding tags
        // rather than by id.
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.abl_toolbar, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.iv_logo, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_ola, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_vazia, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_titulo_desc_local, 9);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.cv_calendario, 10);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.constraintAgendamento, 11);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.header, 12);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.previous, 13);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.title, 14);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.next, 15);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.rl_dia, 16);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tableRow1, 17);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.textView0, 18);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.textView1, 19);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.textView2, 20);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.textView3, 21);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.textView4, 22);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.textView5, 23);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.textView6, 24);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.gridview, 25);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_descricao, 26);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.cl_button, 27);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 28);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.loading, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelecioneDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: root in 0, three tagged views in 1 to 3, and 26 id-mapped views in 4 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySelecioneDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.GridView) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TableRow) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The tags used to find these bound views during mapping are cleared so they are not left
        // on the views.
        this.btnAdicionar.setTag(null);
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescLocal.setTag(null);
        // Stores this binding on the root so the library can find it again from that view.
        setRootTag(root);
        // Schedules the first binding pass so listeners and the label are applied even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; every mask in executeBindings includes it (0x9,
                // 0xa, 0xc), so this one bit updates all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (126 == variableId) {
            setVoltar((android.view.View.OnClickListener) variable);
        }
        else if (102 == variableId) {
            setScheduleRequest((br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest) variable);
        }
        else if (12 == variableId) {
            setAvancar((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set, so a pass triggered by this request reads the new
     * listener.
     */
    public void setVoltar(@Nullable android.view.View.OnClickListener Voltar) {
        this.mVoltar = Voltar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 126, the same id setVariable routes here.
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which executeBindings maps to rereading the location description and resetting
     * tvDescLocal.
     */
    public void setScheduleRequest(@Nullable br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest ScheduleRequest) {
        this.mScheduleRequest = ScheduleRequest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which executeBindings maps to btnAdicionar's listener only.
     */
    public void setAvancar(@Nullable android.view.View.OnClickListener Avancar) {
        this.mAvancar = Avancar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock so a setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped after the fact.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared; if a setter changes one afterwards, its new
        // bit causes another pass.
        android.view.View.OnClickListener voltar = mVoltar;
        br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest scheduleRequest = mScheduleRequest;
        android.view.View.OnClickListener avancar = mAvancar;
        java.lang.String scheduleRequestLocationDescription = null;

        // 0xa means scheduleRequest changed or a full refresh; a null request leaves the
        // description null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (scheduleRequest != null) {
                    // read scheduleRequest.locationDescription
                    scheduleRequestLocationDescription = scheduleRequest.getLocationDescription();
                }
        }
        // 0xc covers avancar or a full refresh; for example, after only setAvancar the flags are
        // 0x4, and 0x4 & 0xc is nonzero while 0x4 & 0x9 and 0x4 & 0xa are zero, so only this
        // listener is updated.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnAdicionar.setOnClickListener(avancar);
        }
        // 0x9 covers voltar or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnVoltar.setOnClickListener(voltar);
        }
        // Same mask as the read above, so the text is set only when the description was actually
        // recomputed.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescLocal, scheduleRequestLocationDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voltar
        flag 1 (0x2L): scheduleRequest
        flag 2 (0x4L): avancar
        flag 3 (0x8L): null
    flag mapping end*/
}
