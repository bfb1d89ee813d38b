/*
 * Robolectric tests of the favourites page and its database. The first walks the page as a user:
 * empty state, two rows stored directly, copy, remove one, clear all, then checks that destroying
 * the activity nulls the page's bound recyclerView field. The second stores an item with one flag
 * set and reads both flags back.
 */
package com.domain.crawlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.domain.crawlink.com.crawlink.R;
import com.domain.crawlink.com.crawlink.ui.activity.MainActivity;
import com.domain.crawlink.com.crawlink.ui.bean.HashBean;
import com.domain.crawlink.com.crawlink.ui.fragment.CollectFragment;
import com.domain.crawlink.model.db.SQLOperateImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends AppTestSupport {

    @Test
    public void favouritesPageListsCopiesRemovesAndClears() throws Exception {
        // The controller is kept so the same activity can be paused, resumed and destroyed later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tab(main, "收藏");
        assertTrue(findText(main.getWindow().getDecorView(), "您还没有收藏过哦").isShown());

        favourite(main, "aaa", "第一个");
        favourite(main, "bbb", "第二个");
        // The rows were written straight to the database, so the activity is cycled through pause
        // and resume before they are expected in the list.
        controller.pause().resume();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.isShown());
        assertEquals("第一个", rowText(list, 0, R.id.info_name));

        openMenu(list, 0);
        tap(main, "复制磁力链接");
        // The copied link is the magnet prefix plus the stored hash, here aaa.
        assertEquals("magnet:?xt=urn:btih:aaa", clipboard(main));
        openMenu(list, 0);
        tap(main, "取消收藏");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("第二个", rowText(list, 0, R.id.info_name));

        tap(main, "清除全部");
        waitFor(() -> main.findViewById(R.id.empty_view).isShown());
        // Checks the database as well as the screen, so clear all must delete the stored rows.
        assertEquals(0, new SQLOperateImpl(main).find().size());

        // Closing the screen releases the page's bound views.
        CollectFragment page = (CollectFragment) main.getSupportFragmentManager().getFragments().get(1);
        controller.pause().stop().destroy();
        // Reflection, because the page offers no getter for this private field.
        Field recyclerView = CollectFragment.class.getDeclaredField("recyclerView");
        recyclerView.setAccessible(true);
        assertNull(recyclerView.get(page));
    }

    @Test
    public void storedFlagsReadBackAsStored() {
        HashBean.ItemsEntity item = new HashBean.ItemsEntity();
        item.setInfo_hash("ccc");
        item.setClassified(true);
        SQLOperateImpl db = new SQLOperateImpl(RuntimeEnvironment.getApplication());
        db.add(item);
        // Robolectric gives each test a fresh database, so the first row is this item.
        HashBean.ItemsEntity back = db.find().get(0);
        assertTrue(back.getClassified());
        assertFalse(back.getTagged());
    }
}
