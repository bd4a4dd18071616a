package com.milalio.app.iparking.views.scrollLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView inside a ScrollLayout: reports its scroll position to the sheet, which takes
 * over a downward drag only while the list is at its top.
 */
public class ContentRecyclerView extends RecyclerView {

    public ContentRecyclerView(Context context) {
        super(context);
    }

    public ContentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        report();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        report();
    }

    private void report() {
        for (ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof ScrollLayout) {
                ((ScrollLayout) p).onContentScrolled(this, computeVerticalScrollOffset());
                return;
            }
        }
    }
}
