/*
 * Shows the saved items from the local database in a pull-to-refresh list, with a header button
 * that deletes them all. Refresh, load-more at the bottom and the footer's retry all end in
 * requestData, which starts a thread that only posts message -1 to PreviewHandler. The handler
 * then reads the rows through SQLOperateImpl, appends them to CollectAdapter, and updates the
 * refresh indicator, the footer state and the empty view. isRefresh and the static counters carry
 * state between these steps, and onResume, the clear button and notifyDataChange each force a
 * refresh so the list reloads from the start.
 */
package com.domain.crawlink.com.crawlink.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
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
import com.domain.crawlink.com.crawlink.ui.adapter.CollectAdapter;
import com.domain.crawlink.com.crawlink.ui.bean.HashBean;
import com.domain.crawlink.com.crawlink.ui.utils.RecyclerViewStateUtils;
import com.domain.crawlink.model.db.SQLOperateImpl;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.LoadingFooter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnItemClickListener so it can be registered on the wrapper adapter; both callbacks
 * are empty.
 */
public class CollectFragment extends Fragment implements OnItemClickListener {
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
    @Bind(R.id.recyclerView)
    LRecyclerView recyclerView;
    @Bind(R.id.textView)
    TextView textView;
    /**
     * Shown in place of the list when the database returns no rows; found by id in initView, not
     * bound by ButterKnife.
     */
    View empty_view;
    /**
     * Built with the fragment, so it uses the looper of the thread that constructs the fragment;
     * it keeps the fragment only through a weak reference for its null check.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    private CollectAdapter adapter;
    /**
     * Set by onRefresh and cleared when a load finishes. While it is set, the handler clears the
     * adapter before loading and ends the pull-to-refresh animation instead of resetting the
     * footer.
     */
    private boolean isRefresh = false;
    private static final int REQUEST_COUNT = 10;

    /**
     * Static, like the two counters below, so every instance of this fragment shares it; reset to
     * 1 on refresh and raised by one per load-more.
     */
    private static int pageIndex = 1;
    /**
     * Items appended since the last clear; compared with TOTAL_COUNTER to decide whether the
     * footer shows the end.
     */
    private static int mCurrentCounter = 0;
    /**
     * Starts at 64, but each database read overwrites it with the row count, so after the first
     * load it equals the number of stored items.
     */
    private static int TOTAL_COUNTER = 64;

    public CollectFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_collect, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        empty_view = view.findViewById(R.id.empty_view);
        textView = (TextView)view.findViewById(R.id.textView);
        ivHeaderLeft = (ImageView)view.findViewById(R.id.iv_header_left);
        tvHeaderCenter = (TextView)view.findViewById(R.id.tv_header_center);
        tvHeaderRight = (TextView)view.findViewById(R.id.tv_header_right);
        recyclerView = (LRecyclerView)view.findViewById(R.id.recyclerView);
        ivHeaderLeft.setVisibility(View.GONE);
        tvHeaderCenter.setText("收藏");
        tvHeaderRight.setVisibility(View.VISIBLE);
        tvHeaderRight.setText("清除全部");
        textView.setText("您还没有收藏过哦");
        adapter = new CollectAdapter(getContext(),this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(getContext(), adapter);
        // The list gets the LRecyclerViewAdapter wrapper, not CollectAdapter itself, which is why
        // notifyDataSetChanged notifies the wrapper.
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setRefreshProgressStyle(22);//设置刷新样式
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);

        recyclerView.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrollDown() {

            }


