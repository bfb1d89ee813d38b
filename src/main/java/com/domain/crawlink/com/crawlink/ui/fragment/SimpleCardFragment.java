/*
 * Fragment whose whole view is a centered TextView showing the title passed in its arguments.
 * getInstance puts the title in the arguments Bundle, which the framework restores when it
 * recreates the fragment.
 */
package com.domain.crawlink.com.crawlink.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 分类标签下的页面, 显示分类名称
 */
public class SimpleCardFragment extends Fragment {

    public static SimpleCardFragment getInstance(String title) {
        SimpleCardFragment fragment = new SimpleCardFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        // getArguments is null for an instance made with the plain constructor instead of
        // getInstance.
        textView.setText(getArguments().getString("title"));
        return textView;
    }
}
