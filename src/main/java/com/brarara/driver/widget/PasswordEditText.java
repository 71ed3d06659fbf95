package com.brarara.driver.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A row of digit cells for a numeric password: each entered digit shows as a dot, and the
 * listener gets the whole entry once every cell is filled.
 */
public class PasswordEditText extends EditText {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable bgDrawable;
    private Drawable focusDrawable;
    private int count;
    private float dividerWidth;
    private int dividerColor;
    private int passwordColor;
    private int passwordRadius;
    private OnTextFinishListener listener;

    public interface OnTextFinishListener {
        void onFinish(String text);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
                invalidate();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null && count > 0 && s.length() == count) {
                    listener.onFinish(s.toString());
                }
            }
        });
    }

    /**
     * bgRes is the box behind all cells, split into count cells by dividers of the given width and
     * color; entered digits are dots of passwordColor and passwordRadius (px); focusRes marks the
     * cell that takes the next digit.
     */
    public void initStyle(int bgRes, int count, float dividerWidth, int dividerColor, int passwordColor, int passwordRadius, int focusRes) {
        this.bgDrawable = getContext().getResources().getDrawable(bgRes, null);
        this.focusDrawable = getContext().getResources().getDrawable(focusRes, null);
        this.count = count;
        this.dividerWidth = dividerWidth;
        this.dividerColor = dividerColor;
        this.passwordColor = passwordColor;
        this.passwordRadius = passwordRadius;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        invalidate();
    }

    public void clearText() {
        setText("");
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The typed text itself is never drawn.
        if (count <= 0) {
            return;
        }
        int w = getWidth(), h = getHeight();
        float cell = w / (float) count;
        bgDrawable.setBounds(0, 0, w, h);
        bgDrawable.draw(canvas);
        paint.setColor(dividerColor);
        paint.setStrokeWidth(dividerWidth);
        for (int i = 1; i < count; i++) {
            canvas.drawLine(cell * i, 0, cell * i, h, paint);
        }
        int length = length();
        if (length < count) {
            focusDrawable.setBounds((int) (cell * length), 0, (int) (cell * (length + 1)), h);
            focusDrawable.draw(canvas);
        }
        paint.setColor(passwordColor);
        float radius = Math.min(passwordRadius, Math.min(cell, h) / 3f);
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(cell * i + cell / 2, h / 2f, radius, paint);
        }
    }
}
