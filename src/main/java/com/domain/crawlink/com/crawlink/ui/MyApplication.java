/*
 * Fills process-wide statics when the app starts: the application context and one shared
 * HttpUrlRequest. Both stay null until onCreate runs.
 */
package com.domain.crawlink.com.crawlink.ui;

import android.app.Application;
import android.content.Context;

import com.domain.crawlink.model.HttpUrlRequest;

public class MyApplication extends Application {
    public static HttpUrlRequest httpRequest;
    /**
     * 供 ToastUtil 使用的全局上下文
     */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        httpRequest = new HttpUrlRequest();
    }
}
