/*
 * Binds the validation-code success screen's layout, whose views take no values from variables.
 * The constructor maps the view tree into a 10-slot array, passes the typed views to the
 * superclass and calls invalidateAll. Back and share listeners can be set but are only stored, and
 * executeBindings just clears the dirty flags.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivitySuccessValidationCodeWalletBindingImpl extends ActivitySuccessValidationCodeWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the root at slot 0 is left out of this table. mapBindings finds it through its tag,
        // which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.txtPageTitle, 5);
        sViewsWithIds.put(R.id.imgSuccess, 6);
        sViewsWithIds.put(R.id.txtItAllRight, 7);
        sViewsWithIds.put(R.id.imageView6, 8);
        sViewsWithIds.put(R.id.btv_rodape, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySuccessValidationCodeWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 through 9, ending with btv_rodape.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySuccessValidationCodeWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4 and requests a rebind. The resulting pass applies nothing but clears the flag,
        // so hasPendingBindings returns false afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 14 and 110 still return true, so a caller setting them sees success even though no
        // view changes.
        if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        } else if (110 == variableId) {
            setShare((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // The layout binds no views to these variables, so no rebind is requested.
    @Override
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
    }

    @Override
    public void setShare(@Nullable android.view.View.OnClickListener Share) {
        // Like setBack, this leaves mDirtyFlags, and so hasPendingBindings, unaffected.
        this.mShare = Share;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing under the lock is the whole pass. With nothing to apply, it only ends the
            // pending state started by invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so field changes are ignored.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
