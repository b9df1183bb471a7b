/*
 * Binds a fragment layout of 27 views, mapping 26 of them by id into slots 1 to 26. These are two
 * AppCompatButtons, four ConstraintLayout groups, two ImageViews, a ProgressBar and seventeen
 * TextViews. The public constructor builds a 27-slot array with mapBindings, the private one casts
 * each slot and hands them all to the superclass in slot order, and invalidateAll then schedules a
 * first rebind. No variables or watched fields exist, so binding work is limited to setting and
 * clearing mDirtyFlags.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class FragmentCinConfirmaDadosBindingImpl extends FragmentCinConfirmaDadosBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids are listed in slot order, and the private constructor's casts follow the same
        // order: for example, txtCpf at slot 18 is read as a TextView and loading at slot 9 as a
        // ProgressBar. Moving an entry here without moving its cast breaks the cast.
        sViewsWithIds.put(R.id.btn_confirmar, 1);
        sViewsWithIds.put(R.id.btn_voltar, 2);
        sViewsWithIds.put(R.id.cl_button, 3);
        sViewsWithIds.put(R.id.cl_dados, 4);
        sViewsWithIds.put(R.id.constrStrange, 5);
        sViewsWithIds.put(R.id.constrSubAge, 6);
        sViewsWithIds.put(R.id.imgWarning, 7);
        sViewsWithIds.put(R.id.imgWarningStrger, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
        sViewsWithIds.put(R.id.tv_filiacao, 11);
        sViewsWithIds.put(R.id.tv_nacionalidade, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_titulo_cpf, 14);
        sViewsWithIds.put(R.id.tv_titulo_nasc, 15);
        sViewsWithIds.put(R.id.tv_titulo_naturalidade, 16);
        sViewsWithIds.put(R.id.tv_titulo_nome, 17);
        sViewsWithIds.put(R.id.txtCpf, 18);
        sViewsWithIds.put(R.id.txtFiliacao01, 19);
        sViewsWithIds.put(R.id.txt_filiacao02, 20);
        sViewsWithIds.put(R.id.txtInfoAge, 21);
        sViewsWithIds.put(R.id.txt_nacionalidade, 22);
        sViewsWithIds.put(R.id.txtNasc, 23);
        sViewsWithIds.put(R.id.txt_naturalidade, 24);
        sViewsWithIds.put(R.id.txtNome, 25);
        sViewsWithIds.put(R.id.txtStranger, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCinConfirmaDadosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root at slot 0 plus the 26 mapped ids; the array must be this size to hold the
        // highest index, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCinConfirmaDadosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments after the local field count 0 go to the superclass constructor by
        // position, so their order must match its parameters, which take slots 1 through 26 in
        // turn.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared and this binding is stored as the root's tag, so the view can be
        // mapped back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit; requestRebind then schedules executeBindings.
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
        // With no variables, every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing under the lock keeps a concurrent invalidateAll from being lost
        // between the read and the reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
