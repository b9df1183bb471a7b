/*
 * Fills the payment success screen from three inputs: a back listener, a QR code payment and a
 * generate listener. Each setter stores its value and sets its own bit in mDirtyFlags, from 0x1 to
 * 0x4, while invalidateAll sets 0x8. executeBindings then reads and clears the bits under the lock
 * and updates only the views whose inputs changed. It puts the payment's id and formatted date
 * into two text views and attaches the two listeners to their buttons.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.licenciamento.QRCode;

public class ActivitySuccessPaymentBindingImpl extends ActivitySuccessPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are missing here: txtPaymentVoucher, txtDateTimeConfirm, btnGenerate and
        // btnAnotherVehicle are found by their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.fl_content, 8);
        sViewsWithIds.put(R.id.imgError, 9);
        sViewsWithIds.put(R.id.txtTitle, 10);
        sViewsWithIds.put(R.id.txtPaymentVoucherLabel, 11);
        sViewsWithIds.put(R.id.txtPaymentWayLabel, 12);
        sViewsWithIds.put(R.id.txtPaymentWay, 13);
        sViewsWithIds.put(R.id.txtDateTimeConfirmLabel, 14);
        sViewsWithIds.put(R.id.txtGenerateDescription, 15);
        sViewsWithIds.put(R.id.txtNoVehicles, 16);
        sViewsWithIds.put(R.id.progress, 17);
        sViewsWithIds.put(R.id.btv_rodape, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySuccessPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indices 0 through 18, the highest being btv_rodape.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySuccessPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so index 4 goes to
        // btnAnotherVehicle and index 3 to btnGenerate, even though the layout ids run the other
        // way.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // The tags were needed only to find these views while mapping, so they are cleared once
        // the fields hold the views.
        this.btnAnotherVehicle.setTag(null);
        this.btnGenerate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDateTimeConfirm.setTag(null);
        this.txtPaymentVoucher.setTag(null);
        setRootTag(root);
        // Sets only the 0x8 bit, which every mask in executeBindings includes, so the first pass
        // writes all four bound views even with every variable still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 14, 88 and 52 are sent to setBack, setPayment and setGenerate. An unknown id returns
        // false, and a value of the wrong type fails its cast.
        if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else if (88 == variableId) {
            setPayment((QRCode) variable);
        }
        else if (52 == variableId) {
            setGenerate((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setPayment(@Nullable QRCode Payment) {
        // Only the reference is stored. Changes made later inside the same QRCode object are not
        // seen until setPayment is called again or the binding is invalidated.
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setGenerate(@Nullable android.view.View.OnClickListener Generate) {
        this.mGenerate = Generate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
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
            // Reading and clearing the bits in one locked step means a setter that runs after this
            // point sets its bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener back = mBack;
        QRCode payment = mPayment;
        android.view.View.OnClickListener generate = mGenerate;
        // These stay null when payment is null, so null is then passed to both text views.
        java.lang.String paymentIdPagamentoQRCode = null;
        java.lang.String paymentFormatDataPagamento = null;

        // Mask 0xa is the payment bit plus the invalidate bit. The getters are called only when
        // one of them is set, and the values are read once and reused when the texts are set.
        if ((dirtyFlags & 0xaL) != 0) {



                if (payment != null) {
                    // read payment.idPagamentoQRCode
                    paymentIdPagamentoQRCode = payment.getIdPagamentoQRCode();
                    // read payment.formatDataPagamento()
                    paymentFormatDataPagamento = payment.formatDataPagamento();
                }
        }
        // Mask 0x9 is the back bit plus the invalidate bit. For example, after only setGenerate
        // the flags are 0x4, so 0x4 & 0x9 and 0x4 & 0xa are both 0, and only btnGenerate is
        // updated.
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnAnotherVehicle.setOnClickListener(back);
        }
        // Mask 0xc is the generate bit plus the invalidate bit.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnGenerate.setOnClickListener(generate);
        }
        // The same mask as the read above, so the texts are written only in a pass where the
        // strings were read.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateTimeConfirm, paymentFormatDataPagamento);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaymentVoucher, paymentIdPagamentoQRCode);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): back
        flag 1 (0x2L): payment
        flag 2 (0x4L): generate
        flag 3 (0x8L): null
    flag mapping end*/
}
