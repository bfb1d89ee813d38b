/*
 * Shows a search screen made of a keyword box with a search button, plus index counts fetched from
 * the server with a refresh button. onCreateView inflates the layout, binds the views, and runs
 * initView, which also sends the first count request. The button and the Enter key both go through
 * startSearch, which validates the keyword and opens SearchActivity. The fragment passes itself as
 * the listener for the count request, and requestResult parses a reply into three text views.
 */
package com.domain.crawlink.com.crawlink.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.domain.crawlink.base.RequestResultListener;
import com.domain.crawlink.base.bean.ParentBean;
import com.domain.crawlink.com.crawlink.R;
import com.domain.crawlink.com.crawlink.ui.MyApplication;
import com.domain.crawlink.com.crawlink.ui.activity.SearchActivity;
import com.domain.crawlink.com.crawlink.ui.bean.IndexBean;
import com.domain.crawlink.com.crawlink.ui.utils.LogUtils;
import com.domain.crawlink.com.crawlink.ui.utils.ToastUtil;

public class SearchFragment extends Fragment  implements RequestResultListener {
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
    @Bind(R.id.et_search_keyword)
    EditText etSearchKeyword;
    @Bind(R.id.iv_search)
    ImageView iv_search;
    @Bind(R.id.mrecycleview)
    RecyclerView mrecycleview;
    @Bind(R.id.tv_totalCount)
    TextView tvTotalCount;
    @Bind(R.id.tv_currentYE)
    TextView tvCurrentYE;
    @Bind(R.id.tv_today_grow)
    TextView tvTodayGrow;
    @Bind(R.id.tv_yesterday_grow)
    TextView tvYesterdayGrow;
    @Bind(R.id.iv_refresh)
    ImageView ivRefresh;


    public SearchFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Binding must come before initView, which dereferences the bound fields.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        ivHeaderLeft.setVisibility(View.GONE);
        tvHeaderCenter.setText("搜索");
        mrecycleview.setLayoutManager(new GridLayoutManager(getContext(),2));
        etSearchKeyword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                LogUtils.logI("zhuhu","keycode:"+keyCode);
                // Both the down and up events of Enter are consumed by returning true, but only
                // ACTION_DOWN starts a search, so one press searches once and the EditText never
                // receives Enter; other keys return false and are handled normally.
                if(keyCode == KeyEvent.KEYCODE_ENTER){
                    if(keyEvent.getAction() == KeyEvent.ACTION_DOWN) startSearch();
                    return true;
                }
                return false;
            }
        });
        // The counts are requested as soon as the view is built, without waiting for a refresh
        // tap.
        getIndex();
    }
    @OnClick({R.id.iv_search, R.id.iv_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                startSearch();
                break;
            case R.id.iv_refresh:
                getIndex();
                break;
        }
    }

    public void startSearch(){
        // Trimming first means a keyword of only spaces counts as empty; for example " a " trims
        // to "a", whose length of 1 fails the two-character minimum, while "ab" passes.
        String keyword = etSearchKeyword.getText().toString().trim();
        if(TextUtils.isEmpty(keyword)){
            ToastUtil.showToast(getString(R.string.keyword_not_empty));
        }else if(keyword.length()<2){
            ToastUtil.showToast(getString(R.string.keyword_length_message));
        }else{
            // The keyboard is closed using the decor view's window token before the new activity
            // is started.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(),0);
            Intent mintent = new Intent(getContext(), SearchActivity.class);
            // The query travels under the "keyword" extra, so any reader of this intent must use
            // the same key.
            mintent.putExtra("keyword",keyword);
            startActivity(mintent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void getIndex(){
        // Passes this fragment as the RequestResultListener for the index request.
        MyApplication.httpRequest.getIndex(getContext(),this);
    }

    @Override
    public void requestResult(String result) {
       ParentBean commonBean = JSON.parseObject(result,ParentBean.class);
        // Any status other than exactly "fail" is treated as success; a "fail" reply leaves the
        // displayed counts unchanged.
        if(!commonBean.getStatus().equals("fail")){
            // Parse or setter failures are caught and printed, and any count written before the
            // failure stays updated.
            try {
                IndexBean bean = JSON.parseObject(commonBean.getData(),IndexBean.class);
                setTotalCount(String.valueOf(bean.getTotal()));
                setTodayCount(String.valueOf(bean.getToday()));
                setTvYesterdayGrow(String.valueOf(bean.getYesterday()));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    public void setTotalCount(String totalCount){
        tvTotalCount.setText(totalCount);
    }
    public void setTodayCount(String totalCount){
        tvTodayGrow.setText(totalCount);
    }

    public void setTvYesterdayGrow(String totalCount){
        tvYesterdayGrow.setText(totalCount);
    }
}
