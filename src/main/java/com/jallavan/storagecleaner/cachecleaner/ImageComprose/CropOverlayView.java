/*
 * A view drawn over the image that shows a crop frame: a half-transparent black mask outside it, a
 * white outline, and eight round handles at the corners and edge midpoints. setImageBounds must be
 * called first. Until then imageBounds is empty, nothing is drawn and touches are refused. A touch
 * down picks a handle or the interior, each move applies the finger's delta to move or resize
 * cropRect inside imageBounds, and a touch up ends the drag. All coordinates are in this view's
 * space, and getCropRect hands them to the host as whole pixels.
 */
package com.jallavan.storagecleaner.cachecleaner.ImageComprose;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropOverlayView
extends View {
    private static final int HANDLE_SIZE = 30;
    private static final int MIN_CROP_SIZE = 100;
    private Paint cropPaint;
    private Paint overlayPaint;
    private Paint handlePaint;
    private RectF cropRect;
    private RectF imageBounds;
    private float lastTouchX;
    private float lastTouchY;
    private boolean isDragging = false;
    /**
     * Which part of the frame is being dragged, using the codes listed above getActiveHandle. It
     * is -1 when no drag is in progress.
     */
    private int activeHandle = -1;

    public CropOverlayView(Context context) {
        super(context);
        this.init();
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public CropOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    private void init() {
        this.cropPaint = new Paint();
        this.cropPaint.setColor(Color.WHITE);
        this.cropPaint.setStyle(Paint.Style.STROKE);
        this.cropPaint.setStrokeWidth(3.0f);
        this.overlayPaint = new Paint();
        this.overlayPaint.setColor(Color.BLACK);
        this.overlayPaint.setAlpha(128);
        this.handlePaint = new Paint();
        this.handlePaint.setColor(Color.WHITE);
        this.handlePaint.setStyle(Paint.Style.FILL);
        this.cropRect = new RectF();
        this.imageBounds = new RectF();
    }

    /**
     * Places the starting frame inset from the bounds by 10% of the shorter side. For bounds (0,
     * 150, 1000, 650) the margin is 50, which gives a frame of (50, 200, 950, 600).
     */
    public void setImageBounds(RectF bounds) {
        this.imageBounds.set(bounds);
        float margin = Math.min(this.imageBounds.width(), this.imageBounds.height()) * 0.1f;
        this.cropRect.set(this.imageBounds.left + margin, this.imageBounds.top + margin, this.imageBounds.right - margin, this.imageBounds.bottom - margin);
        this.invalidate();
    }

    /**
     * Returns a new Rect, with each float edge cut down to an int by the casts.
     */
    public Rect getCropRect() {
        return new Rect((int)this.cropRect.left, (int)this.cropRect.top, (int)this.cropRect.right, (int)this.cropRect.bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.imageBounds.isEmpty()) {
            return;
        }
        this.drawOverlay(canvas);
        canvas.drawRect(this.cropRect, this.cropPaint);
        this.drawHandles(canvas);
    }

    /**
     * Four bands cover everything outside the frame: full-width strips above and below it, and
     * side strips only between its top and bottom. They never overlap, so the mask has the same
     * darkness everywhere.
     */
    private void drawOverlay(Canvas canvas) {
        canvas.drawRect(0.0f, 0.0f, this.getWidth(), this.cropRect.top, this.overlayPaint);
        canvas.drawRect(0.0f, this.cropRect.bottom, this.getWidth(), this.getHeight(), this.overlayPaint);
        canvas.drawRect(0.0f, this.cropRect.top, this.cropRect.left, this.cropRect.bottom, this.overlayPaint);
        canvas.drawRect(this.cropRect.right, this.cropRect.top, this.getWidth(), this.cropRect.bottom, this.overlayPaint);
    }

    private void drawHandles(Canvas canvas) {
        canvas.drawCircle(this.cropRect.left, this.cropRect.top, 15.0f, this.handlePaint);
        canvas.drawCircle(this.cropRect.right, this.cropRect.top, 15.0f, this.handlePaint);
        canvas.drawCircle(this.cropRect.left, this.cropRect.bottom, 15.0f, this.handlePaint);
        canvas.drawCircle(this.cropRect.right, this.cropRect.bottom, 15.0f, this.handlePaint);
        canvas.drawCircle(this.cropRect.centerX(), this.cropRect.top, 15.0f, this.handlePaint);
        canvas.drawCircle(this.cropRect.centerX(), this.cropRect.bottom, 15.0f, this.handlePaint);
        canvas.drawCircle(this.cropRect.left, this.cropRect.centerY(), 15.0f, this.handlePaint);
        canvas.drawCircle(this.cropRect.right, this.cropRect.centerY(), 15.0f, this.handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.imageBounds.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        // Action codes 0, 1 and 2 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_MOVE. Any
        // other action goes to the superclass.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) return super.onTouchEvent(event);
                // A move that started outside the frame is still consumed, but it changes nothing.
                if (!this.isDragging) return true;
                float deltaX = x - this.lastTouchX;
                float deltaY = y - this.lastTouchY;
                this.updateCropRect(deltaX, deltaY);
                // The last touch point advances even when updateCropRect rejects the change, so a
                // refused delta is dropped rather than added to the next move.
                this.lastTouchX = x;
                this.lastTouchY = y;
                this.invalidate();
                return true;
            } else {
                this.isDragging = false;
                this.activeHandle = -1;
                return true;
            }
        }
        this.activeHandle = this.getActiveHandle(x, y);
        this.isDragging = this.activeHandle != -1;
        this.lastTouchX = x;
        this.lastTouchY = y;
        // Returning true on down, even on a miss, keeps the move and up events of this gesture
        // coming to this view.
        return true;
    }

    // 1-4: corners, 5-8: edge midpoints, 0: inside the rect, -1: nothing hit
    private int getActiveHandle(float x, float y) {
        // Each hit area is a 60x60 square, ±30 px around the handle, which is larger than the
        // drawn radius of 15. The checks run in order, so on a small frame where areas overlap,
        // corners win over edge midpoints, and every handle wins over the interior.
        if (this.isWithinHandle(x, y, this.cropRect.left, this.cropRect.top, 30.0f)) {
            return 1;
        }
        if (this.isWithinHandle(x, y, this.cropRect.right, this.cropRect.top, 30.0f)) {
            return 2;
        }
        if (this.isWithinHandle(x, y, this.cropRect.left, this.cropRect.bottom, 30.0f)) {
            return 3;
        }
        if (this.isWithinHandle(x, y, this.cropRect.right, this.cropRect.bottom, 30.0f)) {
            return 4;
        }
        if (this.isWithinHandle(x, y, this.cropRect.centerX(), this.cropRect.top, 30.0f)) {
            return 5;
        }
        if (this.isWithinHandle(x, y, this.cropRect.centerX(), this.cropRect.bottom, 30.0f)) {
            return 6;
        }
        if (this.isWithinHandle(x, y, this.cropRect.left, this.cropRect.centerY(), 30.0f)) {
            return 7;
        }
        if (this.isWithinHandle(x, y, this.cropRect.right, this.cropRect.centerY(), 30.0f)) {
            return 8;
        }
        if (this.cropRect.contains(x, y)) {
            return 0;
        }
        return -1;
    }

    private boolean isWithinHandle(float x, float y, float handleX, float handleY, float handleSize) {
        return Math.abs(x - handleX) <= handleSize && Math.abs(y - handleY) <= handleSize;
    }

    private void updateCropRect(float deltaX, float deltaY) {
        RectF newRect = new RectF(this.cropRect);
        switch (this.activeHandle) {
            // Moving the whole frame shifts it, then slides it back inside the bounds on each
            // side. This keeps its size as long as the frame is no larger than the bounds.
            case 0: {
                newRect.offset(deltaX, deltaY);
                if (newRect.left < this.imageBounds.left) {
                    newRect.offset(this.imageBounds.left - newRect.left, 0.0f);
                }
                if (newRect.top < this.imageBounds.top) {
                    newRect.offset(0.0f, this.imageBounds.top - newRect.top);
                }
                if (newRect.right > this.imageBounds.right) {
                    newRect.offset(this.imageBounds.right - newRect.right, 0.0f);
                }
                if (!(newRect.bottom > this.imageBounds.bottom)) break;
                newRect.offset(0.0f, this.imageBounds.bottom - newRect.bottom);
                break;
            }
            case 1: {
                newRect.left += deltaX;
                newRect.top += deltaY;
                break;
            }
            case 2: {
                newRect.right += deltaX;
                newRect.top += deltaY;
                break;
            }
            case 3: {
                newRect.left += deltaX;
                newRect.bottom += deltaY;
                break;
            }
            case 4: {
                newRect.right += deltaX;
                newRect.bottom += deltaY;
                break;
            }
            case 5: {
                newRect.top += deltaY;
                break;
            }
            case 6: {
                newRect.bottom += deltaY;
                break;
            }
            case 7: {
                newRect.left += deltaX;
                break;
            }
            case 8: {
                newRect.right += deltaX;
                break;
            }
        }
        // Corner and edge drags can push a side past the bounds, and these clamps stop that side
        // at the edge of the image.
        if (newRect.left < this.imageBounds.left) {
            newRect.left = this.imageBounds.left;
        }
        if (newRect.top < this.imageBounds.top) {
            newRect.top = this.imageBounds.top;
        }
        if (newRect.right > this.imageBounds.right) {
            newRect.right = this.imageBounds.right;
        }
        if (newRect.bottom > this.imageBounds.bottom) {
            newRect.bottom = this.imageBounds.bottom;
        }
        // The new frame is kept only if neither side falls below 100 px, or below the current size
        // if that is already smaller. A frame 120 wide whose left handle is dragged 30 right would
        // be 90 wide, so the whole change, y included, is dropped. A handle dragged past the
        // opposite side gives a negative size and is dropped the same way.
        if (newRect.width() >= Math.min(100.0f, this.cropRect.width()) && newRect.height() >= Math.min(100.0f, this.cropRect.height())) {
            this.cropRect.set(newRect);
        }

    }
}
