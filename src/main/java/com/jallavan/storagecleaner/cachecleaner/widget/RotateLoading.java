package com.jallavan.storagecleaner.cachecleaner.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jallavan.storagecleaner.cachecleaner.R;

/**
 * Spinner of two arcs turning round, each with a shadow arc shadow_position pixels below it
 * (attributes loading_color, loading_speed in degrees a frame, loading_width). It draws only
 * between start() and stop().
 */
public class RotateLoading extends View {
    private static final int MIN_ARC = 10;
    private static final int MAX_ARC = 190;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final RectF shadowBounds = new RectF();
    private int color;
    private int speed;
    private float width;
    private int shadowPosition;
    private boolean started;
    private float topDegree = 10;
    private float arc = MIN_ARC;
    private boolean growing = true;

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RotateLoading);
        color = a.getColor(R.styleable.RotateLoading_loading_color, Color.WHITE);
        speed = a.getInt(R.styleable.RotateLoading_loading_speed, 10);
        width = a.getDimension(R.styleable.RotateLoading_loading_width, 3 * density);
        shadowPosition = a.getInt(R.styleable.RotateLoading_shadow_position, 2);
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(width, width, w - width, h - width - shadowPosition);
        shadowBounds.set(bounds);
        shadowBounds.offset(0, shadowPosition);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        paint.setColor(Color.argb(60, 0, 0, 0));
        canvas.drawArc(shadowBounds, topDegree, arc, false, paint);
        canvas.drawArc(shadowBounds, topDegree + 180, arc, false, paint);
        paint.setColor(color);
        canvas.drawArc(bounds, topDegree, arc, false, paint);
        canvas.drawArc(bounds, topDegree + 180, arc, false, paint);

        topDegree = (topDegree + speed) % 360;
        arc += growing ? speed / 2f : -speed / 2f;
        if (arc >= MAX_ARC || arc <= MIN_ARC) {
            growing = !growing;
        }
        postInvalidateOnAnimation();
    }

    public void start() {
        started = true;
        invalidate();
    }

    public void stop() {
        started = false;
        invalidate();
    }
}
