/*
 * Binds a details screen to a Services object. The constructor collects 34 views of the inflated
 * layout into an array, passes most of them to the superclass, and clears the tags on the views it
 * drives. Three setters store the service and two click listeners; each one sets its own bit in
 * mDirtyFlags and asks for a rebind, and setVariable reaches the same setters by numeric id.
 * executeBindings later reads and clears those bits under a lock and updates only the views whose
 * inputs changed. From the service it sets two texts, it puts one listener on the start button,
 * and it puts one shared listener on sixteen title and chevron views.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.cartasp.Services;

public class ActivityDetailsServicesBindingImpl extends ActivityDetailsServicesBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 20 to 33 of the bindings array; slots 0 to 19 hold the views
     * whose tags the constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.iv_logo, 22);
        sViewsWithIds.put(R.id.fl_content, 23);
        sViewsWithIds.put(R.id.txtLastUpdate, 24);
        sViewsWithIds.put(R.id.txtWhat, 25);
        sViewsWithIds.put(R.id.txtPublic, 26);
        sViewsWithIds.put(R.id.recyclerHowtoDo, 27);
        sViewsWithIds.put(R.id.txtDocuments, 28);
        sViewsWithIds.put(R.id.txtHowManyCoast, 29);
        sViewsWithIds.put(R.id.txtInfos, 30);
        sViewsWithIds.put(R.id.recyclerLaw, 31);
        sViewsWithIds.put(R.id.btv_rodape, 32);
        sViewsWithIds.put(R.id.progress, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDetailsServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array length, one slot for each index 0 through 33, so it must stay above the
        // largest slot used here or in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so onFieldChange never has a field to
        // handle. Each cast picks a view by slot, so these arguments must follow the superclass
        // constructor's parameter order exactly; several share a type, so a swapped pair would
        // still compile.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ProgressBar) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            );
        // Every view this class writes to, slots 0 to 19 including the root, has its tag reset to
        // null once it has been located.
        this.btnStart.setTag(null);
        this.imgChevronDocuments.setTag(null);
        this.imgChevronHowManyCoast.setTag(null);
        this.imgChevronHowManyTime.setTag(null);
        this.imgChevronHowToDo.setTag(null);
        this.imgChevronInfo.setTag(null);
        this.imgChevronLaw.setTag(null);
        this.imgChevronPublic.setTag(null);
        this.imgChevronWhat.setTag(null);
        // The root ConstraintLayout in slot 0 is not passed to the superclass, so this class keeps
        // its own reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDocumentsTitle.setTag(null);
        this.txtHowManyTime.setTag(null);
        this.txtHowManyTimeCoast.setTag(null);
        this.txtHowManyTimeTitle.setTag(null);
        this.txtHowToDoTitle.setTag(null);
        this.txtInfosTitle.setTag(null);
        this.txtPublicTitle.setTag(null);
        this.txtService.setTag(null);
        this.txtWhatIsTitle.setTag(null);
        this.txtlawTitle.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x8, which still
        // makes the first executeBindings pass update every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are dropped, which loses nothing
                // because 0x8 is part of all three masks used in executeBindings (0x9, 0xa, 0xc).
                mDirtyFlags = 0x8L;
        }
        // Only asks the base class to schedule executeBindings; the views are not touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the three ids below; any other id returns false and changes nothing. A
     * value of the wrong type for its id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109, 64 and 115 are the same ids each setter passes to notifyPropertyChanged.
        if (109 == variableId) {
            setService((Services) variable);
        }
        else if (64 == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        }
        else if (115 == variableId) {
            setStartService((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null service is accepted; on the next pass both text views are given null.
     */
    @Override
    public void setService(@Nullable Services Service) {
        this.mService = Service;
        synchronized(this) {
            // Bit 0x1 falls only inside mask 0x9, so this change reaches only the two text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        // The views change later in executeBindings, not inside this setter.
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. With only that bit pending, 0x2 & 0x9 = 0 and 0x2 & 0xc = 0, but 0x2 & 0xa =
     * 0x2, so only the sixteen shared listeners are reassigned.
     */
    @Override
    public void setItemClick(@Nullable android.view.View.OnClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which lies only in mask 0xc, so only btnStart is updated.
     */
    @Override
    public void setStartService(@Nullable android.view.View.OnClickListener StartService) {
        this.mStartService = StartService;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    /**
     * The binding was built with zero local fields, so no field id can match and no change is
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
            // Snapshot and clear happen in one locked step. A setter that runs during the rest of
            // this method sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceSomaTempoEtapa = null;
        java.lang.String serviceServico = null;
        // Each field is read once into a local, so a setter running meanwhile cannot mix old and
        // new values within this pass.
        br.gov.sp.prodesp.pptdigital.model.cartasp.Services service = mService;
        android.view.View.OnClickListener itemClick = mItemClick;
        android.view.View.OnClickListener startService = mStartService;

        // 0x9 is the service bit 0x1 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null service both strings stay null, and the text views below still
                // receive that null.
                if (service != null) {
                    // read service.somaTempoEtapa
                    serviceSomaTempoEtapa = service.getSomaTempoEtapa();
                    // read service.servico
                    serviceServico = service.getServico();
                }
        }
        // 0xc is the startService bit 0x4 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnStart.setOnClickListener(startService);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All sixteen views share one listener, so any difference in handling must come from
            // the View passed to onClick.
            this.imgChevronDocuments.setOnClickListener(itemClick);
            this.imgChevronHowManyCoast.setOnClickListener(itemClick);
            this.imgChevronHowManyTime.setOnClickListener(itemClick);
            this.imgChevronHowToDo.setOnClickListener(itemClick);
            this.imgChevronInfo.setOnClickListener(itemClick);
            this.imgChevronLaw.setOnClickListener(itemClick);
            this.imgChevronPublic.setOnClickListener(itemClick);
            this.imgChevronWhat.setOnClickListener(itemClick);
            this.txtDocumentsTitle.setOnClickListener(itemClick);
            this.txtHowManyTimeCoast.setOnClickListener(itemClick);
            this.txtHowManyTimeTitle.setOnClickListener(itemClick);
            this.txtHowToDoTitle.setOnClickListener(itemClick);
            this.txtInfosTitle.setOnClickListener(itemClick);
            this.txtPublicTitle.setOnClickListener(itemClick);
            this.txtWhatIsTitle.setOnClickListener(itemClick);
            this.txtlawTitle.setOnClickListener(itemClick);
        }
        // Uses the same mask as the read block, so these strings were always computed in this
        // pass. After only setItemClick, 0x2 & 0x9 = 0 and the texts keep their current values.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHowManyTime, serviceSomaTempoEtapa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtService, serviceServico);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): startService
        flag 3 (0x8L): null
    flag mapping end*/
}
