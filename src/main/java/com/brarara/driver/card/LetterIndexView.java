/*
 * Draws 27 labels, "↑" and then A to Z, in equal rows down the full height, and maps the touch Y
 * to a row. hit holds the row under the finger, or -1 when there is none; drawing colours that
 * row. Touch events update hit and notify the listener only when the row changes.
 */
package com.brarara.driver.card;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical bar of "↑" and A–Z. Touching it reports the letter under the finger; lifting the
 * finger reports onCancel.
 */
public class LetterIndexView extends View {
    private static final String[] LETTERS = {"\u2191", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private int hit = -1;

    public interface OnTouchingLetterChangedListener {
        void onHit(String letter);

        void onCancel();
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text size is the smaller of 80% of a cell's height and 70% of the view's width; a
        // height of 540 gives cells of 20 and a size of at most 16.
        float cell = getHeight() / (float) LETTERS.length;
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.7f));
        // ascent is negative, so this offset moves the baseline down by half the glyph height and
        // centres each label on its cell's middle.
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == hit ? 0xFF2F7CF6 : 0xFF666666);
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Converts Y to a row and clamps it, so dragging above or below the view gives the first
        // or last row. With height 540, y=100 gives 100/540*27 = 5, which is "E".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A move within the same row neither re-notifies nor redraws.
                if (index != hit) {
                    hit = index;
                    if (listener != null) {
                        listener.onHit(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                hit = -1;
                if (listener != null) {
                    listener.onCancel();
                }
                invalidate();
                break;
        }
        // Returning true keeps the whole gesture here, so MOVE and UP events keep arriving after
        // DOWN.
        return true;
    }
}
