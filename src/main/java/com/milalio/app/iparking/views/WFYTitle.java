package com.milalio.app.iparking.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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
     * 右侧图标：传入 View 的可见性常量时只改可见性，否则作为图片资源
     */
    public void setRightImage(int resId) {
        if (resId == View.VISIBLE || resId == View.INVISIBLE || resId == View.GONE) {
            ivRight.setVisibility(resId);
        } else {
            ivRight.setImageResource(resId);
        }
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
        ivRight.setOnClickListener(listener);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        findViewById(R.id.title_bar_left).setOnClickListener(listener);
    }
}
