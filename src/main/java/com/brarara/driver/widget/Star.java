/*
 * Star rating widget. Each child of the layout is a FrameLayout whose first child is a star image.
 * Tapping the i-th frame fills stars 0 to i, sets the score to i+1 and notifies the callback.
 * setScore and setValue apply the same rendering from code, and the enabled flag blocks only taps.
 */
package com.brarara.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarara.driver.R;
import com.ralsafen.android.ID;
import com.ralsafen.android.component.DataValue;
import com.ralsafen.android.widget.Widget;

/**
 * 评分
 */
@ID(R.layout.star)
public class Star extends Widget implements DataValue<Integer> {
    /**
     * 布局
     */
    @ID(R.id.layout)
    private LinearLayout layout;
    /**
     * 图片控件
     */
    private ImageView[] images;
    /**
     * 回调
     */
    private Callback    callback;
    /**
     * 分数
     */
    private int         score;
    /**
     * 是否可用
     */
    private boolean     enabled = true;

    public Star(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCreate() {
        // The number of stars, and so the maximum score, comes from the number of frames in the
        // layout.
        images = new ImageView[layout.getChildCount()];
        for (int index = 0; index < layout.getChildCount(); index++) {
            FrameLayout frameLayout = (FrameLayout) layout.getChildAt(index);
            images[index] = (ImageView) frameLayout.getChildAt(0);
            frameLayout.setOnClickListener(createClickListener(index));
        }
    }

    /**
     * 创建回调事件
     *
     * @param index 下标
     */
    private View.OnClickListener createClickListener(int index) {
        return v -> {
            if (enabled) {
                render(index);
                // The score is stored before the callback runs, so the callback can read the new
                // value through getScore.
                score = index + 1;
                if (callback != null)
                    callback.execute();
            }
        };
    }

    /**
     * 渲染
     */
    private void render(int index) {
        // Stars up to and including index are filled, and those after it are empty: with five
        // stars, render(2) fills 0 to 2 and empties 3 and 4, while render(-1) empties all of them.
        for (int i = 0; i <= index; i++)
            images[i].setBackgroundResource(R.drawable.star_s);
        for (int i = index + 1; i < images.length; i++)
            images[i].setBackgroundResource(R.drawable.star);
    }

    /**
     * 设置分数
     *
     * @param score 分数
     */
    public void setScore(int score) {
        // Scores are 1-based: setScore(3) calls render(2), and setScore(0) clears every star and
        // stores 0.
        render(score - 1);
        this.score = score;
    }

    /**
     * 获取分数
     */
    public int getScore() {
        return score;
    }

    @Override
    public Integer getValue() {
        return score;
    }

    @Override
    public void setValue(Integer o) {
        setScore(o);
    }

    @Override
    public void setEnabled(boolean b) {
        // Blocks only taps; setScore and setValue still change the rating.
        enabled = b;
    }

    /**
     * 点击回调
     */
    public interface Callback {
        void execute();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
