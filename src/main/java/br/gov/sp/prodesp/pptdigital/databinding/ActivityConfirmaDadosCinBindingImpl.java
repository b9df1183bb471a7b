/*
 * Connects a confirmation screen's views to six bound values: four click listeners, an
 * is-dependent flag and a DadosCin record. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock and asks for a rebind. Later, executeBindings takes and clears
 * those bits and recomputes only what they touch. The name, birth date and mother's name shown
 * come either from the masked getters or the plain ones, chosen by the flag. The dirty bits are
 * the only state shared between the setters and executeBindings.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.gov.sp.prodesp.pptdigital.R;

/**
 * Dirty bits: 0x1 back, 0x2 isDependent, 0x4 data, 0x8 confirm, 0x10 goToOrgan, 0x20 goToSign, and
 * 0x40 means everything. Bits 0x80 to 0x1000 are never set by a setter; they exist only inside one
 * executeBindings pass, to pick which DadosCin getters to call.
 */
public class ActivityConfirmaDadosCinBindingImpl extends ActivityConfirmaDadosCinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array (slots 9 to 30). Slots 0 to 8 hold
        // the root and the views this class writes to, which are found some other way and have
        // their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.fl_content, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_titulo_nome, 14);
        sViewsWithIds.put(R.id.tv_titulo_nasc, 15);
        sViewsWithIds.put(R.id.tv_titulo_cpf, 16);
        sViewsWithIds.put(R.id.tv_nacionalidade, 17);
        sViewsWithIds.put(R.id.txt_nacionalidade, 18);
        sViewsWithIds.put(R.id.tv_titulo_naturalidade, 19);
        sViewsWithIds.put(R.id.txt_naturalidade, 20);
        sViewsWithIds.put(R.id.tv_filiacao, 21);
        sViewsWithIds.put(R.id.txt_filiacao02, 22);
        sViewsWithIds.put(R.id.constrSubAge, 23);
        sViewsWithIds.put(R.id.imgWarning, 24);
        sViewsWithIds.put(R.id.constrStrange, 25);
        sViewsWithIds.put(R.id.txtStranger, 26);
        sViewsWithIds.put(R.id.imgWarningStrger, 27);
        sViewsWithIds.put(R.id.cl_button, 28);
        sViewsWithIds.put(R.id.loading, 29);
        sViewsWithIds.put(R.id.btv_rodape, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConfirmaDadosCinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 31-slot array, matching the
        // highest slot index 30 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmaDadosCinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on is the count of observed local fields; none are tracked, which is why
        // onFieldChange can just return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags on the root and the eight bound views (slots 0 to 8) once they are
        // stored in fields.
        this.btnConfirmar.setTag(null);
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.txtCpf.setTag(null);
        this.txtFiliacao01.setTag(null);
        this.txtInfoAge.setTag(null);
        this.txtNasc.setTag(null);
        this.txtNome.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all current values, including
        // nulls, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone matches every mask tested in
                // executeBindings, so any other bits already set add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending as long as any bit is left, whether from a setter or from invalidateAll,
            // until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else if (62 == variableId) {
            setIsDependent((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setData((br.gov.sp.prodesp.pptdigital.model.cin.DadosCin) variable);
        }
        else if (27 == variableId) {
            setConfirm((android.view.View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setGoToOrgan((android.view.View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setGoToSign((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings reads and
            // zeroes mDirtyFlags on another thread; the field write above it is not locked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsDependent(@Nullable java.lang.Boolean IsDependent) {
        this.mIsDependent = IsDependent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable br.gov.sp.prodesp.pptdigital.model.cin.DadosCin Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setConfirm(@Nullable android.view.View.OnClickListener Confirm) {
        this.mConfirm = Confirm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setGoToOrgan(@Nullable android.view.View.OnClickListener GoToOrgan) {
        this.mGoToOrgan = GoToOrgan;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setGoToSign(@Nullable android.view.View.OnClickListener GoToSign) {
        this.mGoToSign = GoToSign;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and resets them in one locked step, so a setter that runs during this
        // pass leaves a fresh bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies, so every view in this pass sees the same snapshot even if a
        // setter runs meanwhile.
        android.view.View.OnClickListener back = mBack;
        java.lang.Boolean isDependent = mIsDependent;
        br.gov.sp.prodesp.pptdigital.model.cin.DadosCin data = mData;
        android.view.View.OnClickListener confirm = mConfirm;
        android.view.View.OnClickListener goToOrgan = mGoToOrgan;
        android.view.View.OnClickListener goToSign = mGoToSign;
        boolean safeUnboxIsDependent = false;
        java.lang.String dataFormatCPF = null;
        java.lang.String dataShowMaskedMotherName = null;
        java.lang.String dataShowMaskedName = null;
        java.lang.String dataNomeMae = null;
        java.lang.String dataShowMaskedDate = null;
        java.lang.String dataFormatData = null;
        java.lang.String dataNome = null;
        java.lang.String isDependentMotherName = null;
        java.lang.String isDependentName = null;
        java.lang.String isDependentDate = null;

        // Example: setIsDependent(true) sets only 0x2. 0x2 & 0x46 is nonzero, so the masked-choice
        // bits 0x100, 0x400 and 0x1000 are added. 0x2 & 0x44 is zero, so the CPF is neither
        // recomputed nor rewritten.
        if ((dirtyFlags & 0x46L) != 0) {
                // read safeUnbox(isDependent)
                safeUnboxIsDependent = ViewDataBinding.safeUnbox(isDependent);
            if((dirtyFlags & 0x46L) != 0) {
                // dependents see the masked values, everyone else the plain ones
                if(safeUnboxIsDependent) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // The CPF does not depend on the flag, so only a data change or a full invalidate (0x44)
        // recomputes it.
        if ((dirtyFlags & 0x44L) != 0) {
                if (data != null) {
                    // read data.formatCPF()
                    dataFormatCPF = data.formatCPF();
                }
        }

        // 0x1f80 is the OR of the six choice bits; because only one branch's bits were added
        // above, only three of these getters run per pass.
        if ((dirtyFlags & 0x1f80L) != 0) {
            if ((dirtyFlags & 0x100L) != 0) {
                // With null data, every string stays null and that null is what the views receive.
                if (data != null) {
                    // read data.showMaskedMotherName()
                    dataShowMaskedMotherName = data.showMaskedMotherName();
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (data != null) {
                    // read data.showMaskedName()
                    dataShowMaskedName = data.showMaskedName();
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (data != null) {
                    // read data.getNomeMae()
                    dataNomeMae = data.getNomeMae();
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (data != null) {
                    // read data.showMaskedDate()
                    dataShowMaskedDate = data.showMaskedDate();
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (data != null) {
                    // read data.formatData()
                    dataFormatData = data.formatData();
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (data != null) {
                    // read data.getNome()
                    dataNome = data.getNome();
                }
            }
        }

        // Uses the same mask as the branch selection, so the getters whose results are chosen here
        // were the ones called above.
        if ((dirtyFlags & 0x46L) != 0) {
                isDependentMotherName = safeUnboxIsDependent ? dataShowMaskedMotherName : dataNomeMae;
                isDependentName = safeUnboxIsDependent ? dataShowMaskedName : dataNome;
                isDependentDate = safeUnboxIsDependent ? dataShowMaskedDate : dataFormatData;
        }

        // Each listener is reattached only when its own setter ran or on a full invalidate, for
        // example 0x48 for confirm.
        if ((dirtyFlags & 0x48L) != 0) {
            this.btnConfirmar.setOnClickListener(confirm);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.btnVoltar.setOnClickListener(back);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.tvDesc.setOnClickListener(goToOrgan);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.txtCpf, dataFormatCPF);
        }
        // These three texts change with either the flag or the data, so both bits (plus 0x40)
        // trigger them.
        if ((dirtyFlags & 0x46L) != 0) {
            TextViewBindingAdapter.setText(this.txtFiliacao01, isDependentMotherName);
            TextViewBindingAdapter.setText(this.txtNasc, isDependentDate);
            TextViewBindingAdapter.setText(this.txtNome, isDependentName);
        }
        // 0x60 covers goToSign's bit 0x20 and the full-invalidate bit 0x40.
        if ((dirtyFlags & 0x60L) != 0) {
            this.txtInfoAge.setOnClickListener(goToSign);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
