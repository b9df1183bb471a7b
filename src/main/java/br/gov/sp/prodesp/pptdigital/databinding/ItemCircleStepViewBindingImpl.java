/*
 * Binds a step indicator, a FrameLayout holding one TextView, to a step number string and two
 * nullable Boolean flags, completed and active. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and writes only the view properties whose inputs changed. A completed step shows a
 * check mark on a green circle with white text whatever the active flag says. Otherwise the text
 * is the step number, and the circle (black or gray) and text color (white or a gray shade) follow
 * the active flag.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.gov.sp.prodesp.pptdigital.R;

public class ItemCircleStepViewBindingImpl extends ItemCircleStepViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id, so mapBindings fills its array only
        // with the root and the bound TextView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemCircleStepViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 2-slot array: slot 0 is the root FrameLayout and slot 1 the
        // TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCircleStepViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass writes text, color and
        // background even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of both masks used below, 0xb (text) and
                // 0xe (color and background). Plain assignment also replaces the -1 starting
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows the variable does not belong to this
        // layout. A value of the wrong type fails with a ClassCastException at the cast.
        if (116 == variableId) {
            setStepNumber((String) variable);
        }
        else if (61 == variableId) {
            setIsCompleted((Boolean) variable);
        }
        else if (60 == variableId) {
            setIsActive((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStepNumber(@Nullable String StepNumber) {
        // The field is written before the lock is taken. Bit 0x1 is only in the text mask 0xb, so
        // a new step number never touches color or background.
        this.mStepNumber = StepNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setIsCompleted(@Nullable Boolean IsCompleted) {
        // Bit 0x2 is in both masks, because the completed flag chooses the text as well as the
        // color and background.
        this.mIsCompleted = IsCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setIsActive(@Nullable Boolean IsActive) {
        // Bit 0x4 is only in mask 0xe, since the displayed text never depends on the active flag.
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass leaves its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stepNumber = mStepNumber;
        java.lang.Boolean isCompleted = mIsCompleted;
        java.lang.Boolean isActive = mIsActive;

        int isCompletedTextColor = 0;
        Drawable isCompletedBackground = null;
        boolean isCompletedVar = false;
        int isActiveTextColor = 0;
        Drawable isActiveBackground = null;
        boolean isActiveVar = false;

        // 0xf covers every input bit plus full refresh. safeUnbox turns a null Boolean into false,
        // so a missing completed flag acts as not completed.
        if ((dirtyFlags & 0xfL) != 0) {
            // read isCompleted
            isCompletedVar = ViewDataBinding.safeUnbox(isCompleted);
            // Bits 0x20 and 0x10 record which branch of the check-mark-or-number choice is taken.
            if((dirtyFlags & 0xbL) != 0) {
                if(isCompletedVar) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // When not completed, 0x40 (text color) and 0x100 (background) are set to mark that
            // both must fall back to the active flag. When completed, 0x80 and 0x200 are set
            // instead.
            if((dirtyFlags & 0xeL) != 0) {
                if(isCompletedVar) {
                        dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                }
            }
        }

        // The active flag is read only when a not-completed branch needs it. Example: completed is
        // true and only setIsActive ran, so the flags are 0x4. The 0xb test is 0 and the text is
        // skipped. The 0xe test sets 0x80 and 0x200, so 0x140 is 0 and the active flag is ignored.
        // The result is white text on green.
        if ((dirtyFlags & 0x140L) != 0) {
            // read isActive
            isActiveVar = ViewDataBinding.safeUnbox(isActive);
            if((dirtyFlags & 0x100L) != 0) {
                if(isActiveVar) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(isActiveVar) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // The drawable is looked up only when the background actually falls back to the active
            // flag.
            if ((dirtyFlags & 0x100L) != 0) {
                // read AppCompatResources.getDrawable(mboundView1.getContext(), isActive ? R.drawable.background_circle_black : R.drawable.background_circle_gray)
                isActiveBackground = AppCompatResources.getDrawable(mboundView1.getContext(), isActiveVar ? R.drawable.background_circle_black : R.drawable.background_circle_gray);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (isActiveVar) {
                        isActiveTextColor = getColorFromResource(mboundView1, R.color.white);
                }
                else {
                        // The inactive text color comes from a gray color resource in another
                        // package's R class.
                        isActiveTextColor = getColorFromResource(mboundView1, com.welvifen.bccfacelib.R.color.grey_70);
                }
            }
        }
        // A completed step overrides both results computed from the active flag.
        if ((dirtyFlags & 0xeL) != 0) {
            // read isCompleted ? (getColorFromResource(mboundView1, R.color.white)) : isActive text color
            isCompletedTextColor = ((isCompletedVar) ? (getColorFromResource(mboundView1, R.color.white)) : isActiveTextColor);
            // read isCompleted ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.background_circle_green) : isActive background
            isCompletedBackground = ((isCompletedVar) ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.background_circle_green) : isActiveBackground);
        }
        // Example: completed null unboxes to false, so the step number is shown unchanged;
        // completed true replaces it with the check mark.
        if ((dirtyFlags & 0xbL) != 0) {
            // read isCompleted ? "✓" : stepNumber
            stepNumber = ((isCompletedVar) ? "✓" : stepNumber);
        }
        // Writes are guarded by the same masks as the computations, so a view property is only set
        // when one of its inputs changed.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setTextColor(isCompletedTextColor);
            ViewBindingAdapter.setBackground(this.mboundView1, isCompletedBackground);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stepNumber);
        }
    }
}
