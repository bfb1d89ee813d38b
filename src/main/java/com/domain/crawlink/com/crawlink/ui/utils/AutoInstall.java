/*
 * Launches the system package installer on an APK path stored beforehand. setUrl must run before
 * install, because install builds a file URI from that shared static path and throws if it was
 * never set.
 */
package com.domain.crawlink.com.crawlink.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**自动安装APK文件
 */
public class AutoInstall {
    private static  Context mContext ;
    //设置下载文件的路径，以便自动安装文件
    private static String mUrl ;
    public static void setUrl(String url){
        LogUtils.logI("zhuhu","url:"+url);
        mUrl = url;
    }

    /**
     * 自动安装APK文件
     * @param mContext
     */
    public static void install(Context mContext){
        AutoInstall.mContext = mContext;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(mUrl)),"application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }
}
