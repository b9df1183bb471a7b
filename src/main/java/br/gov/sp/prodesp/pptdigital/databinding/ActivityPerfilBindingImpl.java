/*
 * Links the profile layout's view tree to typed view references and tracks whether a rebind is
 * pending. The constructor has mapBindings walk the root and fill a 31-slot array. sViewsWithIds
 * decides which slot each identified view goes into, and the slots are then cast into the parent
 * constructor. One dirty-flag word is shared by invalidateAll, hasPendingBindings and
 * executeBindings: invalidation raises it and asks for a rebind, and the rebind only clears it
 * because the layout binds no variables or expressions.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityPerfilBindingImpl extends ActivityPerfilBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is kept for the root,
     * so these slots run from 1 to 30.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_ola, 4);
        sViewsWithIds.put(R.id.cl_imagem, 5);
        sViewsWithIds.put(R.id.iv_usuario, 6);
        sViewsWithIds.put(R.id.btn_foto, 7);
        sViewsWithIds.put(R.id.cl_dados, 8);
        sViewsWithIds.put(R.id.tv_titulo_nome, 9);
        sViewsWithIds.put(R.id.tv_nome, 10);
        sViewsWithIds.put(R.id.tv_titulo_naturalidade, 11);
        sViewsWithIds.put(R.id.tv_naturalidade, 12);
        sViewsWithIds.put(R.id.tv_titulo_cpf, 13);
        sViewsWithIds.put(R.id.tv_cpf, 14);
        sViewsWithIds.put(R.id.tv_titulo_data, 15);
        sViewsWithIds.put(R.id.tv_data, 16);
        sViewsWithIds.put(R.id.cl_funcoes, 17);
        sViewsWithIds.put(R.id.cl_biometria, 18);
        sViewsWithIds.put(R.id.switch1, 19);
        sViewsWithIds.put(R.id.cl_termo, 20);
        sViewsWithIds.put(R.id.tv_termo, 21);
        sViewsWithIds.put(R.id.iv_proximo_termo, 22);
        sViewsWithIds.put(R.id.cl_rever_tela, 23);
        sViewsWithIds.put(R.id.tv_rever_tela, 24);
        sViewsWithIds.put(R.id.iv_proximo_rever_tela, 25);
        sViewsWithIds.put(R.id.cl_sair, 26);
        sViewsWithIds.put(R.id.tv_sair, 27);
        sViewsWithIds.put(R.id.iv_proximo_sair, 28);
        sViewsWithIds.put(R.id.btv_rodape, 29);
        sViewsWithIds.put(R.id.loading, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPerfilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count: the root at 0 plus the 30 ids registered above. An id added to the
        // map without raising this count would get a slot past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityPerfilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked. The slots are
        // cast in the parent constructor's parameter order, not in slot order. For example,
        // btn_foto maps to slot 7, so bindings[7] becomes the FloatingActionButton in the second
        // view position. A layout view whose type differs from its cast fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.Switch) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the root ConstraintLayout itself, which has no id entry in the map.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is only needed while mapBindings locates views. Clearing it leaves
        // the keyed tag that setRootTag writes to link the view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the rebind it requests sees a fully assigned object. It also replaces
        // the all-ones initial flag value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. The lock keeps writers and
                // executeBindings from interleaving on the flag.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the framework to run executeBindings later instead of running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings call clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change can mark
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. Views keep whatever state code has set on
            // them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
