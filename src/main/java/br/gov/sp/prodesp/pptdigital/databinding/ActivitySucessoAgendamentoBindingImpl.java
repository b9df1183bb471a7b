/*
 * Binds the views of a layout that declares no bindable variables. The static table gives each
 * view id a slot in a 37-entry array. The public constructor has the framework walk the root view
 * and fill that array. The private constructor then passes each slot, cast to its widget type, to
 * the superclass in the order that constructor expects, and keeps slot 0 as the root
 * ConstraintLayout. A single dirty bit drives rebinding: the constructor sets it through
 * invalidateAll, and executeBindings only clears it because no expression writes to any view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivitySucessoAgendamentoBindingImpl extends ActivitySucessoAgendamentoBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no included-binding
     * slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed here; the private constructor reads it as the root
        // ConstraintLayout. Ids map to slots 1 through 36.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.cl_titulo, 4);
        sViewsWithIds.put(R.id.img_sucesso, 5);
        sViewsWithIds.put(R.id.tv_ola, 6);
        sViewsWithIds.put(R.id.cv_protocolo, 7);
        sViewsWithIds.put(R.id.img_logo, 8);
        sViewsWithIds.put(R.id.tv_titulo, 9);
        sViewsWithIds.put(R.id.tv_numero, 10);
        sViewsWithIds.put(R.id.txtNomeLabel, 11);
        sViewsWithIds.put(R.id.txtNome, 12);
        sViewsWithIds.put(R.id.txtServiceLabel, 13);
        sViewsWithIds.put(R.id.txtService, 14);
        sViewsWithIds.put(R.id.txtDateTimeLabel, 15);
        sViewsWithIds.put(R.id.txtDateTime, 16);
        sViewsWithIds.put(R.id.txtComparecer, 17);
        sViewsWithIds.put(R.id.txtLocalLabel, 18);
        sViewsWithIds.put(R.id.txtLocal, 19);
        sViewsWithIds.put(R.id.btnComoChegar, 20);
        sViewsWithIds.put(R.id.txtTempoLabel, 21);
        sViewsWithIds.put(R.id.txtTempo, 22);
        sViewsWithIds.put(R.id.txtDateTimeHint, 23);
        sViewsWithIds.put(R.id.cl_info, 24);
        sViewsWithIds.put(R.id.txtInfoSchedule1, 25);
        sViewsWithIds.put(R.id.txtInfoSchedule2, 26);
        sViewsWithIds.put(R.id.txtInfoSchedule3, 27);
        sViewsWithIds.put(R.id.txtInfoSchedule4, 28);
        sViewsWithIds.put(R.id.imageView2, 29);
        sViewsWithIds.put(R.id.cl_button, 30);
        sViewsWithIds.put(R.id.cl_adcionar, 31);
        sViewsWithIds.put(R.id.img_adicionar, 32);
        sViewsWithIds.put(R.id.tv_adcionar, 33);
        sViewsWithIds.put(R.id.btn_voltar, 34);
        sViewsWithIds.put(R.id.btv_rodape, 35);
        sViewsWithIds.put(R.id.loading, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySucessoAgendamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array length: the root in slot 0 plus the 36 id-mapped views. A new id mapped
        // to slot 37 or higher would not fit unless this count grows with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivitySucessoAgendamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which matches
        // onFieldChange returning false. The casts must follow the superclass parameter order. For
        // example, bindings[20], mapped from btnComoChegar, fills the second parameter, a
        // MaterialButton. A cast to the wrong widget type fails with ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[36]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the inflated layout put on the root view. setRootTag then attaches
        // this binding to the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1L is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due. executeBindings resets the field to 0.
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
            // No expression writes to a view, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
