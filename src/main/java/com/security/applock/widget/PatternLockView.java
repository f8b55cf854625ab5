package com.security.applock.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jallavan.storagecleaner.cachecleaner.R;

import java.util.ArrayList;

/**
 * 3x3 pattern pad. A drawn pattern is the string of its node numbers (0-8, row by row); the
 * callback tells whether it was right, and a wrong one shows in the error state for a moment.
 */
public class PatternLockView extends View {
    public static final int CODE_PASSWORD_CORRECT = 1;
    public static final int CODE_PASSWORD_ERROR = 2;

    /** Told the drawn pattern; returns CODE_PASSWORD_CORRECT or CODE_PASSWORD_ERROR. */
    public interface CallBack {
        int onFinish(String password);
    }

    public Drawable normalStateImage;
    public Drawable selectedStateImage;
    public Drawable errorStateImage;
    public int normalStateColor = Color.LTGRAY;
    public int selectedStateColor = Color.parseColor("#2D9CFF");
    public int errorStateColor = Color.RED;

    public CallBack callBack;
    public boolean finishInterruptable = true;
    public final ArrayList<Integer> selected = new ArrayList<>();
    public boolean error;
    public float touchX;
    public float touchY;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Runnable resetRunnable = this::reset;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LockPatternView);
        normalStateImage = a.getDrawable(R.styleable.LockPatternView_circleNormal);
        selectedStateImage = a.getDrawable(R.styleable.LockPatternView_circleGreen);
        errorStateImage = a.getDrawable(R.styleable.LockPatternView_circleRed);
        selectedStateColor = a.getColor(R.styleable.LockPatternView_line, selectedStateColor);
        a.recycle();
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /** Whether a new touch may cut the error state short. */
    public void setFinishInterruptable(boolean interruptable) {
        this.finishInterruptable = interruptable;
    }

    public float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    public float nodeX(int node) {
        return (getWidth() - 3 * cellSize()) / 2 + cellSize() * (node % 3 + 0.5f);
    }

    public float nodeY(int node) {
        return (getHeight() - 3 * cellSize()) / 2 + cellSize() * (node / 3 + 0.5f);
    }

    public void reset() {
        removeCallbacks(resetRunnable);
        selected.clear();
        error = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (error && !finishInterruptable) {
            return true;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                reset();
                // fall through
            case MotionEvent.ACTION_MOVE:
                for (int node = 0; node < 9; node++) {
                    if (!selected.contains(node) && Math.hypot(touchX - nodeX(node), touchY - nodeY(node)) < cellSize() / 3) {
                        selected.add(node);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                finishPattern();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    public void finishPattern() {
        if (selected.isEmpty()) {
            return;
        }
        StringBuilder password = new StringBuilder();
        for (int node : selected) {
            password.append(node);
        }
        int result = callBack == null ? CODE_PASSWORD_CORRECT : callBack.onFinish(password.toString());
        if (result == CODE_PASSWORD_ERROR) {
            error = true;
            postDelayed(resetRunnable, 1000);
        } else {
            reset();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int lineColor = error ? errorStateColor : selectedStateColor;
        paint.setColor(lineColor);
        for (int i = 1; i < selected.size(); i++) {
            canvas.drawLine(nodeX(selected.get(i - 1)), nodeY(selected.get(i - 1)), nodeX(selected.get(i)), nodeY(selected.get(i)), paint);
        }
        float radius = cellSize() / 4;
        for (int node = 0; node < 9; node++) {
            boolean on = selected.contains(node);
            Drawable image = !on ? normalStateImage : error ? errorStateImage : selectedStateImage;
            int x = (int) nodeX(node);
            int y = (int) nodeY(node);
            if (image != null) {
                image.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
                image.draw(canvas);
            } else {
                paint.setColor(!on ? normalStateColor : lineColor);
                canvas.drawCircle(x, y, radius / 2, paint);
            }
        }
    }
}
