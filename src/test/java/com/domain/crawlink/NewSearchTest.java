/*
 * Robolectric tests of searching again from the result screen. The first checks the blank and
 * too-short refusals by icon and by Enter, then two searches, and that the second asked for page 1
 * once. The second holds a request open on a silent socket so a new search is refused, then
 * expects the error toast and failed footer. The third covers the top button and back icon.
 */
package com.domain.crawlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.domain.crawlink.com.crawlink.R;
import com.domain.crawlink.com.crawlink.ui.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class NewSearchTest extends AppTestSupport {

    @Test
    public void newSearchByIconAndByEnterWithTheRefusals() {
        SearchActivity search = searchFromHome("电影");
        // Spaces only must count as empty, as the blank-keyword toast shows.
        type(search, "  ");
        search.findViewById(R.id.iv_search).performClick();
        idle();
        assertEquals(search.getString(R.string.keyword_not_empty), toast());
        type(search, "a");
        pressEnter(search);
        assertEquals(search.getString(R.string.keyword_length_message), toast());

        type(search, "Debian 12");
        search.findViewById(R.id.iv_search).performClick();
        waitFor(() -> text(search, R.id.tv_totalCount).equals("共有 1 条数据"));
        RecyclerView list = list(search.findViewById(R.id.recyclerView));
        assertEquals("Debian 12 netinst.iso", rowText(list, 0, R.id.info_name));
        // Position 1, after the single result, is the footer, which must turn into the no-more
        // view.
        waitFor(() -> list.getAdapter().getItemViewType(1) == R.layout.view_nomore);
        type(search, "合集");
        pressEnter(search);
        waitFor(() -> text(search, R.id.tv_totalCount).equals("共有 21 条数据"));
        idle();
        // Counts requests whose path starts with the keyword and ends with p=1, so a doubled
        // submission would count 2.
        assertEquals(1, server.requests.stream().filter(r -> r.startsWith("/search2/合集/") && r.endsWith("&p=1")).count());
    }

    @Test
    public void searchWhileARequestRunsIsRefusedAndAFailedRequestShowsTheError() throws Exception {
        SearchActivity search = searchFromHome("电影");
        server.stop();
        server = null;
        // A server that takes the connection and never answers keeps the request running.
        try (ServerSocket silent = new ServerSocket(8989, 50, InetAddress.getLoopbackAddress())) {
            type(search, "Debian");
            // Enter is pressed every round until the running-search toast appears, since the first
            // press may be the one that starts the request.
            waitFor(() -> {
                pressEnter(search);
                return search.getString(R.string.search_already_running).equals(toast());
            });
        }
        // The socket is closed once the try block ends, and the pending request must then end in
        // the error toast.
        waitFor(() -> search.getString(R.string.error_message).equals(toast()));
        assertTrue(findText(search.getWindow().getDecorView(), "加载失败").isShown());
    }

    @Test
    public void topButtonScrollsUpAndBackIconCloses() {
        SearchActivity search = searchFromHome("电影");
        RecyclerView list = list(search.findViewById(R.id.recyclerView));
        // Position 9 puts the first row off screen, so the top button has something to undo.
        list.scrollToPosition(9);
        idle();
        search.findViewById(R.id.top).performClick();
        idle();
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        search.findViewById(R.id.iv_header_left).performClick();
        assertTrue(search.isFinishing());
    }
}
