/*
 * Robolectric tests of handing a magnet link to other apps. With both packages installed, the
 * result menu starts one by explicit component and the other through a plain ACTION_VIEW intent,
 * each carrying the first result's link. With nothing installed, the favourites menu toasts for
 * one app and, for the other, shows a dialog whose positive button downloads an apk from the test
 * server and starts its install.
 */
package com.domain.crawlink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.domain.crawlink.com.crawlink.R;
import com.domain.crawlink.com.crawlink.ui.activity.MainActivity;
import com.domain.crawlink.com.crawlink.ui.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends AppTestSupport {
    /**
     * The first search result's hash with the magnet prefix.
     */
    private static final String MAGNET = "magnet:?xt=urn:btih:facc2066a3bf0f47c391aa730622d9be258c62ef";

    @Test
    public void installedPlayersGetTheMagnetLinkFromTheResultMenu() {
        SearchActivity search = searchFromHome("电影");
        // Registered with the shadow PackageManager so the app sees both as installed.
        for (String packageName : new String[]{"com.btbrowser.btbrowser", "com.xunlei.downloadprovider"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            shadowOf(search.getPackageManager()).installPackage(info);
        }
        RecyclerView list = list(search.findViewById(R.id.recyclerView));
        openMenu(list, 0);
        tap(search, "桔子影视");
        Intent player = shadowOf(search).getNextStartedActivity();
        // Explicit component: package plus a fixed activity class inside it.
        assertEquals(new ComponentName("com.btbrowser.btbrowser", "com.example.administrator.ciliplayer.MainActivity"), player.getComponent());
        assertEquals(MAGNET, player.getDataString());

        openMenu(list, 0);
        tap(search, "迅雷");
        Intent view = shadowOf(search).getNextStartedActivity();
        // Only the action and data are checked here, no target component.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(MAGNET, view.getDataString());
    }

    @Test
    public void missingPlayerIsDownloadedFromTheFavouriteMenuAndOfferedForInstall() throws Exception {
        // Stored before the activity starts, so the page lists it on its first load.
        favourite(RuntimeEnvironment.getApplication(), "aaa", "第一个");
        MainActivity main = startMain();
        tab(main, "收藏");
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.isShown());
        openMenu(list, 0);
        tap(main, "迅雷");
        // With nothing installed this entry only toasts; the next one also opens a dialog.
        assertEquals("您还没有安装该应用", toast());
        tap(main, "人人影视");
        assertEquals(main.getString(R.string.RENRENWEIJIAZAI), toast());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peekNextStartedActivity leaves the intent queued for the get on the next line.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        // The saved path is SAVEPATH plus MyDownLoad and the apk name.
        File apk = new File(IConstant.SAVEPATH, "MyDownLoad/rryy_v1.2.apk");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Uri.fromFile(apk), install.getData());
        // Byte-for-byte comparison of the saved file with the one the server offers under files.
        assertArrayEquals(Files.readAllBytes(new File(SERVER_DIR, "files/rryy_v1.2.apk").toPath()), Files.readAllBytes(apk.toPath()));
    }
}
