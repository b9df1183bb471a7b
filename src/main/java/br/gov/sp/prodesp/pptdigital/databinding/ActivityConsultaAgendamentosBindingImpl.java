/*
 * Provides the concrete binding for activity_consulta_agendamentos. A static table maps each view
 * id to a slot, mapBindings fills a 26-slot array from the root view, and the private constructor
 * casts the slots into the parent's fields. The layout has no variables or observed fields, so
 * rebinding tracks only one dirty flag: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityConsultaAgendamentosBindingImpl extends ActivityConsultaAgendamentosBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root view, so the
        // 25 ids fill slots 1 to 25. Example: R.id.btv_rodape goes to slot 24, which is why
        // btvRodape is read from bindings[24] below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.constraintCalendar, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.previous, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.next, 9);
        sViewsWithIds.put(R.id.rl_dia, 10);
        sViewsWithIds.put(R.id.tableRow1, 11);
        sViewsWithIds.put(R.id.textView0, 12);
        sViewsWithIds.put(R.id.textView1, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.textView3, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.textView5, 17);
        sViewsWithIds.put(R.id.textView6, 18);
        sViewsWithIds.put(R.id.gridview, 19);
        sViewsWithIds.put(R.id.tv_descricao, 20);
        sViewsWithIds.put(R.id.txtAgendamentos, 21);
        sViewsWithIds.put(R.id.txtSemAgendamentos, 22);
        sViewsWithIds.put(R.id.recyclerSchedule, 23);
        sViewsWithIds.put(R.id.btv_rodape, 24);
        sViewsWithIds.put(R.id.progressBar, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConsultaAgendamentosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root plus the 25 mapped views; sIncludes is null because no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityConsultaAgendamentosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so title, for
        // example, comes from bindings[8] near the end of the list. The 0 is the count of observed
        // local fields, which is why onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.GridView) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root so later lookups from that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind; hasPendingBindings returns true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever flag value was there with a single bit; any non-zero value
                // counts as a pending binding.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the flag, under
            // the same instance lock that invalidateAll and hasPendingBindings hold.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
