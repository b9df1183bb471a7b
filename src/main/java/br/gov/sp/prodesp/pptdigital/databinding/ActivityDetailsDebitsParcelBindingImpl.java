/*
 * Implements the debits-parcel binding by pushing three strings into three text views, while the
 * other views are only looked up. Each setter stores its string, sets its own dirty bit, notifies
 * property observers, and requests a rebind. executeBindings snapshots and clears the bits, then
 * updates only the text views whose bit or the full-refresh bit is set. setVariable routes generic
 * variable ids 120, 10 and 118 to the typed setters.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityDetailsDebitsParcelBindingImpl extends ActivityDetailsDebitsParcelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps id-only views to slots 4 to 11. The three bound text views in slots 1 to 3 are
        // found through layout tags instead.
        sViewsWithIds.put(R.id.abl_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.fl_content, 7);
        sViewsWithIds.put(R.id.recyclerParcels, 8);
        sViewsWithIds.put(R.id.txtNoVehicles, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.btv_rodape, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDetailsDebitsParcelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in 0, the tagged text views in 1 to 3, and the id-mapped views in 4
        // to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsDebitsParcelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to find the bound text views, now that the typed fields hold them.
        this.txtTitle.setTag(null);
        this.txtValueAmount.setTag(null);
        this.txtValueAmountLabel.setTag(null);
        setRootTag(root);
        // The first pass runs with the 0x8 bit set, so all three text views are set even if their
        // strings are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. The setters use 0x1 (total amount), 0x2 (amount
                // text) and 0x4 (title).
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
        // Each matching id routes to its typed setter. An unmatched id stores nothing and returns
        // false, and a non-String value would fail the cast.
        if (120 == variableId) {
            setTotalAmount((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setAmountText((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalAmount(@Nullable String TotalAmount) {
        // Storing the field before setting the bit ensures that whichever pass clears the bit also
        // sees the new value.
        this.mTotalAmount = TotalAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        // Calls to several setters before the pass runs merge into one update, because their bits
        // are OR-ed together.
        super.requestRebind();
    }
    @Override
    public void setAmountText(@Nullable String AmountText) {
        this.mAmountText = AmountText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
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
            // Reads and resets the flags in one locked step, so a setter running concurrently
            // marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so that this pass works with one consistent set of values.
        java.lang.String mTotalAmount = this.mTotalAmount;
        java.lang.String mAmountText = this.mAmountText;
        java.lang.String mTitle = this.mTitle;
        // 0xc is the title bit 0x4 plus the full bit 0x8. For example, after only setTotalAmount
        // the flags are 0x1, so only the 0x9 check below passes.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, mTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is the total amount bit 0x1 plus the full bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValueAmount, mTotalAmount);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the amount text bit 0x2 plus the full bit 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValueAmountLabel, mAmountText);
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
