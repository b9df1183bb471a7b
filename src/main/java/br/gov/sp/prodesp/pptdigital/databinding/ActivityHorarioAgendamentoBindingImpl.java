/*
 * Implements the appointment-time binding. It maps the layout's views into an array, keeps a bit
 * mask of changed variables, and on each pass copies the request's local description and date into
 * two text views and attaches the two listeners to the buttons. Each setter stores its value, sets
 * its bit, notifies property listeners with the variable id and requests a rebind. executeBindings
 * then takes and clears the mask under the lock and updates only the views whose bits are set. Bit
 * 0x8 is set only by invalidateAll and makes every branch run.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.SolicitacaoAgendamento;

public class ActivityHorarioAgendamentoBindingImpl extends ActivityHorarioAgendamentoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_ola, 8);
        sViewsWithIds.put(R.id.tv_vazia, 9);
        sViewsWithIds.put(R.id.tv_titulo_desc_local, 10);
        sViewsWithIds.put(R.id.tv_titulo_data, 11);
        sViewsWithIds.put(R.id.recyclerHorarios, 12);
        sViewsWithIds.put(R.id.cl_button, 13);
        sViewsWithIds.put(R.id.btv_rodape, 14);
        sViewsWithIds.put(R.id.loading, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHorarioAgendamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering indexes 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHorarioAgendamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass parameter order. For example, tvDescData is
        // bindings[2] and tvDescLocal is bindings[1]. The local field count is 0 because no
        // observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the expression-bound views, so they no
        // longer hold binding markers.
        this.btnAdicionar.setTag(null);
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescData.setTag(null);
        this.tvDescLocal.setTag(null);
        // Tags the root so that a later bind or getBinding on it finds this instance.
        setRootTag(root);
        // Without this call the first pass would not start. It makes the first pass fill every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask. 0x8 overlaps each of the masks 0x9, 0xc and
                // 0xa, so all three updates run on the next pass.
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
        // The ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves state unchanged. A value of the wrong type throws
        // ClassCastException.
        if (113 == variableId) {
            setSolicitacaoAgendamento((SolicitacaoAgendamento) variable);
        }
        else if (126 == variableId) {
            setVoltar((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setAvancar((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSolicitacaoAgendamento(@Nullable SolicitacaoAgendamento SolicitacaoAgendamento) {
        this.mSolicitacaoAgendamento = SolicitacaoAgendamento;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notification runs before the rebind request. The views update later, on the scheduled
        // pass, not inside this call.
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setVoltar(@Nullable View.OnClickListener Voltar) {
        this.mVoltar = Voltar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setAvancar(@Nullable View.OnClickListener Avancar) {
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
        // The mask is taken and zeroed inside the lock, so a setter that runs during the pass sets
        // a fresh bit for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String solicitacaoAgendamentoDescricaoLocal = null;
        java.lang.String solicitacaoAgendamentoDataAgendamento = null;
        br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.SolicitacaoAgendamento solicitacaoAgendamento = mSolicitacaoAgendamento;
        android.view.View.OnClickListener voltar = mVoltar;
        android.view.View.OnClickListener avancar = mAvancar;

        // 0x9 covers the request bit and the initial bit. When the request is null, both strings
        // stay null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (solicitacaoAgendamento != null) {
                    // read solicitacaoAgendamento.descricaoLocal
                    solicitacaoAgendamentoDescricaoLocal = solicitacaoAgendamento.getDescricaoLocal();
                    // read solicitacaoAgendamento.dataAgendamento
                    solicitacaoAgendamentoDataAgendamento = solicitacaoAgendamento.getDataAgendamento();
                }
        }
        // Worked example: after only setAvancar the mask is 0x4. Then 0x4 & 0xc is nonzero, while
        // 0x4 & 0xa and 0x4 & 0x9 are zero, so only btnAdicionar is touched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnAdicionar.setOnClickListener(avancar);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnVoltar.setOnClickListener(voltar);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The texts are written only here, after the strings have been read, so both always
            // come from the same request snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescData, solicitacaoAgendamentoDataAgendamento);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescLocal, solicitacaoAgendamentoDescricaoLocal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): solicitacaoAgendamento
        flag 1 (0x2L): voltar
        flag 2 (0x4L): avancar
        flag 3 (0x8L): null
    flag mapping end*/
}
