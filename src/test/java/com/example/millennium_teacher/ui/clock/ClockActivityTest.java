/*
 * Drives the clock screen against a local server that holds twelve records for id 7. It checks
 * ten-row paging, load-more, refresh, and the empty-page and failure toasts. It also checks that
 * the page number stays put after an empty or failed load.
 */
package com.example.millennium_teacher.ui.clock;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.MotionEvent;

import com.example.millennium_teacher.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClockActivityTest extends AppTest {
    ClockActivity activity;

    void launch(String userToken) throws Exception {
        // s1 has no time and s2 to s12 have 8:00; at ten per page the server returns s1 to s10
        // first, then s11 and s12.
        StringBuilder records = new StringBuilder("{'name':'s1'}");
        for (int i = 2; i <= 12; i++) {
            records.append(",{'name':'s").append(i).append("','time':'8:00'}");
        }
        serve("{'tokens':['t'],'clocks':{'7':[" + records + "]}}", userToken);
        activity = Robolectric.buildActivity(ClockActivity.class, new Intent().putExtra("id", 7)).setup().get();
    }

    void pull(boolean up) throws InterruptedException {
        // Scrolls to the list's end first, because the layout starts a pull only when its child
        // cannot scroll further in that direction.
        activity.binding.recyclerView.scrollToPosition(up ? activity.list.size() - 1 : 0);
        await(() -> !activity.binding.recyclerView.canScrollVertically(up ? 1 : -1));
        // Presses at y 200, then releases at 50 (a drag of -150, meaning load more) or at 350
        // (+150, meaning refresh).
        activity.binding.refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
        activity.binding.refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, up ? 50 : 350, 0));
    }

    void awaitRows(int rows) throws InterruptedException {
        await(() -> activity.clockAdapter.getItemCount() == rows);
        // Also checks the last row, e.g. 12 rows must end with s12.
        assertEquals("s" + rows, activity.list.get(rows - 1).getName());
    }

    @Test
    public void pagesLoadMoreAndRefresh() throws Exception {
        launch("t");
        awaitRows(10);
        pull(true);
        awaitRows(12);
        pull(true);
        // Page 3 is empty, so the test expects 12 rows to remain and the page to stay at 2.
        awaitToast("已无更多数据");
        assertEquals(12, activity.clockAdapter.getItemCount());
        assertEquals(2, activity.page);

        pull(false);
        awaitToast("刷新成功");
        awaitRows(10);
        ShadowToast.reset();
        pull(true);
        awaitRows(12);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void failuresShowTheirMessageAndKeepPage() throws Exception {
        launch("old");
        awaitToast("登录已过期，请重新登录");
        // Stops the first server, since stopServer only stops the latest one.
        server.stop();
        launch("t");
        awaitRows(10);
        server.stop();
        pull(true);
        awaitToast("请检查网络");
        assertEquals(1, activity.page);
        ShadowToast.reset();
        pull(false);
        awaitToast("请检查网络");
        assertEquals(1, activity.page);
        // A failed refresh is expected to empty the list while the page stays 1.
        await(() -> activity.binding.recyclerView.getChildCount() == 0);
        assertEquals(0, activity.binding.recyclerView.getChildCount());
    }
}
