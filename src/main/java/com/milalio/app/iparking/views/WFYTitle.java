/*
 * Title bar view that inflates its own layout into itself and offers setters for the center title
 * and the right-hand text and icon. By default the left button finishes the host activity when the
 * context is an Activity; setOnLeftClickListener replaces that behavior.
 */
package com.milalio.app.iparking.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milalio.app.iparking.R;

/**
 * 通用标题栏：左侧返回，中间标题，右侧文字按钮或图标
 */
public class WFYTitle extends RelativeLayout {

    private final TextView tvTitle;
    private final TextView tvRight;
    private final ImageView ivRight;

    public WFYTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_wfy_title, this, true);
        tvTitle = findViewById(R.id.title_bar_text);
        tvRight = findViewById(R.id.title_bar_right_text);
        ivRight = findViewById(R.id.title_bar_right_image);
        findViewById(R.id.title_bar_left).setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setIvRightVisiable(int visibility) {
        ivRight.setVisibility(visibility);
    }

    /**
     * 右侧图标的可见性（唯一的调用方传入 View.GONE）
     */
    public void setRightImage(int visibility) {
        // Has the same effect as setIvRightVisiable.
        ivRight.setVisibility(visibility);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        // The right text becomes visible as soon as text is set, so callers need no separate
        // visibility call.
        tvRight.setVisibility(VISIBLE);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        // One listener serves both the right text and the right icon.
        tvRight.setOnClickListener(listener);
        ivRight.setOnClickListener(listener);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        // Replaces the default finish listener set in the constructor.
        findViewById(R.id.title_bar_left).setOnClickListener(listener);
    }
}
