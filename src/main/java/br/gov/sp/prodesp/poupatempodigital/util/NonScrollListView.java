/*
 * ListView that measures itself tall enough to show every item at once, so it never scrolls, and
 * writes that height into its own layout params.
 */
package br.gov.sp.prodesp.poupatempodigital.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class NonScrollListView extends ListView{
    public NonScrollListView(Context context) {
        super(context);
    }

    public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Mede com altura praticamente ilimitada para exibir todos os itens sem rolagem
        int expandedHeight = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // MAX_VALUE >> 2 keeps the size within the 30 bits a MeasureSpec leaves after its two mode
        // bits.
        super.onMeasure(widthMeasureSpec, expandedHeight);
        ViewGroup.LayoutParams params = getLayoutParams();
        // Requires layout params to be set, as they are once the view is in a parent.
        params.height = getMeasuredHeight();
    }
}
