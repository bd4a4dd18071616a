package com.milalio.app.iparking.views.scrollLayout;

import android.content.Context;
import android.util.AttributeSet;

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
        ScrollLayout.report(this, computeVerticalScrollOffset());
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        ScrollLayout.report(this, computeVerticalScrollOffset());
    }
}
