// Stand-in for the tkrefreshlayout library's pull-to-refresh and load-more layout.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import lombok.Setter;

public class TwinklingRefreshLayout extends FrameLayout {
    public interface IHeaderView {
    }

    public interface IBottomView {
    }

    View header;
    View bottom;
    @Setter
    RefreshListenerAdapter onRefreshListener;
    float downY;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderView(IHeaderView headerView) {
        header = (View) headerView;
        addView(header, new LayoutParams(-1, -2, Gravity.TOP));
        finishRefreshing();
    }

    public void setBottomView(IBottomView bottomView) {
        bottom = (View) bottomView;
        addView(bottom, new LayoutParams(-1, -2, Gravity.BOTTOM));
        finishLoadmore();
    }

    public void finishRefreshing() {
        header.setVisibility(GONE);
    }

    public void finishLoadmore() {
        bottom.setVisibility(GONE);
    }

    /**
     * The library animates a pull through its header and bottom views; this stub only fires
     * onRefresh or onLoadMore once, on ACTION_UP after a fixed 50-pixel drag.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && dy > 50 && !getChildAt(0).canScrollVertically(-1)) {
            header.setVisibility(VISIBLE);
            onRefreshListener.onRefresh(this);
        } else if (event.getAction() == MotionEvent.ACTION_UP && dy < -50 && !getChildAt(0).canScrollVertically(1)) {
            bottom.setVisibility(VISIBLE);
            onRefreshListener.onLoadMore(this);
        }
        return super.dispatchTouchEvent(event);
    }
}
