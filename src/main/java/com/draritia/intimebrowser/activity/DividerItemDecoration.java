/*
 * Draws the theme's list divider, or a given drawable, under each row of a RecyclerView.
 * getItemOffsets reserves a gap of the drawable's intrinsic height below every row, and onDraw
 * paints the drawable across the list's width, less its left and right padding.
 */
package com.draritia.intimebrowser.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider below each row of a vertical list.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Set by either constructor and read on every layout and draw pass; its intrinsic height is
     * both the gap reserved and the height painted, so the two always match.
     */
    private Drawable mDivider;

    /**
     * Uses the theme's list divider; the lists that use it are all vertical.
     */
    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public DividerItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The band starts below the row's bottom margin. Example: a row ending at 200 with a
            // margin of 8 and a divider 2 high is painted from 208 to 210.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is offset, so every row, the last one included, gets a divider-high gap
        // below it and none on its other sides.
        outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
    }
}
