/*
 * Base for the Robolectric UI tests: a SearchServer over the server.dir folder runs around each
 * test, and static helpers type, press Enter, tap views by their shown text and open row menus,
 * then read views, toasts and the clipboard. waitFor paces everything: it advances the paused main
 * looper and also sleeps real time, so replies from background threads can arrive.
 */
package com.domain.crawlink;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.domain.crawlink.com.crawlink.R;
import com.domain.crawlink.com.crawlink.ui.activity.MainActivity;
import com.domain.crawlink.com.crawlink.ui.activity.SearchActivity;
import com.domain.crawlink.com.crawlink.ui.bean.HashBean;
import com.domain.crawlink.model.db.SQLOperateImpl;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.SearchServer;

/** Starts the stand-in server around each test and drives the app's screens as a user would. */
public abstract class AppTestSupport {
    /**
     * Read when the class loads; without the server.dir property new File(null) throws
     * NullPointerException and the test classes fail to initialise.
     */
    protected static final File SERVER_DIR = new File(System.getProperty("server.dir"));
    /**
     * Tests may stop it and assign a new server or null; stopServer skips null.
     */
    protected SearchServer server;

    @Before
    public void startServer() throws Exception {
        server = SearchServer.start(SERVER_DIR, new File(SERVER_DIR, "records.tsv"));
    }

    @After
    public void stopServer() {
        // Runs what the test left queued, such as ButterKnife's re-enabling of clicks, which is static.
        shadowOf(Looper.getMainLooper()).idle();
        if (server != null) server.stop();
    }

    protected static void waitFor(BooleanSupplier condition) {
        // At most 500 rounds of 20 ms looper time plus 10 ms real sleep, so a condition gets
        // roughly 5 s of real time and 10 s of looper time before the test fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                // Real sleep lets threads outside the looper, such as network calls, make
                // progress.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached");
    }

    protected static void idle() {
        waitFor(() -> true);
    }

    protected static MainActivity startMain() {
        // setup runs create, start, post-create, resume and visible, so the view tree exists
        // before idle runs queued work.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Searches from the home page and opens the result screen with the intent it starts. */
    protected static SearchActivity searchFromHome(String keyword) {
        MainActivity main = startMain();
        type(main, keyword);
        main.findViewById(R.id.iv_search).performClick();
        // Robolectric only records the started intent, so the result screen is built from it by
        // hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // Waits for the first reply to move the count line away from its zero text.
        waitFor(() -> !text(search, R.id.tv_totalCount).equals("共有 0 条数据"));
        return search;
    }

    protected static void type(Activity activity, String text) {
        ((TextView) activity.findViewById(R.id.et_search_keyword)).setText(text);
    }

    protected static void pressEnter(Activity activity) {
        View editText = activity.findViewById(R.id.et_search_keyword);
        // Both halves of the key press are sent, as a keyboard would.
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> List<T> findAll(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add((T) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    protected static TextView findText(View root, String text) {
        for (TextView view : findAll(root, TextView.class)) {
            // Only shown views count, so hidden pages holding the same text are skipped; the first
            // match in tree order wins.
            if (view.getText().toString().equals(text) && view.isShown()) return view;
        }
        throw new AssertionError("no view shows " + text);
    }

    protected static void tab(Activity activity, String title) {
        // Searches the first SlidingTabLayout only, so page text equal to a tab title is ignored.
        findText(findAll(activity.getWindow().getDecorView(), SlidingTabLayout.class).get(0), title).performClick();
        idle();
    }

    protected static RecyclerView list(View root) {
        return findAll(root, RecyclerView.class).get(0);
    }

    protected static View row(RecyclerView list, int position) {
        // Throws NullPointerException when that row is not laid out, so callers scroll or wait
        // first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Opens a row's ⋯ menu. */
    protected static void openMenu(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.ivmore).performClick();
        idle();
    }

    protected static File writeRecords(String... createTimes) throws Exception {
        File file = File.createTempFile("records", ".tsv");
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < createTimes.length; i++) {
            // One tab-separated line per argument: the index zero-padded to 40 digits, item N,
            // fixed video, mkv and 100, the time twice, then 1; index 2 gives 39 zeros followed by
            // 2.
            lines.append(String.format("%040d\titem %d\tvideo\tmkv\t100\t%s\t%s\t1\n", i, i, createTimes[i], createTimes[i]));
        }
        Files.write(file.toPath(), lines.toString().getBytes("UTF-8"));
        return file;
    }

    protected static HashBean.ItemsEntity favourite(Context context, String hash, String name) {
        HashBean.ItemsEntity item = new HashBean.ItemsEntity();
        item.setInfo_hash(hash);
        item.setName(name);
        // Written straight to the database through SQLOperateImpl, bypassing the UI.
        new SQLOperateImpl(context).add(item);
        return item;
    }

    protected static String clipboard(Context context) {
        // Text of the first clip item; throws when nothing has been copied.
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Taps a tab, button or row by the text it shows. */
    protected static void tap(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        TextView view = findText(root, text);
        // List rows go through performItemClick to reach the list's OnItemClickListener; a plain
        // click on the row's TextView would not.
        for (ListView list : findAll(root, ListView.class)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (findAll(list.getChildAt(i), TextView.class).contains(view)) {
                    // ListView children cover only visible rows, so the adapter position is the
                    // first visible position plus the child index.
                    list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
                    idle();
                    return;
                }
            }
        }
        // Tabs, buttons and anything outside a ListView row are clicked directly.
        view.performClick();
        idle();
    }
}
