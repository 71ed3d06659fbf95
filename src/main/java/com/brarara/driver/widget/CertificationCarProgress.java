/*
 * Three-step progress indicator whose step icons, two connecting arrows and step labels are
 * restyled by setStyle. The caller passes the current step (NO1 to NO3) and a state (one of the
 * COLOR_ constants). Steps before the current one get the highlighted icon, and the current one
 * gets a blue, red or checked icon. Labels up to the current step take the theme color and the
 * rest font_black. Every drawable and color is looked up through CommonUtil.
 */
package com.brarara.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarara.driver.R;
import com.brarara.driver.util.CommonUtil;
import com.ralsafen.android.ID;
import com.ralsafen.android.widget.Widget;

@ID(R.layout.certification_progress_car)
public class CertificationCarProgress extends Widget {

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

    public CertificationCarProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    /**
     * Nothing is prepared here; all styling happens on demand in setStyle.
     */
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
        // stepNo picks the current step; a value outside NO1..NO3 falls to default and changes no
        // view.
        switch (stepNo) {
            case NO1:
                // For step one, blue and red only swap the first icon, while success also resets
                // steps two and three and arrow two to their _d drawables and arrow one to _h. Any
                // other color, such as COLOR_GREY, changes no icon here.
                if (color == COLOR_BLUE) {
                    serialX1Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_one_h));
                } else if (color == COLOR_RED) {
                    serialX1Iv.setImageDrawable(CommonUtil.getDrawable(R.drawable.user_serial_red_1));
                } else if (color == COLOR_SUCCESS) {
                    serialX1Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_check));
                    serialX2Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_two_d));
                    serialX3Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_three_d));
                    arrowX2Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_line_d));
                    arrowX1Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_line_h));
                }
                // Label colors depend only on the step, not on color, so they are set even when no
                // icon branch ran.
                serialX1Tv.setTextColor(CommonUtil.getColor(R.color.theme));
                serialX2Tv.setTextColor(CommonUtil.getColor(R.color.font_black));
                serialX3Tv.setTextColor(CommonUtil.getColor(R.color.font_black));
                break;
            case NO2:
                // For step two the first icon is set to its _h form first, whatever the color.
                serialX1Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_one_h));
                if (color == COLOR_BLUE) {
                    serialX2Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_two_h));
                    arrowX1Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_line_h));
                } else if (color == COLOR_RED) {
                    serialX2Iv.setImageDrawable(CommonUtil.getDrawable(R.drawable.user_serial_red_2));
                    arrowX1Iv.setImageDrawable(CommonUtil.getDrawable(R.drawable.arrow_red));
                } else if (color == COLOR_SUCCESS) {
                    serialX2Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_check));
                    arrowX1Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_line_h));
                    serialX3Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_three_d));
                    arrowX2Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_line_h));
                }
                serialX1Tv.setTextColor(CommonUtil.getColor(R.color.theme));
                serialX2Tv.setTextColor(CommonUtil.getColor(R.color.theme));
                serialX3Tv.setTextColor(CommonUtil.getColor(R.color.font_black));
                break;
            case NO3:
                // For step three the first two icons and arrow one are set to _h before color is
                // looked at.
                serialX1Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_one_h));
                serialX2Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_two_h));
                arrowX1Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_line_h));
                if (color == COLOR_BLUE) {
                    serialX3Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_three_h));
                    arrowX2Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_line_h));
                } else if (color == COLOR_RED) {
                    serialX3Iv.setImageDrawable(CommonUtil.getDrawable(R.drawable.user_serial_red_3));
                    arrowX2Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_line_h));
                } else if (color == COLOR_SUCCESS) {
                    serialX3Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_check));
                    arrowX2Iv.setImageDrawable(CommonUtil.getDrawable(R.mipmap.icon_vehicle_line_h));
                }
                serialX1Tv.setTextColor(CommonUtil.getColor(R.color.theme));
                serialX2Tv.setTextColor(CommonUtil.getColor(R.color.theme));
                serialX3Tv.setTextColor(CommonUtil.getColor(R.color.theme));
                break;
            default:
                break;
        }
    }

}
