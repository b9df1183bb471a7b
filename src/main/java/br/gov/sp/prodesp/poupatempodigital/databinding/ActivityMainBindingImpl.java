/*
 * Fills the ActivityMainBinding fields from an array mapped over the activity_main tree. The root
 * DrawerLayout takes slot 0, and four ids take slots 1 to 4. This class keeps no separate root
 * field, because the root is stored as the base class's drawerLayout field. One rebind is
 * requested at construction, and executeBindings only clears the dirty flag.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Toolbar and btv_rodape come from the imported R class, and fl_content and nav_view from
        // the fully qualified one. The slot numbers must match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.fl_content, 2);
        sViewsWithIds.put(R.id.btv_rodape, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.nav_view, 4);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries cover slot 0, the root, plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is cast to DrawerLayout and stored as drawerLayout, so the layout's
        // top-level view must be a DrawerLayout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[3]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , (NavigationView) bindings[4]
            , (Toolbar) bindings[1]
            );
        // The root tag is cleared through the drawerLayout field, because in this layout it is the
        // root view. setRootTag then links the root to this binding.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the monitor shared with hasPendingBindings and
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are watched, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, the rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
