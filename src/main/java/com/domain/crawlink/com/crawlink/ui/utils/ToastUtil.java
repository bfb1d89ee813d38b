/*
 * Shows short toasts through MyApplication's context, so it needs no Activity but does need that
 * application's onCreate to have run.
 */
package com.domain.crawlink.com.crawlink.ui.utils;

import android.widget.Toast;

import com.domain.crawlink.com.crawlink.ui.MyApplication;

/**Toast提示类
 */
public class ToastUtil {

    public static void showToast(String text) {
        Toast.makeText(MyApplication.context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        showToast(MyApplication.context.getString(resId));
    }
}
