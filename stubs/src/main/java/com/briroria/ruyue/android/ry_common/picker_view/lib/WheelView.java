// Stand-in for the ry_common copy of Bigkoo Android-PickerView 3.x (not served by Maven Central):
// a vertical wheel of text items turned by dragging.
package com.briroria.ruyue.android.ry_common.picker_view.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.briroria.ruyue.android.ry_common.picker_view.adapter.WheelAdapter;
import com.briroria.ruyue.android.ry_common.picker_view.listener.OnItemSelectedListener;

/**
 * Shows the items of a {@link WheelAdapter} in rows; the middle row, between two divider lines,
 * is the current item. Dragging moves the rows; on release the wheel settles on the nearest row
 * and reports it to the {@link OnItemSelectedListener}.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL,
        WRAP
    }

    /** Rows shown at once; odd, so one row is in the middle. */
    private static final int VISIBLE_ROWS = 7;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILL;
    private String label;
    private boolean centerLabel = true;
    private boolean cyclic;
    private int gravity = Gravity.CENTER;

    /** Drag distance since the touch went down, in pixels; positive when dragged down. */
    private float dragOffset;
    private float lastTouchY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setColor(0xFF2A2A2A);
        outPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    /**
     * Unit text, such as "时", drawn after the middle item (or after every item, see
     * {@link #isCenterLabel}).
     */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /**
     * @param centerLabel true to draw the label only after the middle item
     */
    public void isCenterLabel(Boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    /**
     * @param cyclic true to let the wheel wrap from the last item to the first
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * Horizontal placement of the texts: Gravity.LEFT, RIGHT or CENTER.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    private float rowHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(rowHeight() * VISIBLE_ROWS);
        float textWidth = 0;
        for (int i = 0; i < itemCount(); i++) {
            textWidth = Math.max(textWidth, centerPaint.measureText(itemText(i)));
        }
        int width = (int) Math.ceil(textWidth) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private String itemText(int index) {
        String text = String.valueOf(adapter.getItem(index));
        if (label != null && !centerLabel) {
            text = text + label;
        }
        return text;
    }

    /**
     * Rows are drawn flat and evenly spaced in this stub, whereas the library's WheelView draws
     * them along a curved arc and squeezes the rows further from the middle.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = rowHeight();
        float centerY = getHeight() / 2f;
        int count = itemCount();

        float dividerStart = 0;
        float dividerEnd = getWidth();
        if (dividerType == DividerType.WRAP && count > 0) {
            float half = centerPaint.measureText(itemText(currentItem)) / 2f + rowHeight / 4f;
            dividerStart = getWidth() / 2f - half;
            dividerEnd = getWidth() / 2f + half;
        }
        canvas.drawLine(dividerStart, centerY - rowHeight / 2f, dividerEnd, centerY - rowHeight / 2f, dividerPaint);
        canvas.drawLine(dividerStart, centerY + rowHeight / 2f, dividerEnd, centerY + rowHeight / 2f, dividerPaint);
        if (count == 0) {
            return;
        }

        int half = VISIBLE_ROWS / 2 + 1;
        for (int row = -half; row <= half; row++) {
            int index = currentItem + row;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float rowCenter = centerY + row * rowHeight + dragOffset;
            boolean inMiddle = Math.abs(rowCenter - centerY) < rowHeight / 2f;
            Paint paint = inMiddle ? centerPaint : outPaint;
            String text = itemText(index);
            float textWidth = paint.measureText(text);
            float x;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT) {
                x = getPaddingLeft();
            } else if (horizontal == Gravity.RIGHT) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2f;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = rowCenter - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, x, baseline, paint);
            if (inMiddle && label != null && centerLabel) {
                canvas.drawText(label, x + textWidth, baseline, paint);
            }
        }
    }

    /**
     * A release snaps straight to the nearest row in this stub, with no fling and no scroll
     * animation, whereas the library's WheelView keeps scrolling after a fling and animates the
     * wheel into place.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves to the row nearest to where the drag ended and reports it if it changed.
     */
    private void settle() {
        int count = itemCount();
        int rows = Math.round(-dragOffset / rowHeight());
        int target = currentItem + rows;
        if (cyclic) {
            target = ((target % count) + count) % count;
        } else {
            target = Math.max(0, Math.min(count - 1, target));
        }
        dragOffset = 0;
        boolean changed = target != currentItem;
        currentItem = target;
        invalidate();
        if (changed && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }
}
