/*
 * Sends the app's search and index requests to the server and hands the raw response text to a
 * RequestResultListener. Each public query method first calls getNetInfo to capture the current
 * active network into the info field, then builds a fresh RequestParams and passes it to request,
 * which refuses to send when info is null. Results arrive asynchronously through the HttpUtils
 * callback: the server body on success, or a serialized ParentBean on error. The context and
 * network state are shared fields, so the most recent getNetInfo call decides what the next
 * request sees.
 */
package com.domain.crawlink.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.domain.crawlink.base.RequestResultListener;
import com.domain.crawlink.base.bean.ParentBean;
import com.domain.crawlink.com.crawlink.ui.utils.LogUtils;
import com.domain.crawlink.com.crawlink.ui.utils.ToastUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 描述: http请求类
 */
public class HttpUrlRequest {
    /**
     * Network state cached by getNetInfo; info stays null until a call finds an active network,
     * and request reads it to decide whether to send.
     */
    private ConnectivityManager cm;
    private NetworkInfo info;
    /**
     * One HttpUtils instance, created in the constructor, sends every request made through this
     * object.
     */
    private HttpUtils hUtils;
    private Context context;


    public HttpUrlRequest() {
        super();
        hUtils = new HttpUtils();

    }


    public void getNetInfo(Context context) {

        this.context = context;
        cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the connectivity service is unavailable, info keeps whatever an earlier call stored.
        if (cm != null) {
            info = cm.getActiveNetworkInfo();
        }
    }


    /**
     * description:  POST请求
     */
    public void request(String url, RequestParams params, boolean isPost, final RequestResultListener requestListener) {

        // params is dereferenced here, so callers must pass a non-null RequestParams; every caller
        // in this class passes one from getCheckPramas.
        LogUtils.logI("zhuhu", "params:" + params.toString() + " url:" + url);

        // With no active network the user only sees a toast and the listener is never called, so
        // callers must not wait on a result in this case.
        if (info == null) {
            ToastUtil.showToast("暂未连接网络");

        } else {

            // The method is POST for every call, and the result comes later through the callback
            // rather than as a return value.
            hUtils.send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<String>() {

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            LogUtils.logI("info", "=====获取失败======" + error.toString());
                            ParentBean pBean = new ParentBean();
                            pBean.setStatus("fail");
                            pBean.setData(null);
                            pBean.setMsg("请求服务器失败！");
                            // The listener gets the ParentBean above as JSON, with status "fail".
                            requestListener.requestResult(JSON.toJSONString(pBean));
                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            LogUtils.logI("info", "=====获取成功======" + responseInfo.result);
                            // The body is passed on unparsed; any JSON decoding is left to the
                            // listener.
                            requestListener.requestResult(responseInfo.result);
                        }

                    });
        }

    }



    /**
     * 获取请求参数
     */
    public RequestParams getCheckPramas() {
        // A new empty set is made for each call, so parameters from one request never carry over
        // into the next.
        RequestParams params = new RequestParams();

        return params;

    }



    /**
     * 搜索
     */
    public void getBitInfo(Context mContext,  String keyword,  int pageIndex, int pagesize, int order, final RequestResultListener requestListener) {
        // Must run before request so that info reflects the current network rather than a stale or
        // null value.
        getNetInfo(mContext);
        RequestParams params = this.getCheckPramas();
        // Numbers are sent as decimal text; a null keyword becomes the text "null" through string
        // concatenation.
        params.addBodyParameter("pageIndex", "" + pageIndex);
        params.addBodyParameter("pagesize", "" + pagesize);
        params.addBodyParameter("order", "" + order);
        params.addBodyParameter("keyword", "" + keyword);
        this.request(HttpApi.SEARCH_URL, params, true, requestListener);
    }


    /**
     * 搜索2
     */
    public void getBitInfo2(Context mContext, String keyword, int pageIndex, String type, int order, RequestResultListener requestListener) {
        // Any order other than 0, 1 or 2 keeps this default, so order 7 still sorts by
        // create_time.
        String sortField = "create_time";
        switch (order) {
            case 0:
                sortField = "create_time";
                break;
            case 1:
                sortField = "length";
                break;
            case 2:
                sortField = "relavance";
                break;
        }

        // The keyword is encoded for the path.
        // Example: keyword "abc", type "video", order 1, page 2 gives
        // ".../search2/abc/?c=video&s=length&p=2".
        String search_url = HttpApi.SSBC_SEARCH_URL.concat(Uri.encode(keyword)).concat("/?c=" + type).concat("&s=" + sortField).concat("&p=" + pageIndex);
        LogUtils.logI("zhuhu", "search_url:" + search_url);
        getNetInfo(mContext);
        // All search inputs are in the URL, so the POST body is sent empty.
        RequestParams params = this.getCheckPramas();
        this.request(search_url, params, true, requestListener);

    }



    /**
     * 获取主页信息
     */
    public void getIndex(Context mContext, final RequestResultListener requestListener) {

        getNetInfo(mContext);
        RequestParams params = getCheckPramas();
        this.request(HttpApi.INDEX_URL, params, true, requestListener);
    }


}
