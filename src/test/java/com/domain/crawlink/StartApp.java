package com.domain.crawlink;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): launches the manifest's LAUNCHER activity under Robolectric with the
 * stand-in server running, lets it settle and prints the texts its first screen shows. Not a test;
 * the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTestSupport {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // This takes the first LAUNCHER activity of this package and throws if the manifest
        // declares none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Fifty rounds rather than one, so work posted during earlier rounds, such as replies from
        // worker threads, also gets to run.
        for (int i = 0; i < 50; i++) {
            idle();
        }
        System.out.println("Started " + info.activityInfo.name + "; its first screen shows:");
        for (TextView view : findAll(activity.getWindow().getDecorView(), TextView.class)) {
            // This keeps only labels with text that lie within the window, which leaves out views
            // clipped away or off screen.
            if (view.isShown() && view.getGlobalVisibleRect(new Rect()) && view.getText().length() > 0) {
                System.out.println("  " + view.getText());
            }
        }
    }
}
