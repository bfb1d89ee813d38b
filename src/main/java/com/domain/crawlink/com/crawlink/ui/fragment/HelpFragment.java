/*
 * Shows a help menu under a header that initView titles, and one onClick handles every menu entry
 * by switching on the view id. Tapping an entry either opens one of three activities or shows a
 * toast. Views are bound in onCreateView and unbound in onDestroyView, so the fields can only be
 * used between those two calls.
 */
package com.domain.crawlink.com.crawlink.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.domain.crawlink.com.crawlink.R;
import com.domain.crawlink.com.crawlink.ui.activity.ResposeActivity;
import com.domain.crawlink.com.crawlink.ui.activity.UseGuideActivity;
import com.domain.crawlink.com.crawlink.ui.activity.WareShowActivity;
import com.domain.crawlink.com.crawlink.ui.utils.ToastUtil;

public class HelpFragment extends Fragment {
    @Bind(R.id.iv_header_left)
    ImageView ivHeaderLeft;
    @Bind(R.id.tv_header_cancle)
    TextView tvHeaderCancle;
    @Bind(R.id.iv_header_right_one)
    ImageView ivHeaderRightOne;
    @Bind(R.id.iv_header_right_two)
    ImageView ivHeaderRightTwo;
    @Bind(R.id.tv_header_right)
    TextView tvHeaderRight;
    @Bind(R.id.ll_header_right)
    LinearLayout llHeaderRight;
    @Bind(R.id.tv_header_center)
    TextView tvHeaderCenter;
    @Bind(R.id.tv_checkRefresh)
    TextView tvCheckRefresh;
    @Bind(R.id.tv_duliti)
    TextView tvDuliti;
    @Bind(R.id.tv_response)
    TextView tvResponse;
    @Bind(R.id.tv_use_guide)
    TextView tvUseGuide;
    @Bind(R.id.tv_clear_search)
    TextView tvClearSearch;
    @Bind(R.id.tv_bit_white)
    TextView tvBitWhite;


    public HelpFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        // Binding has to come before initView, which uses ivHeaderLeft and tvHeaderCenter and
        // would find them null otherwise.
        ButterKnife.bind(this, view);

        initView();
        return view;
    }

    private void initView() {
        // Only the left icon and the title change; the other header views stay as the layout
        // defines them.
        ivHeaderLeft.setVisibility(View.GONE);
        tvHeaderCenter.setText("帮助");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all thirteen bound fields, so they stay unusable until the next onCreateView binds
        // them again.
        ButterKnife.unbind(this);
    }

    /**
     * Each id listed here is wired by the binder; a view whose id has no case below would be
     * ignored. tv_checkRefresh shows a string resource, tv_clear_search and tv_bit_white show the
     * same literal toast, and the other three entries each start an activity with this fragment's
     * context.
     */
    @OnClick({R.id.tv_checkRefresh, R.id.tv_duliti, R.id.tv_response, R.id.tv_use_guide, R.id.tv_clear_search, R.id.tv_bit_white})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_checkRefresh:
                ToastUtil.showToast(R.string.CHECKREFRESH);
                break;
            case R.id.tv_duliti:
                Intent intent = new Intent(getContext(),WareShowActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_response:
                Intent intent1 = new Intent(getContext(),ResposeActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_use_guide:
                startActivity(new Intent(getContext(), UseGuideActivity.class));
                break;
            case R.id.tv_clear_search:
                ToastUtil.showToast("暂未开放");
                break;
            case R.id.tv_bit_white:
                ToastUtil.showToast("暂未开放");
                break;

        }
    }


}
