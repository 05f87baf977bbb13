/*
 * Title bar with a title, left and right image buttons and left and right text buttons, inflated
 * from a layout into this RelativeLayout. The bar starts hidden and becomes visible only through
 * setTitle or setTitleImage; the other setters change one child each. Setters that supply text or
 * an image also make that child visible, while colour and listener setters leave visibility alone.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.guangdong.business.taxi.gwc_androidapp.R;

public class TopView extends RelativeLayout {
    private ImageView leftImageView;
    private ImageView rightImageView;
    private TextView titleView;
    /**
     * Holds the result of inflate with attachToRoot true, which is this view itself, so hiding it
     * hides the whole bar.
     */
    private View layoutView;
    private TextView leftTextView;
    private TextView rightTextView;

    public TopView(Context context) {
        this(context, null);
    }

    public TopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        layoutView = LayoutInflater.from(context).inflate(R.layout.ry_top_view, this, true);

        // The bar stays hidden until a title text or a title image is set.
        layoutView.setVisibility(View.GONE);
        titleView = (TextView) findViewById(R.id.ry_top_view_tv_title);
        leftImageView = (ImageView) findViewById(R.id.ry_top_view_iv_left);
        rightImageView = (ImageView) findViewById(R.id.ry_top_view_iv_right);
        rightTextView = (TextView) findViewById(R.id.ry_top_view_tv_right);
        leftTextView = (TextView) findViewById(R.id.ry_top_view_tv_left);

    }

    /**
     * Returns the right image view, typed only as View.
     */
    public View getRightIv(){
        return rightImageView;
    }

    public void setLeftIvListener(OnClickListener listener) {
        leftImageView.setOnClickListener(listener);
    }

    /**
     * Toggles between VISIBLE and GONE, so a hidden left image takes up no layout space.
     */
    public void setLeftIvVisible(boolean isVisible) {
        if (isVisible) {
            leftImageView.setVisibility(View.VISIBLE);
        } else {
            leftImageView.setVisibility(View.GONE);
        }
    }

    public void setLeftTvColor(int color) {
        leftTextView.setTextColor(color);
    }

    public void setLeftTvListener(OnClickListener listener) {
        leftTextView.setOnClickListener(listener);
    }

    /**
     * Setting the text also makes the view visible; hiding it again needs setLeftTvVisible(false).
     */
    public void setLeftTvText(String text) {
        leftTextView.setVisibility(View.VISIBLE);
        leftTextView.setText(text);
    }

    public void setLeftTvVisible(boolean isVisible) {
        if (isVisible) {
            leftTextView.setVisibility(View.VISIBLE);
        } else {
            leftTextView.setVisibility(View.GONE);
        }
    }

    public void setRightIvListener(OnClickListener listener) {
        rightImageView.setOnClickListener(listener);
    }

    /**
     * Setting an image makes the right image visible even if it was hidden earlier.
     */
    public void setRightIvResource(@DrawableRes int imageResource) {
        rightImageView.setVisibility(View.VISIBLE);
        rightImageView.setImageResource(imageResource);
    }

    public void setRightIvVisible(boolean isVisible) {
        if (isVisible) {
            rightImageView.setVisibility(View.VISIBLE);
        } else {
            rightImageView.setVisibility(View.GONE);
        }
    }

    public void setRightTvColor(int color) {
        rightTextView.setTextColor(color);
    }

    public void setRightTvListener(OnClickListener listener) {
        rightTextView.setOnClickListener(listener);
    }

    /**
     * Setting the text also makes the right text view visible.
     */
    public void setRightTvText(String text) {
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(text);
    }

    public void setRightTvVisible(boolean isVisible) {
        if (isVisible) {
            rightTextView.setVisibility(View.VISIBLE);
        } else {
            rightTextView.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        // Setting a title also reveals the whole bar.
        layoutView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleImage(@DrawableRes int resId) {
        layoutView.setVisibility(View.VISIBLE);

        // A positive id sets the title background, and zero or a negative value clears it. In
        // either case the bar is revealed.
        if (resId > 0) {
            titleView.setBackgroundResource(resId);
        } else {
            titleView.setBackgroundDrawable(null);
        }
    }

    public void setTitleListener(OnClickListener listener) {
        titleView.setOnClickListener(listener);
    }

    /**
     * Works like setRightIvResource for the left image; callers must use the name with its
     * lower-case l.
     */
    public void setleftIvResource(@DrawableRes int imageResource) {
        leftImageView.setVisibility(View.VISIBLE);
        leftImageView.setImageResource(imageResource);
    }
}
