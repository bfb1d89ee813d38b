/*
 * Robolectric tests of the search results screen, reached from the home screen with the keyword 电影
 * or by starting SearchActivity from an Intent that carries a keyword extra. Each test reads the
 * total-count line and list rows, and checks how category tabs and the sort dialog run the search
 * again. Where a new search runs, waitFor polls until the expected text appears instead of
 * asserting at once.
 */
package com.domain.crawlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.domain.crawlink.com.crawlink.R;
import com.domain.crawlink.com.crawlink.ui.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest extends AppTestSupport {

    @Test
    public void resultScreenListsPageOneAndTheCount() {
        SearchActivity search = searchFromHome("电影");
        assertEquals("共有 23 条数据", text(search, R.id.tv_totalCount));
        RecyclerView list = list(search.findViewById(R.id.recyclerView));
        // Ten rows plus one more item after them: only the first page of the 23 results is listed.
        assertEquals(10 + 1, list.getAdapter().getItemCount());
        // Row numbers start at 1 for adapter position 0.
        assertEquals("1", rowText(list, 0, R.id.info_num));
        assertEquals("经典电影合集 第05部 1080p.mkv", rowText(list, 0, R.id.info_name));
        assertEquals("热度:365", rowText(list, 0, R.id.info_requests));
        // The view with id info_file_count holds the last-access time text.
        assertEquals("最后访问时间:2026-12-04 11:06:35", rowText(list, 0, R.id.info_file_count));
        assertEquals("2", rowText(list, 1, R.id.info_num));
    }

    @Test
    public void resultScreenStartedWithoutTheHomePageSearches() {
        // As when Android brings the screen back in a new process: no home page request ran first.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("keyword", "电影")).setup().get();
        // Polls, since this search finishes only after setup has returned.
        waitFor(() -> text(search, R.id.tv_totalCount).equals("共有 23 条数据"));
    }

    @Test
    public void categoryTabRunsTheSearchForThatCategory() {
        SearchActivity search = searchFromHome("电影");
        tab(search, " 音乐 ");
        // The music category narrows the 23 results to 2.
        waitFor(() -> text(search, R.id.tv_totalCount).equals("共有 2 条数据"));
        RecyclerView list = list(search.findViewById(R.id.recyclerView));
        assertEquals("电影原声 钢琴曲精选.flac", rowText(list, 0, R.id.info_name));
        assertEquals("电影原声 交响乐.mp3", rowText(list, 1, R.id.info_name));
    }

    @Test
    public void tabTappedDuringARunningSearchIsRefusedAndNotShownAsSelected() {
        SearchActivity search = searchFromHome("电影");
        View tabs = search.findViewById(R.id.tl_3);
        findText(tabs, " 音乐 ").performClick();
        // This second tap comes while the 音乐 search is still running.
        findText(tabs, " 视频 ").performClick();
        assertEquals("搜索正在进行", toast());
        waitFor(() -> text(search, R.id.tv_totalCount).equals("共有 2 条数据"));
        // The refused 视频 tap leaves 音乐 as the selected tab.
        assertTrue(findText(tabs, " 音乐 ").isSelected());
    }

    @Test
    public void sortDialogRunsTheSearchInTheChosenOrder() {
        SearchActivity search = searchFromHome("电影");
        search.findViewById(R.id.iv_sortRule).performClick();
        // Lets the dialog open before its option is tapped.
        idle();
        tap(search, "按文件大小");
        RecyclerView list = list(search.findViewById(R.id.recyclerView));
        waitFor(() -> rowText(list, 0, R.id.info_name).equals("经典电影合集 第16部 1080p.mkv"));
        assertEquals("共有 23 条数据", text(search, R.id.tv_totalCount));
    }
}
