/*
 * Implements the data-agendamento binding: it maps the layout's views into a 30-slot array, and it
 * tracks which bindable values changed using one bit each in mDirtyFlags. Each setter stores its
 * value, sets its bit under the object lock, notifies observers and requests a rebind.
 * executeBindings then takes a snapshot of the flags and clears them, and updates only the views
 * whose mask matches: the two buttons' listeners and tvDescLocal's text. The fourth bit, set by
 * invalidateAll, is included in every mask, so a full invalidation refreshes all three views.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityDataAgendamentoBindingImpl extends ActivityDataAgendamentoBinding  {

/**
 * Null because the layout has no included layouts.
 */
@Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are missing from this table. They hold the three views with binding
        // expressions (tvDescLocal, btnVoltar, btnAdicionar), which mapBindings finds by their
        // layout tags instead of by id. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.tv_ola, 7);
        sViewsWithIds.put(R.id.tv_vazia, 8);
        sViewsWithIds.put(R.id.tv_titulo_desc_local, 9);
        sViewsWithIds.put(R.id.cv_calendario, 10);
        sViewsWithIds.put(R.id.constraintAgendamento, 11);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.previous, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.next, 15);
        sViewsWithIds.put(R.id.rl_dia, 16);
        sViewsWithIds.put(R.id.tableRow1, 17);
        sViewsWithIds.put(R.id.textView0, 18);
        sViewsWithIds.put(R.id.textView1, 19);
        sViewsWithIds.put(R.id.textView2, 20);
        sViewsWithIds.put(R.id.textView3, 21);
        sViewsWithIds.put(R.id.textView4, 22);
        sViewsWithIds.put(R.id.textView5, 23);
        sViewsWithIds.put(R.id.textView6, 24);
        sViewsWithIds.put(R.id.gridview, 25);
        sViewsWithIds.put(R.id.tv_descricao, 26);
        sViewsWithIds.put(R.id.cl_button, 27);
        sViewsWithIds.put(R.id.btv_rodape, 28);
        sViewsWithIds.put(R.id.loading, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDataAgendamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots cover the root at 0, the three tagged views at 1 to 3, and the 26 id-mapped
        // views at 4 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityDataAgendamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: bindings[3] becomes btnAdicionar and
        // bindings[2] becomes btnVoltar, matching the tag-based slots.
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
        // Clears the lookup tags on the tagged views now that they have been found, together with
        // the root's tag.
        this.btnAdicionar.setTag(null);
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescLocal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is flag 3, the invalidate-all bit; each mask in executeBindings includes
                // it, so every view is rebound.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter; an id not listed here leaves variableSet false, so
        // the caller knows this binding has no such variable.
        if (126 == variableId) {
            setVoltar((android.view.View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setSolicitacaoAgendamento((br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.SolicitacaoAgendamento) variable);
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
     * Stores the listener and sets bit 0x1. On the next pass, 0x1 & 0x9 is non-zero, so only
     * btnVoltar's listener is set again; the other masks (0xa and 0xc) do not include 0x1.
     */
    public void setVoltar(@Nullable android.view.View.OnClickListener Voltar) {
        this.mVoltar = Voltar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable sends to setVoltar, so observers of the binding see
        // which property changed.
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    public void setSolicitacaoAgendamento(@Nullable br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.SolicitacaoAgendamento SolicitacaoAgendamento) {
        this.mSolicitacaoAgendamento = SolicitacaoAgendamento;
        synchronized(this) {
            // Sets bit 0x2, which the 0xa masks in executeBindings use to recompute and set
            // tvDescLocal's text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public void setAvancar(@Nullable android.view.View.OnClickListener Avancar) {
        this.mAvancar = Avancar;
        synchronized(this) {
            // Sets bit 0x4, which only the 0xc mask checks, so only btnAdicionar's listener is
            // rebound.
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
        // Copies the flags and resets them inside one lock, so a setter that runs during the pass
        // sets a new bit for the next rebind instead of losing its change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String solicitacaoAgendamentoDescricaoLocal = null;
        // Reads each field once into a local, so every check in this pass uses the same value even
        // if a setter runs meanwhile.
        android.view.View.OnClickListener voltar = mVoltar;
        br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.SolicitacaoAgendamento solicitacaoAgendamento = mSolicitacaoAgendamento;
        android.view.View.OnClickListener avancar = mAvancar;

        // 0xa combines the solicitacaoAgendamento bit (0x2) with the invalidate bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null model, the string stays null and tvDescLocal is given null text
                // below.
                if (solicitacaoAgendamento != null) {
                    // read solicitacaoAgendamento.descricaoLocal
                    solicitacaoAgendamentoDescricaoLocal = solicitacaoAgendamento.getDescricaoLocal();
                }
        }
        // 0xc combines the avancar bit (0x4) with the invalidate bit (0x8); a null listener
        // removes the click handler.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnAdicionar.setOnClickListener(avancar);
        }
        // 0x9 combines the voltar bit (0x1) with the invalidate bit (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnVoltar.setOnClickListener(voltar);
        }
        // Uses the same 0xa mask as the block above, so the text is set only on a pass that
        // computed it.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescLocal, solicitacaoAgendamentoDescricaoLocal);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x8L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voltar
        flag 1 (0x2L): solicitacaoAgendamento
        flag 2 (0x4L): avancar
        flag 3 (0x8L): null
    flag mapping end*/
}
