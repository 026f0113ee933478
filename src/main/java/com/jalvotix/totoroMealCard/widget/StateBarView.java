/*
 * Placeholder view whose height is the system status bar height and whose width is the size from
 * the width spec.
 */
package com.jalvotix.totoroMealCard.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.Utils;

/**
 * 高度与状态栏一致的占位视图
 */
public final class StateBarView extends View {
    public StateBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StateBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateBarView(Context context) {
        this(context, null, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        Resources resources = Utils.getApp().getResources();
        // getIdentifier returns 0 when the platform dimen is absent, and getDimensionPixelSize
        // then throws Resources.NotFoundException.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resources.getDimensionPixelSize(id);
        // MeasureSpec.getSize only strips the mode bits, so an ordinary pixel height keeps its
        // value; the height spec is not used.
        height = MeasureSpec.getSize(statusBarHeight);
        setMeasuredDimension(width, height);
    }
}
