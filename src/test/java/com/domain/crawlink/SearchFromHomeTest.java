/*
 * Tests the home screen's keyword check. An empty search and the too-short " a " each give a toast
 * and start nothing, while 电影 submitted with Enter starts SearchActivity with it as the "keyword"
 * extra.
 */
package com.domain.crawlink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.domain.crawlink.com.crawlink.R;
import com.domain.crawlink.com.crawlink.ui.activity.MainActivity;
import com.domain.crawlink.com.crawlink.ui.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchFromHomeTest extends AppTestSupport {

    @Test
    public void shortKeywordsAreRefusedAndAGoodOneOpensTheResults() {
        MainActivity main = startMain();
        main.findViewById(R.id.iv_search).performClick();
        idle();
        assertEquals(main.getString(R.string.keyword_not_empty), toast());
        type(main, " a ");
        pressEnter(main);
        assertEquals(main.getString(R.string.keyword_length_message), toast());
        // Neither refused attempt started an activity.
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        type(main, "电影");
        pressEnter(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("电影", intent.getStringExtra("keyword"));
        // Only one start was recorded, so a second lookup finds nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
