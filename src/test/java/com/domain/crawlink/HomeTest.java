/*
 * Robolectric tests of the home page counts. The first serves records dated today, today,
 * yesterday and an old date, expecting total 4, today 2 and yesterday 1, then restarts the server
 * with one record from yesterday and expects the refresh icon to give 1, 0 and 1. The second runs
 * with no server and expects the page to stay open showing 0.
 */
package com.domain.crawlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.domain.crawlink.com.crawlink.R;
import com.domain.crawlink.com.crawlink.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import stub.SearchServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    @Test
    public void homeShowsTheServerCountsAndTheRefreshIconFetchesThemAgain() throws Exception {
        String today = LocalDate.now() + " 08:00:00";
        String yesterday = LocalDate.now().minusDays(1) + " 08:00:00";
        server.stop();
        // The server is restarted because the data it serves is fixed by the records file given at
        // start.
        server = SearchServer.start(SERVER_DIR, writeRecords(today, today, yesterday, "2020-01-01 08:00:00"));
        MainActivity main = startMain();
        waitFor(() -> text(main, R.id.tv_totalCount).equals("4"));
        assertEquals("2", text(main, R.id.tv_today_grow));
        assertEquals("1", text(main, R.id.tv_yesterday_grow));

        server.stop();
        server = SearchServer.start(SERVER_DIR, writeRecords(yesterday));
        main.findViewById(R.id.iv_refresh).performClick();
        waitFor(() -> text(main, R.id.tv_totalCount).equals("1"));
        assertEquals("0", text(main, R.id.tv_today_grow));
        assertEquals("1", text(main, R.id.tv_yesterday_grow));
    }

    @Test
    public void homeKeepsRunningWhenTheServerIsDown() {
        server.stop();
        server = null;
        MainActivity main = startMain();
        main.findViewById(R.id.iv_refresh).performClick();
        // Twenty short idle rounds let any failure callback posted to the main looper run before
        // the checks.
        for (int i = 0; i < 20; i++) {
            idle();
        }
        assertFalse(main.isFinishing());
        assertEquals("0", text(main, R.id.tv_totalCount));
    }
}
