/*
 * Builds the concrete binding for the activity_gerar_boleto_acordo_cdhu layout. A static table
 * gives each of eighteen view ids a slot, and mapBindings fills a 19-slot array from the inflated
 * hierarchy. The private constructor casts those slots into the parent's fields, and slot 0, the
 * root ConstraintLayout, is kept privately. With no variables or expressions, the dirty flag only
 * marks a pending pass: construction sets it and requests a rebind, and executeBindings clears it.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.poupatempodigital.R;

public class ActivityGerarBoletoAcordoCdhuBindingImpl extends ActivityGerarBoletoAcordoCdhuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because 0 is the root; ref_cl_container gets 1, so bindings[1] becomes
        // the refClContainer argument.
        sViewsWithIds.put(R.id.ref_cl_container, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.cl_all, 4);
        sViewsWithIds.put(R.id.txtAcordo, 5);
        sViewsWithIds.put(R.id.tableResumo, 6);
        sViewsWithIds.put(R.id.tableRowPrestacoesAtraso, 7);
        sViewsWithIds.put(R.id.txtPrestacoesEmAtraso, 8);
        sViewsWithIds.put(R.id.tableRowValorParcelar, 9);
        sViewsWithIds.put(R.id.txtValorParcelar, 10);
        sViewsWithIds.put(R.id.tableRowValorEntrada, 11);
        sViewsWithIds.put(R.id.txtValorEntrada, 12);
        sViewsWithIds.put(R.id.btnBoleto, 13);
        sViewsWithIds.put(R.id.btnLinhaDigitavel, 14);
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
        // The highest slot is 18, hence the array length of 19 below.
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set until invalidateAll in the constructor narrows it to bit 0; non-zero means a
     * pass is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGerarBoletoAcordoCdhuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is root slot 0 plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityGerarBoletoAcordoCdhuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's fields, not slot order: appBarLayout takes bindings[2] and
        // btnBoleto takes bindings[13]; a local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TableLayout) bindings[6]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.TableRow) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0, the top-level ConstraintLayout, is kept only in this private field, apart from
        // clAll in slot 4.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to recognise this view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from the root later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings returns true
        // until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id without storing anything; the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
