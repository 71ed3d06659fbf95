package com.brarara.driver.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brarara.driver.R;
import com.brarara.driver.util.CommonUtil;

/**
 * A half-circle gauge over the top of the view: a grey track and a theme-coloured arc for the
 * progress, out of MAX points (clamped to 0..MAX).
 */
public class HalfCircleView extends View {
    private static final int MAX = 1000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public HalfCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = getResources().getDisplayMetrics().density * 10;
        // The arc's circle is as wide as the view and its centre sits near the bottom edge.
        float radius = Math.min(getWidth() / 2f, getHeight() - stroke) - stroke / 2;
        float cx = getWidth() / 2f, cy = getHeight() - stroke / 2;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFE5E5E5);
        canvas.drawArc(oval, 180, 180, false, paint);
        paint.setColor(CommonUtil.getColor(R.color.theme));
        canvas.drawArc(oval, 180, 180f * progress / MAX, false, paint);
    }
}
