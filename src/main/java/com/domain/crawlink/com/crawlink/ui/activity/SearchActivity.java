/*
 * Searches for a keyword passed in the launching intent and shows paged results in a list,
 * filtered by a category tab and ordered by a rule picked in a dialog. Every fetch ends in
 * getBitInfo, which sends the current keyword, page, category string and order to the shared HTTP
 * helper with this activity as listener; requestResult then parses the reply and either replaces
 * the list (page 1) or appends to it. The fields keyword, pageIndex, sort and order together form
 * the query, and isRefresh marks a request in flight so new searches and tab changes are refused
 * until the result arrives.
 */
package com.domain.crawlink.com.crawlink.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.domain.crawlink.base.RequestResultListener;
import com.domain.crawlink.com.crawlink.R;
import com.domain.crawlink.com.crawlink.ui.MyApplication;
import com.domain.crawlink.com.crawlink.ui.adapter.InfoHashViewHolder;
import com.domain.crawlink.com.crawlink.ui.adapter.MyPagerAdapter;
import com.domain.crawlink.com.crawlink.ui.adapter.SortAdapter;
import com.domain.crawlink.com.crawlink.ui.bean.Category;
import com.domain.crawlink.com.crawlink.ui.bean.HashBean;
import com.domain.crawlink.com.crawlink.ui.fragment.SimpleCardFragment;
import com.domain.crawlink.com.crawlink.ui.utils.ToastUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.clans.fab.FloatingActionButton;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.jude.rollviewpager.Util;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.Holder;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索搜索界面
 */
