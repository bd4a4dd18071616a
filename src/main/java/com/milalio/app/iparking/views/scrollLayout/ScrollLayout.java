package com.milalio.app.iparking.views.scrollLayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * A bottom sheet that can be dragged up and down. Its content is drawn moved down by the current
 * offset from the top: CLOSED is pulled up to the minimum offset (covering what lies behind),
 * OPENED rests at the maximum offset, EXIT (only with exit support) is out of sight at the bottom.
 * The background stays in place and is not moved with the content.
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        OPENED, CLOSED, EXIT
    }

    public interface OnScrollChangedListener {
        /** 0 at the minimum offset, 1 at the maximum offset. */
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }

    private int minOffset;
    private int maxOffset;
    private boolean isSupportExit;
    private boolean allowHorizontalScroll;
    private OnScrollChangedListener listener;
    private Status currentStatus = Status.OPENED;
    private int top;
    private float downX, downY, lastY;
    private boolean dragging;
    private ValueAnimator animator;
    private View content;
    private final int touchSlop;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (getBackground() != null) {
            // Own copy, so fading one sheet does not fade others that share the resource.
            setBackground(getBackground().mutate());
        }
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public void setIsSupportExit(boolean isSupportExit) {
        this.isSupportExit = isSupportExit;
    }

    public void setAllowHorizontalScroll(boolean allowHorizontalScroll) {
        this.allowHorizontalScroll = allowHorizontalScroll;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    public void setToOpen() {
        settle(maxOffset, Status.OPENED, false);
    }

    public void setToClosed() {
        settle(minOffset, Status.CLOSED, false);
    }

    public void scrollToOpen() {
        settle(maxOffset, Status.OPENED, true);
    }

    /** Tells the ScrollLayout that holds this inner scrolling view where the view is scrolled to. */
    static void report(View view, int scrollTop) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof ScrollLayout) {
                ((ScrollLayout) p).onContentScrolled(view, scrollTop);
                return;
            }
        }
    }

    /** Called by the inner scrolling view, which takes the drag while it is not at its top. */
    void onContentScrolled(View view, int scrollTop) {
        content = view;
        if (listener != null) {
            listener.onChildScroll(scrollTop);
        }
    }

    private void settle(int target, final Status status, boolean animate) {
        if (animator != null) {
            animator.cancel();
        }
        currentStatus = status;
        if (!animate) {
            moveTo(target);
            finished();
            return;
        }
        animator = ValueAnimator.ofInt(top, target);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                moveTo((Integer) a.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                finished();
            }
        });
        animator.start();
    }

    private void finished() {
        if (listener != null) {
            listener.onScrollFinished(currentStatus);
        }
    }

    private void moveTo(int newTop) {
        int bottom = isSupportExit ? Math.max(maxOffset, getHeight()) : maxOffset;
        top = Math.max(minOffset, Math.min(bottom, newTop));
        scrollTo(0, -top);
        if (listener != null && maxOffset > minOffset) {
            listener.onScrollProgressChanged((float) (top - minOffset) / (maxOffset - minOffset));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches above the sheet's top edge go to the views behind it.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getY() < top) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX, dy = ev.getY() - downY;
                if (Math.abs(dy) < touchSlop || (!allowHorizontalScroll && Math.abs(dx) > Math.abs(dy))) {
                    break;
                }
                boolean contentAtTop = content == null || !content.canScrollVertically(-1);
                dragging = currentStatus != Status.CLOSED || (dy > 0 && contentAtTop);
                lastY = ev.getY();
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(top + (int) (ev.getY() - lastY));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (isSupportExit && top > maxOffset + (getHeight() - maxOffset) / 2) {
                    settle(getHeight(), Status.EXIT, true);
                } else if (top - minOffset < (maxOffset - minOffset) / 2) {
                    settle(minOffset, Status.CLOSED, true);
                } else {
                    settle(maxOffset, Status.OPENED, true);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
