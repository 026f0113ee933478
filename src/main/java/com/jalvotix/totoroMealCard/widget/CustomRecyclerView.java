/*
 * A RecyclerView that always lays out its items as one vertical list. Each of its three
 * constructors calls initLayoutManager after the superclass constructor, and that method installs
 * a vertical LinearLayoutManager built from the view's context.
 */
package com.jalvotix.totoroMealCard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CustomRecyclerView extends RecyclerView {
    public CustomRecyclerView(Context context) {
        super(context);
        initLayoutManager();
    }

    /**
     * The method is public, so calling it again sets a fresh vertical linear layout after another
     * manager has been set.
     */
    public final void initLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Every constructor runs this after super, replacing any layout manager set during
        // construction, including one given in XML.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(linearLayoutManager);
    }

    public CustomRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initLayoutManager();
    }

    public CustomRecyclerView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initLayoutManager();
    }
}
