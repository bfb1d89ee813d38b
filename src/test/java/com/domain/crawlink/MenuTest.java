/*
 * Robolectric test of the search result menu: the first favourite toasts success, a second toasts
 * the duplicate message while the database still holds one row, and copying puts the first
 * result's magnet link on the clipboard.
 */
package com.domain.crawlink;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.domain.crawlink.com.crawlink.R;
import com.domain.crawlink.com.crawlink.ui.activity.SearchActivity;
import com.domain.crawlink.model.db.SQLOperateImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends AppTestSupport {

    @Test
    public void resultMenuStoresAFavouriteOnceAndCopiesTheMagnetLink() {
        SearchActivity search = searchFromHome("电影");
        RecyclerView list = list(search.findViewById(R.id.recyclerView));
        openMenu(list, 0);
        tap(search, "收藏");
        assertEquals("收藏成功", toast());
        openMenu(list, 0);
        tap(search, "收藏");
        assertEquals("您已经收藏过", toast());
        // One row, so the second tap stored nothing.
        assertEquals(1, new SQLOperateImpl(search).find().size());

        // The copy label is tapped without calling openMenu again.
        tap(search, "复制磁力链接");
        assertEquals("magnet:?xt=urn:btih:facc2066a3bf0f47c391aa730622d9be258c62ef", clipboard(search));
    }
}
