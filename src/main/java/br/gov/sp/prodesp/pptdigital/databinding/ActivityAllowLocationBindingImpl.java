/*
 * Attaches two click listeners to the btnConfirmar and btnVoltar buttons of an inflated view tree,
 * and passes the other views to the superclass as typed references. The constructor maps the tree
 * into a 10-slot array, passes the slots on by position, then calls invalidateAll so that the
 * first executeBindings pass attaches both listeners. setAllow and setBack each store a listener,
 * set one dirty bit and request a rebind. executeBindings takes and clears the bits under the
 * lock, then reapplies only the listeners whose own bit, or the invalidate-all bit, is set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityAllowLocationBindingImpl extends ActivityAllowLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2, which hold the root and
     * the two buttons, are not listed here, so mapBindings fills them from the views' binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.txtCouldAloowAccess, 6);
        sViewsWithIds.put(R.id.txtPositionMarker, 7);
        sViewsWithIds.put(R.id.imgAllowPermission, 8);
        sViewsWithIds.put(R.id.btv_rodape, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAllowLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 10 must be larger than the highest slot used, which is 9 for
        // btv_rodape.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAllowLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means onFieldChange never has anything to react to. Arguments are
        // matched by position, so bindings[2] becomes btnConfirmar and bindings[1] becomes
        // btnVoltar.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.btnConfirmar.setTag(null);
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field default with only the invalidate bit, so the first pass sets
        // both listeners even if they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 14 are the same ids that setAllow and setBack pass to notifyPropertyChanged. Any
        // other id changes nothing and returns false. A value of the wrong type fails the cast
        // with a ClassCastException.
        if (9 == variableId) {
            setAllow((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAllow(@Nullable android.view.View.OnClickListener Allow) {
        this.mAllow = Allow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs after this sets a new
        // bit and requests its own rebind, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mAllow = this.mAllow;
        android.view.View.OnClickListener mBack = this.mBack;
        // 0x5 is the allow bit plus the invalidate-all bit. For example, after setAllow alone,
        // dirtyFlags is 0x1: 0x1 & 0x5 is nonzero, so btnConfirmar is reassigned, while 0x1 & 0x6
        // is zero, so btnVoltar keeps its listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnConfirmar.setOnClickListener(mAllow);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnVoltar.setOnClickListener(mBack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allow
        flag 1 (0x2L): back
        flag 2 (0x4L): null
    flag mapping end*/
}
