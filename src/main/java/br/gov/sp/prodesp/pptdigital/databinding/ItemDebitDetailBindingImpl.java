/*
 * Fills a debit row from a DebitsAdapterData: service name as title, description text, formatted
 * value and formatted due date. The due date and its label are hidden when the debit has no
 * vencimento. setDebit sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings redoes
 * every derived value when either is set. The info image, detail text and divider are exposed as
 * fields but never updated here.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsAdapterData;

public class ItemDebitDetailBindingImpl extends ItemDebitDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-found views take slots 6 to 8, after the root and the five views with bound
        // values.
        sViewsWithIds.put(R.id.imgInfo, 6);
        sViewsWithIds.put(R.id.txtDetail, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemDebitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 9-slot array: slot 0 is the root, 1 the title, 2 the description, 3 the value,
        // 4 the due label and 5 the due date, followed by the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDebitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the five views that receive values.
        this.txtDebitDetail.setTag(null);
        this.txtDebitValue.setTag(null);
        this.txtDue.setTag(null);
        this.txtDueLabel.setTag(null);
        this.txtTitleDebit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh. It overwrites the -1 starting value, so the first pass fills every
                // bound view.
                mDirtyFlags = 0x2L;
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
        // Only id 32 belongs to this layout; others return false. A value of the wrong type fails
        // at the cast.
        if (32 == variableId) {
            setDebit((DebitsAdapterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDebit(@Nullable DebitsAdapterData Debit) {
        // Bit 0x1 marks a new debit. Its fields are not observed, so edits to the same object need
        // another setDebit or invalidateAll to show.
        this.mDebit = Debit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsAdapterData debit = mDebit;
        int debitVencimentoIntGONEINVISIBLE = 0;
        java.lang.String debitFormatValue = null;
        java.lang.String debitVencimento = null;
        boolean debitVencimentoJavaLangObjectNull = false;
        java.lang.String debitFormatData = null;
        java.lang.String debitShowDescriptionParcel = null;
        java.lang.String debitNomeServico = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null debit every string stays null, vencimento is null, and the due date
                // and label become GONE.
                if (debit != null) {
                    // read debit.formatValue
                    debitFormatValue = debit.formatValue();
                    // read debit.vencimento
                    debitVencimento = debit.getVencimento();
                    // read debit.showDescriptionParcel
                    debitShowDescriptionParcel = debit.showDescriptionParcel();
                    // read debit.formatData
                    debitFormatData = debit.formatData();
                    // read debit.nomeServico
                    debitNomeServico = debit.getNomeServico();
                }


                // read (debit.vencimento) != (null)
                debitVencimentoJavaLangObjectNull = (debitVencimento) != (null);
            // Records the visibility branch taken: 0x8 when vencimento is present, 0x4 when it is
            // null.
            if((dirtyFlags & 0x3L) != 0) {
                if(debitVencimentoJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (debit.vencimento) != (null) ? View.VISIBLE : View.GONE
                debitVencimentoIntGONEINVISIBLE = ((debitVencimentoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The due text comes from formatData() while its visibility depends on getVencimento(), so
        // a non-null vencimento shows whatever formatData returns. The label and the date share
        // one visibility value and always appear or vanish together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDebitDetail, debitShowDescriptionParcel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDebitValue, debitFormatValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDue, debitFormatData);
            this.txtDue.setVisibility(debitVencimentoIntGONEINVISIBLE);
            this.txtDueLabel.setVisibility(debitVencimentoIntGONEINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleDebit, debitNomeServico);
        }
    }
}
