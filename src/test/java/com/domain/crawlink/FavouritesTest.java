package com.domain.crawlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.domain.crawlink.com.crawlink.R;
import com.domain.crawlink.com.crawlink.ui.activity.MainActivity;
import com.domain.crawlink.model.db.SQLOperateImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends AppTestSupport {

    @Test
    public void favouritesPageListsCopiesRemovesAndClears() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tab(main, "收藏");
        assertTrue(findText(main.getWindow().getDecorView(), "您还没有收藏过哦").isShown());

        favourite(main, "aaa", "第一个");
        favourite(main, "bbb", "第二个");
        controller.pause().resume();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.isShown());
        assertEquals("第一个", rowText(list, 0, R.id.info_name));

        openMenu(list, 0);
        tap(main, "复制磁力链接");
        assertEquals("magnet:?xt=urn:btih:aaa", clipboard(main));
        openMenu(list, 0);
        tap(main, "取消收藏");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("第二个", rowText(list, 0, R.id.info_name));

        tap(main, "清除全部");
        waitFor(() -> main.findViewById(R.id.empty_view).isShown());
        assertEquals(0, new SQLOperateImpl(main).find().size());
    }
}
