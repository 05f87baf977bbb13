/*
 * Adds title rows to a RecyclerView of indexed entries, reading each row's group title from a data
 * list indexed by adapter position. getItemOffsets opens a gap of titleHeight above every row that
 * starts a group, and onDraw paints the title into that gap beneath the rows. onDrawOver paints
 * the top row's group title over the rows at the top. The list is read on every pass, so it must
 * stay in step with the adapter's positions, and setData swaps it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Draws a group title above the first row of each group, and keeps the title of the topmost group
 * pinned to the top of the list. Row positions index the data list; rows past its end and entries
 * without a title get none.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private List<? extends BaseIndexPinyinBean> data;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private int titleHeight;
    private final int textPaddingLeft;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> data) {
        this.data = data;
        float density = context.getResources().getDisplayMetrics().density;
        // At density 3 this gives a 90 px title row and a 48 px text inset.
        titleHeight = (int) (30 * density);
        textPaddingLeft = (int) (16 * density);
        backgroundPaint.setColor(Color.LTGRAY);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                context.getResources().getDisplayMetrics()));
    }

    public void setData(List<? extends BaseIndexPinyinBean> data) {
        this.data = data;
    }

    /** Height of a title row, in pixels. */
    public void setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
    }

    public void setTitleBackgroundColor(int color) {
        backgroundPaint.setColor(color);
    }

    /** Title text size, in pixels. */
    public void setTitleTextSize(int size) {
        textPaint.setTextSize(size);
    }

    public void setTitleTextColor(int color) {
        textPaint.setColor(color);
    }

    private String tagAt(int position) {
        // This also covers a position of -1, which getChildAdapterPosition returns for a row with
        // no adapter position, so such rows get no title.
        if (position < 0 || position >= data.size()) {
            return null;
        }
        return data.get(position).getSuspensionTag();
    }

    /** True when the row starts a group: it has a title that differs from the row above. */
    private boolean startsGroup(int position) {
        String tag = tagAt(position);
        // Row 0 with a title always starts a group, and so does a titled row after an untitled or
        // out-of-range row, since equals against null is false.
        return tag != null && (position == 0 || !tag.equals(tagAt(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (startsGroup(position)) {
            // The top inset is the gap that onDraw fills, and both use startsGroup, so the gap and
            // the title always appear together.
            outRect.set(0, titleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The gap sits just above the child's top margin, so the title spans from bottom -
                // titleHeight to bottom.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(canvas, left, right, bottom - titleHeight, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        // There is no pinned title when the top row is untitled or has no position.
        String tag = tagAt(position);
        if (tag == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // When the next group's title arrives, push the pinned title up out of its way.
        String nextTag = tagAt(position + 1);
        // The push applies only when the top row is the last of its group and its bottom is within
        // titleHeight of the top. With titleHeight 90, top padding 0 and the bottom at 60, top
        // becomes -30 and 30 px of the title leave the list.
        if (nextTag != null && !nextTag.equals(tag) && first.getBottom() < top + titleHeight) {
            top = first.getBottom() - titleHeight;
        }
        drawTitle(canvas, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, tag);
    }

    private void drawTitle(Canvas canvas, int left, int right, int top, String tag) {
        canvas.drawRect(left, top, right, top + titleHeight, backgroundPaint);
        textPaint.getTextBounds(tag, 0, tag.length(), textBounds);
        // The baseline sits half the text's bounds height below the row's middle, which centres
        // the glyphs vertically.
        canvas.drawText(tag, left + textPaddingLeft,
                top + titleHeight / 2f + textBounds.height() / 2f, textPaint);
    }
}
