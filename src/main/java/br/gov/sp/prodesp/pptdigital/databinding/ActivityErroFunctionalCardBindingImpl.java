/*
 * Binds an error screen's layout to four values: two click listeners and two strings. Each setter
 * stores its value, raises one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the object lock and writes only the changed values onto two
 * buttons and two text views. The constructor resolves the layout into an eleven-slot array and
 * ends with invalidateAll, so the first pass writes all four values, including ones still null
 * because no setter has run.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public class ActivityErroFunctionalCardBindingImpl extends ActivityErroFunctionalCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views found only by resource id get fixed slots 5 to 10. Slots 0 to 4 are the root and
        // the four views that take bound values, which are located by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.iconError, 9);
        sViewsWithIds.put(R.id.btv_rodape, 10);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityErroFunctionalCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the slot count: one more than the highest slot index, 10, mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityErroFunctionalCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (AppCompatButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (BottomNavigationView) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (Toolbar) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings relied on to find the bound views and the root.
        this.btnBack.setTag(null);
        this.btnSelo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtErrorBiom.setTag(null);
        this.txtMessageError.setTag(null);
        // Ties this binding to root so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, and every mask in executeBindings includes it, so the next pass
                // rewrites all four views.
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
        // Routes each numeric variable id to its typed setter. A value of the wrong type throws
        // ClassCastException, and an unknown id changes nothing and returns false.
        if (108 == variableId) {
            setSelos((View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            setMessage((String) variable);
        }
        else if (14 == variableId) {
            setBack((View.OnClickListener) variable);
        }
        else if (118 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelos(@Nullable View.OnClickListener Selos) {
        // The value is stored before its bit is raised. notifyPropertyChanged then informs
        // registered callbacks, and requestRebind schedules executeBindings. The other three
        // setters repeat this with bits 0x2, 0x4 and 0x8.
        this.mSelos = Selos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0, so
        // there is no change here to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter called during this pass
        // raises a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener Selos = mSelos;
        String Message = mMessage;
        View.OnClickListener Back = mBack;
        String Title = mTitle;

        // Each mask pairs one value's bit with the invalidate-all bit 0x10. Example: after the
        // first pass, setTitle alone leaves the flags at 0x8. Then 0x8 & 0x18 is nonzero, so only
        // txtErrorBiom is updated, while 0x8 & 0x14, 0x8 & 0x11 and 0x8 & 0x12 are all zero.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnBack.setOnClickListener(Back);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.btnSelo.setOnClickListener(Selos);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.txtErrorBiom, Title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.txtMessageError, Message);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selos
        flag 1 (0x2L): message
        flag 2 (0x4L): back
        flag 3 (0x8L): title
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
