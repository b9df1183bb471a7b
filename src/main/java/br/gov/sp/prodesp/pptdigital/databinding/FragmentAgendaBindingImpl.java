/*
 * Concrete binding for fragment_agenda. It collects the layout's views into an indexed array,
 * passes them to the base constructor, and tracks pending work in a three-bit dirty mask. Each
 * listener setter stores its value, sets its own bit, notifies property observers and asks for a
 * rebind. executeBindings later takes a snapshot of the mask and clears it under the lock, then
 * applies a listener only to the card view whose bit is set. The constructor ends with
 * invalidateAll, so the first pass wires both cards, with null for any listener not yet set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class FragmentAgendaBindingImpl extends FragmentAgendaBinding  {

    /**
     * Null because this layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 0, 1 and 2 are not listed: they
        // hold the root and the two card views, whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainlyConstraint, 3);
        sViewsWithIds.put(R.id.tv_ola, 4);
        sViewsWithIds.put(R.id.lnlBusca, 5);
        sViewsWithIds.put(R.id.edtBuscar, 6);
        sViewsWithIds.put(R.id.iv_lupa, 7);
        sViewsWithIds.put(R.id.cl_row_serv_pub_item_agenda, 8);
        sViewsWithIds.put(R.id.iv_icon_agenda, 9);
        sViewsWithIds.put(R.id.cl_desc_agenda, 10);
        sViewsWithIds.put(R.id.tv_descricao_agenda, 11);
        sViewsWithIds.put(R.id.txtBadgeNovo_agenda, 12);
        sViewsWithIds.put(R.id.iv_entrar_agenda, 13);
        sViewsWithIds.put(R.id.cl_row_serv_pub_item, 14);
        sViewsWithIds.put(R.id.iv_icon, 15);
        sViewsWithIds.put(R.id.cl_desc, 16);
        sViewsWithIds.put(R.id.tv_descricao, 17);
        sViewsWithIds.put(R.id.txtBadgeNovo, 18);
        sViewsWithIds.put(R.id.iv_entrar, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAgendaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length. It covers slots 0 to 19, and 19 is the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAgendaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks an array slot for the matching parameter. For example, bindings[1]
        // becomes cvAgenda and bindings[2] becomes cvConsulta. A wrong index either throws
        // ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        this.cvAgenda.setTag(null);
        this.cvConsulta.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, replacing the all-ones
        // start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which both masks in executeBindings contain (0x6 and 0x5). A
                // full invalidation therefore reapplies both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 and 66 are the same variable ids the setters pass to notifyPropertyChanged. Passing a
        // value that is not a View.OnClickListener throws ClassCastException. Any other id leaves
        // everything unchanged and returns false.
        if (54 == variableId) {
            setGetScheduleClick((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setNewScheduleClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGetScheduleClick(@Nullable android.view.View.OnClickListener GetScheduleClick) {
        this.mGetScheduleClick = GetScheduleClick;
        synchronized(this) {
            // Sets flag 0, so the next pass updates cvConsulta only, unless other bits are also
            // set.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change before the rebind is scheduled. The views themselves
        // change only when executeBindings runs.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setNewScheduleClick(@Nullable android.view.View.OnClickListener NewScheduleClick) {
        this.mNewScheduleClick = NewScheduleClick;
        synchronized(this) {
            // Sets flag 1, which the 0x6 mask in executeBindings tests for cvAgenda.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding watches no observable fields; the local field count is
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask together under the lock means a setter that runs
            // during this pass sets its bit again and causes another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener getScheduleClick = mGetScheduleClick;
        android.view.View.OnClickListener newScheduleClick = mNewScheduleClick;

        // 0x6 is flag 1 or flag 2. For example, after only setGetScheduleClick the mask is 0x1,
        // and 0x1 & 0x6 is 0, so cvAgenda is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cvAgenda.setOnClickListener(newScheduleClick);
        }

        // 0x5 is flag 0 or flag 2. In the same example, 0x1 & 0x5 is 1, so cvConsulta gets
        // getScheduleClick.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cvConsulta.setOnClickListener(getScheduleClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getScheduleClick
        flag 1 (0x2L): newScheduleClick
        flag 2 (0x4L): null
    flag mapping end*/
}
