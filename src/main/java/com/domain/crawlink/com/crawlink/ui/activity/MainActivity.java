/*
 * Builds the home screen: three fragments go into a ViewPager through MyPagerAdapter, and a
 * SlidingTabLayout is bound to that pager so tapping a tab and swiping a page stay in step.
 */
package com.domain.crawlink.com.crawlink.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.domain.crawlink.com.crawlink.R;
import com.domain.crawlink.com.crawlink.ui.adapter.MyPagerAdapter;
import com.domain.crawlink.com.crawlink.ui.fragment.CollectFragment;
import com.domain.crawlink.com.crawlink.ui.fragment.HelpFragment;
import com.domain.crawlink.com.crawlink.ui.fragment.SearchFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 主界面: 搜索 收藏 帮助 三页
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Fragment order fixes the page order: index 0 search, 1 favourites, 2 help.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new SearchFragment());
        fragments.add(new CollectFragment());
        fragments.add(new HelpFragment());
        ViewPager vp = (ViewPager) findViewById(R.id.vp);
        // The title list pairs with the fragment list by index, so adding or reordering a page
        // means changing both lists in the same order.
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("搜索", "收藏", "帮助")));
        ((SlidingTabLayout) findViewById(R.id.tl)).setViewPager(vp);
    }
}