            @Override
            public void onBottom() {

                // Returning while the footer is already Loading keeps a second scroll to the
                // bottom from starting another request before the first one ends.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(recyclerView);
                if(state == LoadingFooter.State.Loading) {
                    return;
                }

                // Example: with 3 stored rows, a refresh leaves mCurrentCounter and TOTAL_COUNTER
                // both at 3, so reaching the bottom only shows the end footer.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    // loading more
                    pageIndex += 1;
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerView, REQUEST_COUNT, LoadingFooter.State.Loading, null);
                    requestData();
                } else {
                    //the end
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerView, REQUEST_COUNT, LoadingFooter.State.TheEnd, null);

                }
            }

            @Override
            public void onScrolled(int distanceX, int distanceY) {

            }

            @Override
            public void onRefresh() {
                // Resets the footer, adapter and counters before loading; because isRefresh is
                // set, the handler clears the adapter and counter again before it adds rows.
                RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.Normal);
                adapter.clear();
                mCurrentCounter = 0;
                isRefresh = true;
                pageIndex = 1;
                requestData();
            }
        });

        mLRecyclerViewAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the nine bound view fields through the binder's unbind; empty_view and the
        // adapters keep their references.
        ButterKnife.unbind(this);
    }

    /**
     * 通过Handler在主线程加载收藏数据
     */
    private void requestData() {
        // The thread does nothing but post, so the actual load runs in handleMessage on the
        // handler's looper.
        new Thread() {
            @Override
            public void run() {
                super.run();
                mHandler.sendEmptyMessage(-1);


            }
        }.start();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    private class PreviewHandler extends Handler {
        private WeakReference<CollectFragment> ref;

        PreviewHandler(CollectFragment fragment) {
            ref = new WeakReference<CollectFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // Stops if the fragment has been garbage-collected; the cases below still use the
            // outer fields directly rather than fragment.
            CollectFragment fragment = ref.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                // -1 is the only code that requestData posts; during a refresh the list is cleared
                // first, so the rows are not appended twice.
                case -1:
                    if(isRefresh) {
                        adapter.clear();
                        mCurrentCounter = 0;
                    }
                    getInfoHashFromDB();
                    break;
                case -2:
                    notifyDataSetChanged();
                    break;
                // -3 either ends a refresh and repaints, or puts the footer into its network-error
                // state with mFooterClick as the retry action.
                case -3://网络异常
                    if(isRefresh) {
                        isRefresh = false;
                        recyclerView.refreshComplete();
                        notifyDataSetChanged();
                    } else {
                        RecyclerViewStateUtils.setFooterViewState(getActivity(), fragment.recyclerView, REQUEST_COUNT, LoadingFooter.State.NetWorkError, mFooterClick);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    private void addItems(ArrayList<HashBean.ItemsEntity> list) {

        adapter.addAll(list);

        // Advances by the batch size; for example, 3 rows after a clear move it from 0 to 3.
        mCurrentCounter += list.size();
    }




    /**
     * Reads every stored row in one call; pageIndex and REQUEST_COUNT do not limit this read. On
     * an empty table the list is hidden, the empty view is shown, and 0 equals 0, so the footer
     * shows the end.
     */
    private void getInfoHashFromDB() {
        try {
            SQLOperateImpl sqlOperate = new SQLOperateImpl(getContext());
            List<HashBean.ItemsEntity> hashBeanItemsEntities = sqlOperate.find();
            TOTAL_COUNTER = hashBeanItemsEntities.size();

            if(hashBeanItemsEntities.size()>0){
                // The cast requires find to return an ArrayList; any other List type throws
                // ClassCastException, which the catch below handles like any other failure.
                addItems((ArrayList<HashBean.ItemsEntity>) hashBeanItemsEntities);
                recyclerView.setVisibility(View.VISIBLE);
                empty_view.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                empty_view.setVisibility(View.VISIBLE);
            }
            if (isRefresh) {
                isRefresh = false;
                recyclerView.refreshComplete();
                notifyDataSetChanged();
            } else {
                RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.Normal);
            }
        // For a refresh of 3 rows, mCurrentCounter becomes 3, equal to the size, so the end footer
        // replaces any Normal state set just above.
        if (mCurrentCounter == hashBeanItemsEntities.size()) {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerView, REQUEST_COUNT, LoadingFooter.State.TheEnd, null);
        } else {
            RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerView, REQUEST_COUNT, LoadingFooter.State.Normal, null);
        }

    } catch (Exception e) {
        // A failure only prints its stack trace; the refresh indicator and footer keep whatever
        // state they had.
        e.printStackTrace();
    }
    }

    /**
     * Retry action for the network-error footer: it switches the footer to Loading and runs
     * requestData again.
     */
    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //on Network Error Click
            RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerView, REQUEST_COUNT, LoadingFooter.State.Loading, null);
            requestData();
        }
    };

    /**
     * Deletes every stored row, then forces a refresh, so the list reloads from the emptied table
     * and switches to the empty view.
     */
    @OnClick({R.id.tv_header_right })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_header_right:
                SQLOperateImpl sqlOperate = new SQLOperateImpl(getContext());
                sqlOperate.deleteAll();
                recyclerView.forceToRefresh();
                break;

        }
    }

    /**
     * Entry point for other code to reload the list from the database.
     */
    public void notifyDataChange() {
        recyclerView.forceToRefresh();
    }

    /**
     * Reloads on every resume, so items saved elsewhere show up when the fragment becomes visible
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        recyclerView.forceToRefresh();
    }
}