public class SearchActivity extends AppCompatActivity implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, RequestResultListener,OnTabSelectListener {
    @Bind(R.id.iv_header_left)
    ImageView ivHeaderLeft;
    @Bind(R.id.et_search_keyword)
    EditText etSearchKeyword;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.tv_totalCount)
    TextView tvTotalCount;
    @Bind(R.id.iv_sortRule)
    ImageView ivSortRule;
    @Bind(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    @Bind(R.id.top)
    FloatingActionButton top;
    @Bind(R.id.tl_3)
    SlidingTabLayout tabLayout;
    @Bind(R.id.vp)
    ViewPager vp;

    /**
     * The list adapter; requestResult clears it on page 1 and appends each page's items.
     */
    private RecyclerArrayAdapter adapter;
    /**
     * Page to fetch; static, so one counter is shared by every instance of this activity. Each
     * fresh query resets it to 1 and onLoadMore adds one.
     */
    private static int pageIndex = 1;
    /**
     * Index of the chosen sort rule, taken from the dialog row position and passed to getBitInfo2
     * unchanged.
     */
    private int order = 0;
    /**
     * Category filter sent with each request; empty for the first tab, set from the tab position
     * in onTabSelect.
     */
    private String sort = "";
    /**
     * Last tab accepted by onTabSelect, used to snap the tab bar back when a change is refused.
     */
    private int tabPosition = 0;
    String keyword;
    List<String>  categorys = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    MyPagerAdapter mAdapter;
    /**
     * True from getBitInfo until requestResult runs; while set, searches and tab changes are
     * refused.
     */
    private boolean isRefresh = false;
    /**
     * Created along with the activity on the main thread, so messages posted from requestData's
     * worker thread run getBitInfo on the main thread.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding must follow setContentView so the views exist for lookup.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        keyword = getIntent().getStringExtra("keyword");
        etSearchKeyword.setText(keyword);
        // Puts the caret after the prefilled keyword.
        etSearchKeyword.setSelection(keyword.length());
        etSearchKeyword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        // On the key press only, Enter goes through the search icon's checks.
                        if (event.getAction() == KeyEvent.ACTION_DOWN) onclick(ivSearch);
                        // Both the press and the release of Enter are consumed, so the field never
                        // receives Enter itself.
                        handled = true;
                        break;
                }
                return handled;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Gray 0.5dp dividers, inset 45dp at the start and 0 at the end, with none drawn after the
        // last row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.GRAY, Util.dip2px(this, 0.5f), Util.dip2px(this, 45f), 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        // Every row, whatever its view type, is an InfoHashViewHolder.
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new InfoHashViewHolder(parent, SearchActivity.this);
            }
        });
        // Showing the more footer calls onLoadMore, which asks for the next page.
        adapter.setMore(R.layout.view_more, this);
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
                // Loading stops at the no-more footer until it is tapped.
            }

            @Override
            public void onNoMoreClick() {
                // Tapping the no-more footer restarts load-more so another page can be requested.
                adapter.resumeMore();
            }
        });
        adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                // Loading stops at the error footer until it is tapped.
            }

            @Override
            public void onErrorClick() {
                // Retry path: after a failed page, a tap on the error footer restarts load-more.
                adapter.resumeMore();
            }
        });
        recyclerView.setRefreshListener(this);//刷新监听器
        // Fetches the first page for the intent's keyword with the empty category and order 0,
        // before the tabs are built.
        this.onRefresh();

        // 分类标签加载
        categorys.add(" 全部 ");
        categorys.add(" 视频 ");
        categorys.add(" 音乐 ");
        categorys.add(" 压缩包 ");
        categorys.add(" 软件 ");
        categorys.add(" 图像 ");
        categorys.add(" 其他 ");
        // One fragment per title, so pager and tab bar both have seven pages in this order; tab
        // position i picks the sort string set in onTabSelect.
        for (String title : categorys) {
            mFragments.add(SimpleCardFragment.getInstance(title));
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, categorys);
        vp.setAdapter(mAdapter);
        tabLayout.setViewPager(vp);
        tabLayout.setOnTabSelectListener(this);
        tabLayout.setCurrentTab(0);
    }


    @Override
    public void requestResult(String result) {
        try {
            // Cleared before any parsing, so a malformed reply still lets the next search start.
            isRefresh = false;
            JSONObject jsonObject = JSON.parseObject(result);
            String resultJson = jsonObject.getString("result");
            final HashBean hashBeanList = JSON.parseObject(resultJson, HashBean.class);
            final Category categories = JSON.parseObject(jsonObject.getString("cats"), Category.class);
            // The total shown is the num of the first category entry, e.g. cats items whose first
            // num is 120 give a total of 120.
            if (categories.getItems().size() > 0) {
                tvTotalCount.setText("共有 " + categories.getItems().get(0).getNum() + " 条数据");
            }
            // Page 1 means a new query, so old rows are dropped; later pages append to them.
            if (pageIndex == 1) {
                adapter.clear();
            }
            adapter.addAll(hashBeanList.getItems());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(R.string.error_message);
            recyclerView.showError();
        }
    }

    @OnClick({R.id.top, R.id.iv_header_left, R.id.iv_search, R.id.iv_sortRule})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_header_left:
                finish();
                break;
            case R.id.top:
                // Jumps straight to the first row without animating.
                recyclerView.scrollToPosition(0);
                break;
            case R.id.iv_search:
                // The keyword must be non-blank and at least 2 characters after trimming before it
                // replaces keyword.
                if (TextUtils.isEmpty(etSearchKeyword.getText().toString().trim())) {
                    ToastUtil.showToast(getString(R.string.keyword_not_empty));
                } else if (etSearchKeyword.getText().toString().trim().length() < 2) {
                    ToastUtil.showToast(getString(R.string.keyword_length_message));
                } else if (isRefresh) {
                    ToastUtil.showToast(getString(R.string.search_already_running));
                } else {
                    keyword = etSearchKeyword.getText().toString().trim();
                    startSearch();
                }
                break;
            case R.id.iv_sortRule: //排序
                // Passes the current order to SortAdapter; the tapped row position becomes the new
                // order.
                showOnlyContentDialog(new ListHolder(), Gravity.CENTER, new SortAdapter(this, false, order),
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                                dialog.dismiss();
                                // A new order restarts from page 1 and blanks the total until the
                                // reply sets it.
                                order = position;
                                pageIndex = 1;
                                tvTotalCount.setText("共有 0 条数据");
                                requestData();
                                recyclerView.showProgress();
                            }
                        },
                        new OnDismissListener() {
                            @Override
                            public void onDismiss(DialogPlus dialog) {
                            }
                        },
                        new OnCancelListener() {
                            @Override
                            public void onCancel(DialogPlus dialog) {
                            }
                        }, false);
                break;
        }
    }

    /**
     * Hides the soft keyboard, then restarts the list at page 1 for the new keyword with the
     * current category and order.
     */
    private void startSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        pageIndex = 1;
        requestData();
        recyclerView.showProgress();
    }

    @Override
    public void onTabSelect(int position) {
        // A tab change during a running request is refused, and the tab bar goes back to the tab of
        // the running search.
        if (isRefresh) {
            ToastUtil.showToast("搜索正在进行");
            tabLayout.setCurrentTab(tabPosition);
        } else {
            tabPosition = position;
            // Tab position to category string; e.g. tab 2 sends music. A position outside 0..7
            // leaves sort as it was.
            switch (position) {
                case 0:
                    sort = "";
                    break;
                case 1:
                    sort = "video";
                    break;
                case 2:
                    sort = "music";
                    break;
                case 3:
                    sort = "package";
                    break;
                case 4:
                    sort = "software";
                    break;
                case 5:
                    sort = "image";
                    break;
                case 6:
                    sort = "other";
                    break;
                case 7:
                    sort = "book";
                    break;
            }
            pageIndex = 1;
            // Keeps the tab bar and pager on the same page whichever one started the change.
            tabLayout.setCurrentTab(position);
            vp.setCurrentItem(position);
            recyclerView.showProgress();
            // Calls getBitInfo directly rather than through requestData, so the request starts
            // within this call.
            getBitInfo();
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onLoadMore() {
        // Advances the shared page counter before fetching, so page 2 follows page 1 and so on.
        pageIndex++;
        requestData();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestData();
    }

    /**
     * The worker thread only posts message -1; the handler then runs getBitInfo on the main
     * thread, where the request starts and isRefresh is set.
     */
    private void requestData() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                mHandler.sendEmptyMessage(-1);
            }
        }.start();
    }

    /**
     * Holds the activity weakly and drops the message if it has been collected.
     */
    private static class PreviewHandler extends Handler {

        private WeakReference<SearchActivity> ref;

        PreviewHandler(SearchActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity was collected before the message arrives, nothing is requested.
            SearchActivity activity = ref.get();
            if (activity == null) {
                return;
            }
            // -1 is the only code handled, and requestData is what posts it.
            switch (msg.what) {
                case -1:
                    activity.getBitInfo();
                    break;
            }
        }
    }

    private void getBitInfo() {
        isRefresh = true;
        // This activity is passed as both context and result listener, so the reply arrives in
        // requestResult.
        MyApplication.httpRequest.getBitInfo2(this, keyword, pageIndex, sort, order, this);
    }


    private void showOnlyContentDialog(Holder holder, int gravity, BaseAdapter adapter, final OnItemClickListener itemClickListener, OnDismissListener dismissListener, OnCancelListener cancelListener, boolean expanded) {
        // Cancelable dialog with a header layout; item clicks are forwarded to the caller's
        // listener, which decides whether to dismiss.
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setHeader(R.layout.header)
                .setContentHolder(holder)
                .setGravity(gravity)
                .setAdapter(adapter)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        itemClickListener.onItemClick(dialog, item, view, position);
                    }
                })
                .setOnDismissListener(dismissListener)
                .setOnCancelListener(cancelListener)
                .setExpanded(expanded)
                .setCancelable(true)
                .create();
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (keyCode) {
            // Back finishes the activity directly and reports the key as handled; other keys keep
            // default handling.
            case KeyEvent.KEYCODE_BACK:
                finish();
                handled = true;
                break;
            default:
                handled = super.onKeyDown(keyCode, event);
                break;
        }
        return handled;
    }


}
