/*
 * Three-step progress indicator that setStyle restyles for a given current step and state. Steps
 * before the current one get the success icon, a blue label and, where they connect to it, a blue
 * arrow. The current step gets blue, red or success styling chosen by the color argument.
 * Drawables are read from the constructor's context's Resources, and label colors are parsed from
 * hex strings: red for the red state, blue otherwise.
 */
package com.brarara.driver.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.Widget;

@ID(R.layout.certification_progress)
public class CertificationProgress extends Widget {
    /**
     * 第一步、第二步、第三步
     */
    public static final int NO1 = 1;
    public static final int NO2 = 2;
    public static final int NO3 = 3;

    /**
     * 红色、 蓝色、 灰色、 成功状态
     */
    public static final int COLOR_RED = 1;
    public static final int COLOR_BLUE = 2;
    public static final int COLOR_GREY = 3;
    public static final int COLOR_SUCCESS = 4;

    private Context mContext;
    @ID(R.id.layout)
    private ConstraintLayout layout;

    @ID(R.id.serialX1Tv)
    private TextView serialX1Tv;
    @ID(R.id.serialX2Tv)
    private TextView serialX2Tv;
    @ID(R.id.serialX3Tv)
    private TextView serialX3Tv;
    @ID(R.id.serialX1Iv)
    private ImageView serialX1Iv;
    @ID(R.id.serialX2Iv)
    private ImageView serialX2Iv;
    @ID(R.id.serialX3Iv)
    private ImageView serialX3Iv;
    @ID(R.id.arrowX1Iv)
    private ImageView arrowX1Iv;
    @ID(R.id.arrowX2Iv)
    private ImageView arrowX2Iv;

    public CertificationProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    public void onCreate() {

    }

    /**
     * 设置展示样式
     *
     * @param stepNo
     * @param color
     */
    public void setStyle(int stepNo, int color) {
        // Resources come from the context the constructor stored.
        Resources r = mContext.getResources();
        // Labels are recolored only inside the color branches, so COLOR_GREY or an unknown color
        // leaves the current step's icon and label as they were, and an unknown stepNo changes
        // nothing.
        switch (stepNo) {
            case NO1:
                // Step one touches only its own icon and label; both arrows and the later steps
                // keep whatever an earlier call set.
                if (color == COLOR_BLUE) {
                    serialX1Iv.setImageDrawable(r.getDrawable(R.drawable.user_serial_blue1));
                    serialX1Tv.setTextColor(Color.parseColor("#3497FD"));
                } else if (color == COLOR_RED) {
                    serialX1Iv.setImageDrawable(r.getDrawable(R.drawable.user_serial_red_1));
                    serialX1Tv.setTextColor(Color.parseColor("#FF3030"));
                } else if (color == COLOR_SUCCESS) {
                    serialX1Iv.setImageDrawable(r.getDrawable(R.drawable.user_serial_success));
                    serialX1Tv.setTextColor(Color.parseColor("#3497FD"));
                }
                break;
            case NO2:
                // Step two first marks step one done, with the success icon and a blue label,
                // whatever the color.
                serialX1Iv.setImageDrawable(r.getDrawable(R.drawable.user_serial_success));
                serialX1Tv.setTextColor(Color.parseColor("#3497FD"));
                if (color == COLOR_BLUE) {
                    serialX2Iv.setImageDrawable(r.getDrawable(R.drawable.user_serial_blue2));
                    serialX2Tv.setTextColor(Color.parseColor("#3497FD"));
                    arrowX1Iv.setImageDrawable(r.getDrawable(R.drawable.arrow_blue));
                } else if (color == COLOR_RED) {
                    // Red recolors the second icon, its label and the arrow leading into step two.
                    serialX2Iv.setImageDrawable(r.getDrawable(R.drawable.user_serial_red_2));
                    serialX2Tv.setTextColor(Color.parseColor("#FF3030"));
                    arrowX1Iv.setImageDrawable(r.getDrawable(R.drawable.arrow_red));
                } else if (color == COLOR_SUCCESS) {
                    serialX2Iv.setImageDrawable(r.getDrawable(R.drawable.user_serial_success));
                    serialX2Tv.setTextColor(Color.parseColor("#3497FD"));
                    arrowX1Iv.setImageDrawable(r.getDrawable(R.drawable.arrow_blue));
                }
                break;
            case NO3:
                // Step three marks steps one and two done and turns arrow one blue before the
                // third step is styled by color.
                serialX1Iv.setImageDrawable(r.getDrawable(R.drawable.user_serial_success));
                serialX2Iv.setImageDrawable(r.getDrawable(R.drawable.user_serial_success));
                arrowX1Iv.setImageDrawable(r.getDrawable(R.drawable.arrow_blue));
                serialX1Tv.setTextColor(Color.parseColor("#3497FD"));
                serialX2Tv.setTextColor(Color.parseColor("#3497FD"));
                if (color == COLOR_BLUE) {
                    serialX3Iv.setImageDrawable(r.getDrawable(R.drawable.user_serial_blue3));
                    serialX3Tv.setTextColor(Color.parseColor("#3497FD"));
                    arrowX2Iv.setImageDrawable(r.getDrawable(R.drawable.arrow_blue));
                } else if (color == COLOR_RED) {
                    serialX3Iv.setImageDrawable(r.getDrawable(R.drawable.user_serial_red_3));
                    serialX3Tv.setTextColor(Color.parseColor("#FF3030"));
                    arrowX2Iv.setImageDrawable(r.getDrawable(R.drawable.arrow_red));
                } else if (color == COLOR_SUCCESS) {
                    serialX3Iv.setImageDrawable(r.getDrawable(R.drawable.user_serial_success));
                    serialX3Tv.setTextColor(Color.parseColor("#3497FD"));
                    arrowX2Iv.setImageDrawable(r.getDrawable(R.drawable.arrow_blue));
                }
                break;
            default:
                break;
        }
    }
}
