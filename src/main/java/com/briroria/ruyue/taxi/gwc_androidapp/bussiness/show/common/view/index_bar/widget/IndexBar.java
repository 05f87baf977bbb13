package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.bean.BaseIndexPinyinBean;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.helper.IndexDataHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vertical bar of group letters beside an indexed list. Touching a letter shows it in the hint
 * view and scrolls the list to the first entry of that group.
 */
public class IndexBar extends View {

    private static final List<String> ALL_TAGS = Arrays.asList("A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z", "#");

    private final IndexDataHelper dataHelper = new IndexDataHelper();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private List<String> indexTags = ALL_TAGS;
    private List<? extends BaseIndexPinyinBean> sourceData = new ArrayList<>();
    /** true: show only the titles present in the source data; false: A to Z and "#". */
    private boolean needRealIndex;
    private TextView hintTextView;
    private LinearLayoutManager layoutManager;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexDataHelper getDataHelper() {
        return dataHelper;
    }

    /** The view that shows the touched letter; hidden again when the finger lifts. */
    public void setHintTextView(TextView hintTextView) {
        this.hintTextView = hintTextView;
    }

    public void setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        updateIndexTags();
    }

    /** The layout manager of the list this bar scrolls. */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * The entries of the list, in the list's positions. The list is sorted in place with the data
     * helper, so it matches a list of the same entries sorted by sortSourceData.
     */
    public void setSourceData(List<? extends BaseIndexPinyinBean> sourceData) {
        this.sourceData = sourceData;
        dataHelper.sortSourceData(sourceData);
        updateIndexTags();
    }

    private void updateIndexTags() {
        indexTags = needRealIndex ? dataHelper.getIndexTags(sourceData) : ALL_TAGS;
        requestLayout();
    }

    private float lineHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (metrics.descent - metrics.ascent) * 1.4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (paint.measureText("W") * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (lineHeight() * indexTags.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexTags.isEmpty()) {
            return;
        }
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexTags.size();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < indexTags.size(); i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            canvas.drawText(indexTags.get(i), centerX, centerY - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (!indexTags.isEmpty()) {
                    float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexTags.size();
                    int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                    index = Math.max(0, Math.min(indexTags.size() - 1, index));
                    onTagTouched(indexTags.get(index));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (hintTextView != null) {
                    hintTextView.setVisibility(View.GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Shows the tag and moves the list to its first entry, if the list has one. */
    private void onTagTouched(String tag) {
        if (hintTextView != null) {
            hintTextView.setVisibility(View.VISIBLE);
            hintTextView.setText(tag);
        }
        if (layoutManager == null) {
            return;
        }
        for (int i = 0; i < sourceData.size(); i++) {
            if (tag.equals(sourceData.get(i).getSuspensionTag())) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
