/*
 * Robolectric test of paged loading on the result screen. Scrolling near the end loads the next
 * page, growing the list from 10 to 20 to 23 rows plus one footer, and an empty fourth page ends
 * paging with the no-more footer. A pull on the SwipeRefreshLayout then reloads page one, back to
 * ten rows with the same first name. pull drives the drag with touch events and calls the refresh
 * listener itself.
 */
package com.domain.crawlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.domain.crawlink.com.crawlink.R;
import com.domain.crawlink.com.crawlink.ui.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PagingTest extends AppTestSupport {

    @Test
    public void scrollingToTheEndAppendsThePageAfterAndPullingReloadsPageOne() throws Exception {
        SearchActivity search = searchFromHome("电影");
        RecyclerView list = list(search.findViewById(R.id.recyclerView));
        String first = rowText(list, 0, R.id.info_name);
        list.scrollToPosition(10);
        // The + 1 is the footer row after the 20 results.
        waitFor(() -> list.getAdapter().getItemCount() == 20 + 1);
        // Scrolled again so the newly appended rows are laid out before row 10 is read.
        list.scrollToPosition(10);
        idle();
        // Position 10 shows 11, so info_num counts from one.
        assertEquals("11", rowText(list, 10, R.id.info_num));
        assertEquals("经典电影合集 第13部 1080p.mkv", rowText(list, 10, R.id.info_name));
        list.scrollToPosition(20);
        // 23 results means the third page held only 3.
        waitFor(() -> list.getAdapter().getItemCount() == 23 + 1);
        list.scrollToPosition(23);
        waitFor(() -> list.getAdapter().getItemViewType(23) == R.layout.view_nomore);
        // Page 4 came back empty; the no-more footer asks for no further page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Field pageIndex = SearchActivity.class.getDeclaredField("pageIndex");
        pageIndex.setAccessible(true);
        // pageIndex is static, hence get with null; 4 is the empty page that ended paging.
        assertEquals(4, pageIndex.getInt(null));

        list.scrollToPosition(0);
        idle();
        // Back at the top first, since a pull only refreshes from the start of the list.
        pull(findAll(search.findViewById(R.id.recyclerView), SwipeRefreshLayout.class).get(0));
        waitFor(() -> list.getAdapter().getItemCount() == 10 + 1);
        assertEquals(first, rowText(list, 0, R.id.info_name));
    }

    private static void pull(SwipeRefreshLayout layout) throws Exception {
        long time = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 5, 0));
        // Moves 25 px a step from y 25 to 600, a drag far past the start point.
        for (int y = 25; y <= 600; y += 25) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 700, MotionEvent.ACTION_UP, x, 600, 0));
        // The drag alone must have set the refreshing state before the listener is called.
        assertTrue(layout.isRefreshing());
        // The pull has started the refresh; Robolectric does not run the spinner's view animation,
        // whose end hands it to the listener, so the test does that step.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
