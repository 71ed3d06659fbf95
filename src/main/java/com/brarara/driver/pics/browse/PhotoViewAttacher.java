/*
 * Wraps an ImageView so that touches scale and move the picture through two matrices: baseMatrix
 * fits the drawable into the view, suppMatrix holds the user's zoom and pan, and their product is
 * set as the image matrix. onTouch feeds every event to the inner ScaleDragDetector, which calls
 * back onDrag, onFling and onScale, and also to a platform GestureDetector for taps. Those
 * callbacks and update() end in checkAndApply, which pulls the picture back into the view and
 * reports the reached edge. onTouch and onDrag use that edge to decide whether the parent may
 * intercept the gesture. A fling runs as a chain of posted animation frames driven by an
 * OverScroller.
 */
package com.brarara.driver.pics.browse;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * Makes an ImageView zoomable: pinch to zoom (1x to 3x), drag and fling to pan, and a single tap
 * reports where on the photo it fell. update() refits after the drawable changes.
 */
public class PhotoViewAttacher implements OnGestureListener, View.OnTouchListener {
    /**
     * Zoom bounds relative to the fitted size; onScale clamps every step into this range, and
     * onTouch compares the current zoom against MIN_SCALE.
     */
    private static final float MIN_SCALE = 1f, MAX_SCALE = 3f;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    /**
     * The user's zoom and pan, applied after baseMatrix; update() resets it, so a refit drops the
     * zoom.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Scratch matrix rebuilt as baseMatrix followed by suppMatrix in getDisplayRect and
     * checkAndApply; its contents are valid only right after one of those calls.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * getDisplayRect returns this same object every time, so a later call overwrites what an
     * earlier caller still holds.
     */
    private final RectF displayRect = new RectF();
    /**
     * Buffer that getScale fills through Matrix.getValues.
     */
    private final float[] values = new float[9];
    private final GestureDetector scaleDragDetector;
    private final android.view.GestureDetector tapDetector;
    private final OverScroller scroller;
    private OnPhotoTapListener photoTapListener;
    /**
     * Scroller position of the previous fling frame; each frame translates by the difference to
     * the new position.
     */
    private int flingX, flingY;

