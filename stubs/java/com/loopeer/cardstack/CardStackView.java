// Stand-in for the loopeer card stack library (com.loopeer.library:cardstack), which is not served: only the members
// this app calls. The cards lie on one another, each showing its top strip; a tap on a card expands it (it moves to
// the top, shown whole, the others pile up below it) and a tap on the expanded card folds the stack back.
package com.loopeer.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CardStackView extends ViewGroup {

    /** The holder's animation states: a change of selection starts, then ends. */
    static final int ANIMATION_STATE_START = 0;
    static final int ANIMATION_STATE_END = 1;

    private static final int HEADER_HEIGHT_DP = 64;
    private static final int PILE_OFFSET_DP = 12;

    private final List<ViewHolder> holders = new ArrayList<>();
    private StackAdapter<?> adapter;
    private int selectedPosition = -1;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setChildrenDrawingOrderEnabled(true);
    }

    public void setAdapter(StackAdapter<?> stackAdapter) {
        if (adapter != null) {
            adapter.setStackView(null);
        }
        adapter = stackAdapter;
        adapter.setStackView(this);
        rebuildCards();
    }

    /** Called by the adapter when its data changes: the cards are made again, none expanded. */
    void rebuildCards() {
        removeAllViews();
        holders.clear();
        selectedPosition = -1;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.createAndBind(this, position);
            final int cardPosition = position;
            holder.itemView.setOnClickListener(v -> onCardClick(cardPosition));
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    private void onCardClick(int position) {
        int previous = selectedPosition;
        if (previous == position) {
            changeSelection(position, false);
            selectedPosition = -1;
        } else {
            if (previous >= 0) {
                changeSelection(previous, false);
            }
            changeSelection(position, true);
            selectedPosition = position;
        }
        requestLayout();
        invalidate();
    }

    private void changeSelection(int position, boolean willBeSelect) {
        ViewHolder holder = holders.get(position);
        holder.onAnimationStateChange(ANIMATION_STATE_START, willBeSelect);
        holder.onAnimationStateChange(ANIMATION_STATE_END, willBeSelect);
        holder.onItemExpand(willBeSelect);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        int contentHeight = 0;
        int[] tops = cardTops();
        for (int i = 0; i < getChildCount(); i++) {
            contentHeight = Math.max(contentHeight, tops[i] + getChildAt(i).getMeasuredHeight());
        }
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    /** Top of each card, relative to the padding: a strip apart, or the expanded card first and the rest piled. */
    private int[] cardTops() {
        int count = getChildCount();
        int[] tops = new int[count];
        if (selectedPosition < 0 || selectedPosition >= count) {
            int top = 0;
            for (int i = 0; i < count; i++) {
                tops[i] = top;
                top += Math.min(getChildAt(i).getMeasuredHeight(), dp(HEADER_HEIGHT_DP));
            }
        } else {
            tops[selectedPosition] = 0;
            int top = getChildAt(selectedPosition).getMeasuredHeight() + dp(PILE_OFFSET_DP);
            for (int i = 0; i < count; i++) {
                if (i != selectedPosition) {
                    tops[i] = top;
                    top += dp(PILE_OFFSET_DP);
                }
            }
        }
        return tops;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int[] tops = cardTops();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top = getPaddingTop() + tops[i];
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(),
                    top + child.getMeasuredHeight());
        }
    }

    /** A later card lies over an earlier one; the expanded card lies over the pile (and gets the taps first). */
    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        if (selectedPosition < 0 || selectedPosition >= childCount) {
            return drawingPosition;
        }
        if (drawingPosition == childCount - 1) {
            return selectedPosition;
        }
        return drawingPosition < selectedPosition ? drawingPosition : drawingPosition + 1;
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View view) {
            itemView = view;
        }

        public Context getContext() {
            return itemView.getContext();
        }

        public abstract void onItemExpand(boolean b);

        public void onAnimationStateChange(int state, boolean willBeSelect) {
        }
    }
}
