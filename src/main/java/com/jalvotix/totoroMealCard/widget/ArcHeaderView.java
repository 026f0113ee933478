/*
 * Draws a header filled with a vertical gradient from #FFE33E at the top to #FFD022 at the bottom,
 * shaped as a rectangle with a curved lower edge. onSizeChanged rebuilds the rectangle path, the
 * three curve points and the gradient from the new size. onDraw adds a quadratic curve through
 * those points to a copy of the path and fills it. arcOffset sets how far above the bottom edge
 * the rectangle stops.
 */
package com.jalvotix.totoroMealCard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.util.AppUtils;

/**
 * 圆弧头部View
 **/
public final class ArcHeaderView extends View {
    public float height;
    public int startColor;
    public int endColor;
    public LinearGradient gradient;
    public PointF controlPoint;
    public Paint paint;
    public float width;
    public PointF endPoint;
    public PointF startPoint;
    /**
     * Pixel distance between the bottom edge and the rectangle's lower side. The constructors set
     * 100, but initPaint then replaces it with 12dp converted to pixels.
     */
    public int arcOffset;
    public final Path path = new Path();

    public ArcHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.arcOffset = 100;
        initPaint();
    }

    public ArcHeaderView(Context context) {
        super(context);
        this.arcOffset = 100;
        initPaint();
    }

    public ArcHeaderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.arcOffset = 100;
        initPaint();
    }

    public final void initPaint() {
        this.arcOffset = AppUtils.dp2px(getContext(), 12.0f);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(10.0f);
        this.paint.setStyle(Paint.Style.FILL);
        this.startPoint = new PointF(0.0f, 0.0f);
        this.endPoint = new PointF(0.0f, 0.0f);
        this.controlPoint = new PointF(0.0f, 0.0f);
        this.startColor = Color.parseColor("#FFE33E");
        this.endColor = Color.parseColor("#FFD022");
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setShader(this.gradient);
        // The arc goes onto a copy, so the path set by onSizeChanged does not grow with each draw.
        Path path = new Path(this.path);
        path.moveTo(this.startPoint.x, this.startPoint.y);
        path.quadTo(this.controlPoint.x, this.controlPoint.y, this.endPoint.x, this.endPoint.y);
        // Filling closes the open curve back to its start point, so the area between the chord at
        // height - arcOffset and the curve is filled below the rectangle.
        canvas.drawPath(path, this.paint);
    }

    @Override // android.view.View
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        this.path.reset();
        this.path.moveTo(0.0f, 0.0f);
        // Solid block above the arc, the curve below it dips past the bottom edge
        this.path.addRect(0.0f, 0.0f, this.width, this.height - this.arcOffset, Path.Direction.CCW);
        this.startPoint.x = 0.0f;
        this.startPoint.y = this.height - this.arcOffset;
        this.endPoint.x = this.width;
        this.endPoint.y = this.height - this.arcOffset;
        // The curve's lowest point, at t = 0.5, lies at y = ((height - arcOffset) + (height +
        // arcOffset)) / 2 = height, so it just reaches the bottom edge; x there is width/2 - 25.
        // E.g. width 1080, height 300, arcOffset 36: the rectangle ends at y 264, the control
        // point is (490, 336) and the lowest point is (515, 300).
        this.controlPoint.x = (this.width / 2.0f) - 50.0f;
        this.controlPoint.y = this.height + this.arcOffset;
        // Runs along the centre line from top to bottom and is rebuilt on every size change, so it
        // spans the current height.
        this.gradient = new LinearGradient(this.width / 2.0f, 0.0f, this.width / 2.0f, this.height, this.startColor, this.endColor, Shader.TileMode.MIRROR);
        invalidate();
    }
}
