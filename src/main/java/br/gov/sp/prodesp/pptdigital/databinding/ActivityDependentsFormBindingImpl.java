/*
 * Implements the dependents-form binding by wiring two click listeners onto the confirm and back
 * buttons, while every other view is only looked up. Each setter stores its value. Only setConfirm
 * and setVoltar also set a dirty bit, notify observers, and request a rebind; executeBindings then
 * snapshots and clears the bits and reapplies each listener whose bit or the full-invalidation bit
 * is set. setVariable routes generic variable ids to the typed setters.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityDependentsFormBindingImpl extends ActivityDependentsFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps id-only views to their slots. Slots 1 and 2, which hold btnVoltar and btnConfirmar,
        // are absent because the mapping finds bound views through their layout tags instead.
        sViewsWithIds.put(R.id.abl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.fl_content, 6);
        sViewsWithIds.put(R.id.txtParentData, 7);
        sViewsWithIds.put(R.id.txtParentDesc, 8);
        sViewsWithIds.put(R.id.tv_titulo_cpf, 9);
        sViewsWithIds.put(R.id.editCpf, 10);
        sViewsWithIds.put(R.id.tv_erro_cpf, 11);
        sViewsWithIds.put(R.id.tv_family_grade, 12);
        sViewsWithIds.put(R.id.editFamilyGrade, 13);
        sViewsWithIds.put(R.id.tv_erro_grade, 14);
        sViewsWithIds.put(R.id.cl_button, 15);
        sViewsWithIds.put(R.id.imageView4, 16);
        sViewsWithIds.put(R.id.progress, 17);
        sViewsWithIds.put(R.id.btv_rodape, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDependentsFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root in slot 0, the two tagged buttons in slots 1 and 2, and the id-mapped
        // views in slots 3 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDependentsFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that located the two buttons, now that the typed fields hold
        // them.
        this.btnConfirmar.setTag(null);
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later bind calls on the root view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is separate from the setter bits 0x1 (confirm)
                // and 0x8 (back), so a single pass reapplies both listeners.
                mDirtyFlags = 0x10L;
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
        // Dispatches by binding variable id; an unknown id leaves everything unchanged and returns
        // false.
        if (27 == variableId) {
            setConfirm((android.view.View.OnClickListener) variable);
        }
        else if (78 == variableId) {
            setOpenSign((android.view.View.OnClickListener) variable);
        }
        else if (79 == variableId) {
            setOpenSite((android.view.View.OnClickListener) variable);
        }
        else if (126 == variableId) {
            setVoltar((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirm(@Nullable android.view.View.OnClickListener Confirm) {
        // The field is written before the bit is set, so the pass that clears the bit reads the
        // new listener.
        this.mConfirm = Confirm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // Schedules executeBindings; multiple setter calls before it runs are merged into one pass
        // because their bits are OR-ed together.
        super.requestRebind();
    }
    @Override
    public void setOpenSign(@Nullable android.view.View.OnClickListener OpenSign) {
        // Only stored for the getter; executeBindings never reads it, so no bit or rebind is
        // needed.
        this.mOpenSign = OpenSign;
    }
    @Override
    public void setOpenSite(@Nullable android.view.View.OnClickListener OpenSite) {
        this.mOpenSite = OpenSite;
    }
    @Override
    public void setVoltar(@Nullable android.view.View.OnClickListener Voltar) {
        this.mVoltar = Voltar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step, so a setter running concurrently sets
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give this pass a consistent pair of listeners even if a setter replaces a
        // field mid-pass.
        android.view.View.OnClickListener mConfirm = this.mConfirm;
        android.view.View.OnClickListener mVoltar = this.mVoltar;
        // 0x11 matches the confirm bit or the full refresh bit. For example, after only setVoltar
        // the flags are 0x8, so this check fails and only the back button is rewired.
        if ((dirtyFlags & 0x11L) != 0) {
            this.btnConfirmar.setOnClickListener(mConfirm);
        }
        // 0x18 matches the back bit 0x8 or the full refresh bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnVoltar.setOnClickListener(mVoltar);
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows the value to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
