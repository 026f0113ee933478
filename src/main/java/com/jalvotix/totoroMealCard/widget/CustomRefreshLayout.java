/*
 * Adds no behaviour to SmartRefreshLayout; its two constructors pass straight through, so it can
 * be created in code or inflated from XML.
 */
package com.jalvotix.totoroMealCard.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CustomRefreshLayout extends SmartRefreshLayout {
    public CustomRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomRefreshLayout(Context context) {
        super(context);
    }
}
