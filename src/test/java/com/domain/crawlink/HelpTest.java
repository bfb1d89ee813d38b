/*
 * Robolectric test of the help page: three rows must only toast, and three others must start named
 * screens that are built and checked for their content. open takes the next started intent,
 * asserts its target class and builds that activity from it.
 */
package com.domain.crawlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.domain.crawlink.com.crawlink.R;
import com.domain.crawlink.com.crawlink.ui.activity.MainActivity;
import com.domain.crawlink.com.crawlink.ui.activity.ResposeActivity;
import com.domain.crawlink.com.crawlink.ui.activity.UseGuideActivity;
import com.domain.crawlink.com.crawlink.ui.activity.WareShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpTest extends AppTestSupport {

    @Test
    public void helpRowsToastOrOpenTheirScreens() {
        MainActivity main = startMain();
        tab(main, "帮助");
        tap(main, "检查更新");
        assertEquals(main.getString(R.string.CHECKREFRESH), toast());
        tap(main, "清除搜索记录");
        assertEquals("暂未开放", toast());
        tap(main, "磁力白名单");
        assertEquals("暂未开放", toast());
        // Exactly three toasts, so none of the first three rows showed an extra one.
        assertEquals(3, ShadowToast.shownToastCount());

        tap(main, "独立版");
        WareShowActivity wares = open(main, WareShowActivity.class);
        assertTrue(wares.findViewById(R.id.activity_ware_show).isShown());
        wares.findViewById(R.id.iv_header_left).performClick();
        idle();
        // The header's left icon must finish the screen it sits on.
        assertTrue(wares.isFinishing());

        tap(main, "意见反馈");
        findText(open(main, ResposeActivity.class).getWindow().getDecorView(), "意见反馈");
        tap(main, "使用指南");
        findText(open(main, UseGuideActivity.class).getWindow().getDecorView(), "使用指南");
    }

    private static <T extends Activity> T open(MainActivity main, Class<T> type) {
        // getNextStartedActivity also removes the intent, so each call sees the next screen
        // started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
