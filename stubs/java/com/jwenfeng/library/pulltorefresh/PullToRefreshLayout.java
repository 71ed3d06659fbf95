// Stand-in for the pull-to-refresh library's PullToRefreshLayout (com.jwenfeng.library.pulltorefresh): wraps one list;
// a pull down at its top refreshes, a pull up at its end loads more.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PullToRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final float threshold;
    private View content;
    private TextView emptyView;
    private BaseRefreshListener listener;
    private boolean canLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        emptyView = new TextView(getContext());
        emptyView.setText("暂无数据");
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * This stub only clears the flag that blocks a second refresh; the library also closes the
     * refresh header it shows while loading, and this stub draws no header at all.
     */
    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    /** 0 shows the list, 2 the empty view. */
    public void showView(int status) {
        content.setVisibility(status == 0 ? VISIBLE : GONE);
        emptyView.setVisibility(status == 2 ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE) {
            return false;
        }
        float dy = ev.getY() - downY;
        return dy > touchSlop && !content.canScrollVertically(-1)
                || dy < -touchSlop && canLoadMore && !content.canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float pulled = (ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(pulled > 0 || canLoadMore ? pulled : 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.animate().translationY(0);
                if (listener == null || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    return true;
                }
                if (pulled >= threshold && !refreshing) {
                    refreshing = true;
                    listener.refresh();
                } else if (pulled <= -threshold && canLoadMore && !loadingMore) {
                    loadingMore = true;
                    listener.loadMore();
                }
                return true;
        }
        return true;
    }
}
