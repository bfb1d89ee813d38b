/*
 * Launches MainActivity and checks its first state: a three-page pager with tabs 搜索, 收藏 and 帮助,
 * and page 0 shown with its header, keyword field and search button visible.
 */
package com.domain.crawlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.domain.crawlink.com.crawlink.R;
import com.domain.crawlink.com.crawlink.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void launcherShowsThreePagesWithTheSearchPageFirst() {
        MainActivity main = startMain();
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp);
        assertEquals(3, pager.getAdapter().getCount());
        for (String title : new String[]{"搜索", "收藏", "帮助"}) {
            findText(main.findViewById(R.id.tl), title);
        }
        assertEquals(0, pager.getCurrentItem());
        assertEquals("搜索", text(main, R.id.tv_header_center));
        assertTrue(main.findViewById(R.id.et_search_keyword).isShown());
        assertTrue(main.findViewById(R.id.iv_search).isShown());
        // Waits, since the count of 30 is filled in only after start.
        waitFor(() -> text(main, R.id.tv_totalCount).equals("30"));
    }
}
