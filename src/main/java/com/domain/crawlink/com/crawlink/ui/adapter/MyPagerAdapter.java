/*
 * Supplies a ViewPager with a fixed list of fragments and a parallel list of page titles, both
 * given by the caller.
 */
package com.domain.crawlink.com.crawlink.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment>mFragments = new ArrayList<Fragment>() ;
    private List<String> categorys = new ArrayList<String>() ;

    /**
     * Both lists are used exactly as passed and replace the empty defaults. categorys needs an
     * entry at every index of mFragments, or getPageTitle throws for the missing positions.
     */
    public MyPagerAdapter(FragmentManager fm, List<Fragment> mFragments, List<String> categorys) {
        super ( fm );
        this.mFragments = mFragments ;
        this.categorys = categorys ;
    }

    @Override
    public int getCount() {
        // Page count follows the fragment list alone.
        return mFragments.size ();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categorys.get ( position );
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get ( position );
    }
}
