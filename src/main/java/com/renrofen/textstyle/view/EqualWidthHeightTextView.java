/*
 * A square text view: it measures normally, then forces its height to equal its width.
 */
package com.renrofen.textstyle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView as high as it is wide.
 */
public class EqualWidthHeightTextView extends TextView {
    public EqualWidthHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is ignored; super.onMeasure must run first so that getMeasuredWidth
        // holds this pass's width.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
