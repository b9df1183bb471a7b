/*
 * Concrete binding for activity_detalhe_agenda. It finds every view with an id in the inflated
 * tree once, casts each one to its declared type and passes it to the abstract parent, keeping the
 * root layout in a private field. The static table maps each view id to a slot in the array that
 * mapBindings fills, with slot 0 holding the root, which is why that array has 33 slots for 32
 * ids. The layout binds no expressions and observes no fields, so the dirty-flag methods only
 * track whether a rebind was requested. executeBindings clears that flag without touching any
 * view.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDetalheAgendaBindingImpl extends ActivityDetalheAgendaBinding {

    /**
     * There are no included layouts, so mapBindings resolves nothing beyond the plain views listed
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view id, with the index into the bindings array as the value. Each index must be
     * unique and fall between 1 and 32, because slot 0 belongs to the root and the array has 33
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.cl_all, 2);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.imageAgenda, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.txtAgendaServico, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tableLayout1, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tableRow0, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tableRow5, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.textView1, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.txtAgendaOrgao, 9);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tableRow1, 10);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tableRow6, 11);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.textView2, 12);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.txtAgendaProtocolo, 13);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tableRow2, 14);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tableRow7, 15);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.textView3, 16);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.txtAgendaPosto, 17);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tableRow3, 18);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tableRow8, 19);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.textView4, 20);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.txtAgendaEndereco, 21);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tableRow4, 22);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tableRow9, 23);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.textView5, 24);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.txtAgendaHorario, 25);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tableRow10, 26);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tableRow11, 27);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.textView12, 28);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.txtAgendaDataNasc, 29);
        // btnCancelarAgenda lands in slot 30, and the private constructor reads bindings[30] as
        // the first parent argument. Slot numbers here and the indices read below must change
        // together.
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.btnCancelarAgenda, 30);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.labelHomeAgendaExplica2, 31);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.pb_loading, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns an array of 33 slots, with each id'd view at the
     * index that sViewsWithIds gives it.
     */
    public ActivityDetalheAgendaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are matched by position to the parent's parameter list. If a slot holds a view of
     * another class, construction throws ClassCastException.
     */
    private ActivityDetalheAgendaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because nothing in the layout is observed, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.TableLayout) bindings[5]
            , (android.widget.TableRow) bindings[6]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TableRow) bindings[26]
            , (android.widget.TableRow) bindings[27]
            , (android.widget.TableRow) bindings[14]
            , (android.widget.TableRow) bindings[18]
            , (android.widget.TableRow) bindings[22]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.TableRow) bindings[15]
            , (android.widget.TableRow) bindings[19]
            , (android.widget.TableRow) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root ConstraintLayout. It is kept only here because the parent has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the root carried from the layout, which frees the view's plain tag once
        // binding is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind on the same view finds this instance
        // instead of building a new one.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards mDirtyFlags here, in hasPendingBindings and in executeBindings.
        // Setting the single bit 0x1 is enough because no other flag bits are ever tested.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because the field starts
        // as all ones and invalidateAll sets it to 0x1, and both values are nonzero.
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
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change from outside ever marks this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because there is no expression to apply to any view. After this
        // call, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
