/*
 * Drives a two-page form: step is 0 or 1 and decides which of step1Ly and step2Ly is shown, what
 * the bottom text does and what back does. The bottom text moves step 0 to step 1 and finishes on
 * step 1, while back returns step 1 to step 0 and otherwise finishes.
 */
package com.brarara.driver.user;

import android.app.Activity;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarara.driver.R;
import com.brarara.driver.widget.FormItem;
import com.ralsafen.android.ID;
import com.ralsafen.android.check.NotNull;
import com.ralsafen.android.component.Binder;
import com.ralsafen.android.component.Value;
import com.ralsafen.android.widget.TouchableOpacity;

@ID(R.layout.acitivty_bind_uersinfo)
public class BindUserInfoActivity extends Activity implements Binder
{
    @ID(R.id.backBn)
    private TouchableOpacity backBt;
    @ID(R.id.botXt)
    private TextView botXt;
    @ID(R.id.imLy)
    private FrameLayout imLy;
    @ID(R.id.certifyIm)
    private ImageView certifyIm;

    @ID(R.id.step1Ly)
    private LinearLayout step1Ly;
    @ID(R.id.nameEt)
    @Value("name")
    @NotNull
    private FormItem nameEt;
    @ID(R.id.cardIDEt)
    @Value("cardID")
    @NotNull
    private FormItem cardIDEt;

    @ID(R.id.numEt)
    @Value("num")
    @NotNull
    private FormItem numEt;
    @ID(R.id.step2Ly)
    private LinearLayout step2Ly;
    @ID(R.id.codeEt)
    @Value("code")
    @NotNull
    private FormItem codeEt;
    @ID(R.id.companyEt)
    @Value("company")
    @NotNull
    private FormItem companyEt;
    @ID(R.id.bankEt)
    @Value("bank")
    @NotNull
    private FormItem bankEt;

    /**
     * Only backStep0 and goStep1 assign step, to 0 and 1, which is why the step == 1 and step != 0
     * checks agree.
     */
    private int step = 0;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity.
     */
    private Handler handler = new Handler();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (step == 1)
            {
                backStep0();
            }
            else
            {
                finish();
            }
            // The back key is handled here without calling super, so the default onKeyDown back
            // handling is skipped.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBindCreate()
    {

    }

    @Override
    public void onBindData()
    {
        // Delayed 100 ms because imLy.getWidth() is 0 before the first layout pass; if layout
        // still has not run, the image gets height 0.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Multiplies before dividing so integer division keeps the ratio: width 632 gives
                // 632*135/316 = 270, whereas 135/316 alone is 0.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(imLy.getWidth(), imLy.getWidth() * 135 / 316);
                certifyIm.setLayoutParams(lp);
            }
        }, 100);
    }

    @Override
    public void onBindListener()
    {
        backBt.setOnPress(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (step != 0)
                {
                    backStep0();
                }
                else
                {
                    finish();
                }
            }
        });
        botXt.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (step == 0)
                {
                    goStep1();
                }
                else
                {
                    finish();
                }
            }
        });
    }

    /**
     * Visibility of both layouts and the label change together so the screen always matches step.
     */
    private void backStep0()
    {
        step = 0;
        step1Ly.setVisibility(View.VISIBLE);
        step2Ly.setVisibility(View.GONE);
        botXt.setText("下一步");
    }

    private void goStep1()
    {
        step = 1;
        step1Ly.setVisibility(View.GONE);
        step2Ly.setVisibility(View.VISIBLE);
        botXt.setText("确认");
    }
}
