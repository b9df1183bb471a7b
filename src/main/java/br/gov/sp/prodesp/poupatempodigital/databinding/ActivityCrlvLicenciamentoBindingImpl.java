/*
 * Concrete binding for activity_crlv_licenciamento. mapBindings walks the root once and fills a
 * slot array using sViewsWithIds. The private constructor casts those slots into the parent's
 * fields in the parent's parameter order. With no variables and no observed fields, rebinding only
 * manages a one-bit dirty flag.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

/**
 * Unlike the neighbouring bindings, the imported R class here supplies only the toolbar and
 * btv_rodape ids, and every other id is written fully qualified.
 */
public class ActivityCrlvLicenciamentoBindingImpl extends ActivityCrlvLicenciamentoBinding {

    /**
     * No included layouts, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 14, and slot 0 is reserved for the root view. Resource ids such
     * as txtMensagem_01 differ in spelling from field names such as txtMensagem01.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.cl_all, 2);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.txtMensagem_01, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.txtComoPagar, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.txtMensagem_02, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.txtAcessarDocumento, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.txtMensagem_03, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.btnBaixaApp, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.txtMensagem_04, 9);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.btnBaixarPDF, 10);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.card_view, 11);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.txtBancosReceber, 12);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tl_bancos_autorizados_receber, 13);
        sViewsWithIds.put(R.id.btv_rodape, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCrlvLicenciamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: the 14 ids above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCrlvLicenciamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order. For example, txtMensagem01
        // comes from slot 3 but is the eleventh view argument, and btnBaixaApp comes from slot 8
        // but is first. The local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TableLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root ConstraintLayout's tag, after which setRootTag ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding as dirty and requests an initial rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It keeps hasPendingBindings true until executeBindings
                // clears it.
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
        // Holds no variables, and every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to evaluate and only zeroes the flags. The field's all-ones
            // initializer is already replaced by 0x1 when the constructor calls invalidateAll,
            // since field initializers run right after super returns.
            mDirtyFlags = 0;
        }
    }
    // dirty flag

	private long mDirtyFlags = 0xffffffffffffffffL;
}