    public interface OnPhotoTapListener {
        /**
         * x and y are fractions (0..1) of the shown photo's width and height.
         */
        void onPhotoTap(View view, float x, float y);
    }

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        Context context = imageView.getContext();
        // Without the MATRIX scale type the view would ignore setImageMatrix.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            // Refits only when the width or height changes, so a relayout that merely moves the
            // view keeps the zoom.
            if (r - l != or - ol || b - t != ob - ot) {
                update();
            }
        });
        scroller = new OverScroller(context);
        scaleDragDetector = new ScaleDragDetector(context);
        scaleDragDetector.setOnGestureListener(this);
        tapDetector = new android.view.GestureDetector(context, new android.view.GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (photoTapListener != null) {
                    RectF rect = getDisplayRect();
                    if (rect == null || rect.isEmpty()) {
                        // With no drawable or an empty display rectangle, the tap is reported
                        // relative to the whole view instead.
                        rect = new RectF(0, 0, imageView.getWidth(), imageView.getHeight());
                    }
                    // Example: a picture shown from left 100 to right 500 (width 400) and a tap at
                    // x 300 give (300 - 100) / 400 = 0.5. A tap outside the picture gives a value
                    // below 0 or above 1.
                    photoTapListener.onPhotoTap(imageView, (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                }
                // Returns true for every single tap, even with no listener set.
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    /**
     * Fits the current drawable to the view (centred) and drops any zoom.
     */
    public void update() {
        Drawable d = imageView.getDrawable();
        int w = imageView.getWidth(), h = imageView.getHeight();
        // Both matrices are cleared first, so with no drawable or a zero size the picture is drawn
        // untransformed.
        suppMatrix.reset();
        baseMatrix.reset();
        if (d != null && w > 0 && h > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // CENTER keeps the aspect ratio. Example: a 2000x1000 drawable in a 1000x1500 view
            // scales by min(0.5, 1.5) = 0.5 to 1000x500 and is placed (1500 - 500) / 2 = 500 down.
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }
        checkAndApply();
    }

    private float getScale() {
        suppMatrix.getValues(values);
        // Only the X scale is read; suppMatrix is only ever scaled by equal X and Y factors, so it
        // stands for both.
        return values[Matrix.MSCALE_X];
    }

    private RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        // The shown bounds come from mapping the drawable's intrinsic rectangle through base, then
        // supp.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(displayRect);
        return displayRect;
    }

    /**
     * Keeps the photo covering the view where it is larger than it, centred where smaller, then
     * shows it. Returns which horizontal edge is reached: -1 left, 1 right, 2 both, 0 none.
     */
    private int checkAndApply() {
        // Stays 2 when there is no drawable or the picture is no wider than the view.
        int edge = 2;
        RectF rect = getDisplayRect();
        if (rect != null) {
            int w = imageView.getWidth(), h = imageView.getHeight();
            float dx, dy;
            if (rect.height() <= h) {
                // Shorter than the view, the picture is centred. Example: height 500 in a 1500
                // view with top 200 moves by (1500 - 500) / 2 - 200 = 300.
                dy = (h - rect.height()) / 2 - rect.top;
            } else {
                // Taller than the view, a gap at the top is closed first, otherwise a gap at the
                // bottom; with no gap it stays put.
                dy = rect.top > 0 ? -rect.top : rect.bottom < h ? h - rect.bottom : 0;
            }
            if (rect.width() <= w) {
                dx = (w - rect.width()) / 2 - rect.left;
            } else if (rect.left >= 0) {
                dx = -rect.left;
                edge = -1;
            } else if (rect.right <= w) {
                dx = w - rect.right;
                edge = 1;
            } else {
                dx = 0;
                edge = 0;
            }
            // The correction goes into suppMatrix itself, so the next drag or fling frame starts
            // from the corrected position.
            suppMatrix.postTranslate(dx, dy);
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
        return edge;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new touch stops any running fling, and that fling's next frame then ends its
            // chain.
            scroller.forceFinished(true);
            // While zoomed, the pager may not take the drag; at 1x it swipes pages as usual.
            v.getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            // A second finger always keeps the parent from intercepting, so a pinch at 1x is not
            // taken as a swipe.
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The scale-drag result is computed first, so the tap detector's short-circuit OR cannot
        // skip it and both detectors see every event.
        boolean handled = scaleDragDetector.onTouchEvent(ev);
        return tapDetector.onTouchEvent(ev) || handled;
    }

    @Override
    public void onDrag(float dx, float dy) {
        // During a pinch, drags are ignored because onScale already moves the picture about the
        // focus point.
        if (scaleDragDetector.isScaling()) {
            return;
        }
        suppMatrix.postTranslate(dx, dy);
        int edge = checkAndApply();
        // At the edge the photo was dragged towards, the pager may take over.
        if (edge == 2 || (edge == -1 && dx > 0) || (edge == 1 && dx < 0)) {
            // Example: with the left edge reached (-1) and a drag to the right (dx > 0), the
            // parent may intercept and take the gesture. A picture no wider than the view (2)
            // always allows it.
            imageView.getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        int w = imageView.getWidth(), h = imageView.getHeight();
        // Scroll positions are the negated display offsets, e.g. a left of -300 gives flingX 300.
        flingX = Math.round(-rect.left);
        flingY = Math.round(-rect.top);
        // When wider than the view, the range runs from 0 to the overflow; otherwise min and max
        // both equal the start, so that axis does not move. The same holds for Y below.
        int maxX = rect.width() > w ? Math.round(rect.width() - w) : flingX;
        int minX = rect.width() > w ? 0 : flingX;
        int maxY = rect.height() > h ? Math.round(rect.height() - h) : flingY;
        int minY = rect.height() > h ? 0 : flingY;
        // The detector passes negated velocities, so the scroll position moves against the finger
        // and the picture moves with it.
        scroller.fling(flingX, flingY, Math.round(velocityX), Math.round(velocityY), minX, maxX, minY, maxY);
        imageView.postOnAnimation(new Runnable() {
            @Override
            public void run() {
                if (scroller.isFinished() || !scroller.computeScrollOffset()) {
                    return;
                }
                // Translating by old minus new position moves the picture against the scroll, e.g.
                // going from 300 to 320 shifts it 20 px left.
                suppMatrix.postTranslate(flingX - scroller.getCurrX(), flingY - scroller.getCurrY());
                checkAndApply();
                flingX = scroller.getCurrX();
                flingY = scroller.getCurrY();
                // Reposts itself each frame until the scroller finishes or a new touch stops it.
                imageView.postOnAnimation(this);
            }
        });
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        float scale = getScale();
        // Example: at scale 2.5 a factor of 1.5 gives 3.75, which is clamped to 3, so the step
        // applied is 3 / 2.5 = 1.2 about the focus point.
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * scaleFactor));
        suppMatrix.postScale(target / scale, target / scale, focusX, focusY);
        // Zooming back towards 1x recentres the picture here, through checkAndApply.
        checkAndApply();
    }

    /**
     * Turns touches into onDrag, onFling and onScale: drags follow the mean of the pointers once
     * past the touch slop, and a drag that ends fast enough flings.
     */
    private static class ScaleDragDetector implements GestureDetector {
        private final ScaleGestureDetector scaleDetector;
        /**
         * Both thresholds come from ViewConfiguration, already scaled to the screen density.
         */
        private final float touchSlop, minimumVelocity;
        private OnGestureListener listener;
        private VelocityTracker velocityTracker;
        private float lastX, lastY;
        /**
         * Cleared on each ACTION_DOWN and set once a move passes the touch slop; until then, moves
         * neither drag nor update lastX and lastY.
         */
        private boolean dragging;

        ScaleDragDetector(Context context) {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            touchSlop = configuration.getScaledTouchSlop();
            minimumVelocity = configuration.getScaledMinimumFlingVelocity();
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float factor = detector.getScaleFactor();
                    // A NaN or infinite factor is dropped here, so it never reaches the matrix.
                    if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                        return false;
                    }
                    listener.onScale(factor, detector.getFocusX(), detector.getFocusY());
                    return true;
                }
            });
        }

        @Override
        public void setOnGestureListener(OnGestureListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isScaling() {
            return scaleDetector.isInProgress();
        }

        private static float mean(MotionEvent ev, boolean x) {
            // On ACTION_POINTER_UP the lifting pointer is still in the event, so it is left out of
            // the mean.
            int skip = ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? ev.getActionIndex() : -1;
            float sum = 0;
            int n = 0;
            for (int i = 0; i < ev.getPointerCount(); i++) {
                if (i != skip) {
                    sum += x ? ev.getX(i) : ev.getY(i);
                    n++;
                }
            }
            // Returns 0 when no pointer is counted, instead of dividing by zero.
            return n == 0 ? 0 : sum / n;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // The scale detector sees every event before the drag handling below.
            scaleDetector.onTouchEvent(ev);
            float x = mean(ev, true), y = mean(ev, false);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(ev);
                    lastX = x;
                    lastY = y;
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = x - lastX, dy = y - lastY;
                    if (!dragging) {
                        // Example: with a slop of 16 px, a move of 10 by 10 (about 14.1 px) does
                        // not start a drag, but 12 by 12 (about 17 px) does. That whole distance
                        // is sent as the first onDrag.
                        dragging = Math.hypot(dx, dy) >= touchSlop;
                    }
                    if (dragging) {
                        listener.onDrag(dx, dy);
                        lastX = x;
                        lastY = y;
                    }
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    // Adding or lifting a finger makes the mean jump, so the reference point is
                    // reset here and the jump is not sent as a drag.
                    lastX = x;
                    lastY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    if (dragging && velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                        // 1000 makes the velocities pixels per second.
                        velocityTracker.computeCurrentVelocity(1000);
                        float vx = velocityTracker.getXVelocity(), vy = velocityTracker.getYVelocity();
                        // Flings only when the faster axis reaches the platform's minimum fling
                        // velocity.
                        if (Math.max(Math.abs(vx), Math.abs(vy)) >= minimumVelocity) {
                            listener.onFling(lastX, lastY, -vx, -vy);
                        }
                    }
                    // fall through
                case MotionEvent.ACTION_CANCEL:
                    if (velocityTracker != null) {
                        // The tracker is recycled at the end of every gesture, whether it ends in
                        // UP or CANCEL.
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
            }
            // Every event is reported as handled.
            return true;
        }
    }
}
