/*
 * Holds unrelated static helpers: a digit check on strings, a check whether a package is known to
 * the package manager, and an APK download that shows a progress dialog and then hands the file's
 * path to AutoInstall to open the installer.
 */
package com.domain.crawlink.com.crawlink.ui.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.IOException;

/**
 * 里面放一些无聊的方法
 */
public class MUtils {



    /**
     * 判断字符串 是否是数字
     * @param str
     * @return
     */
    public static boolean isNumeric(String str){
        // Each character must pass Character.isDigit, so a sign or a decimal point fails: "123"
        // gives true, while "-1" and "1.5" give false. An empty string skips the loop and gives
        // true, and null throws.
        for(int i=0;i<str.length();i++){
            System.out.println(str.charAt(i));
            if(!Character.isDigit(str.charAt(i)))
            {
                return false;
            }
        }
        return true;
    }

    public static boolean checkApkExist(Context context, String packageName) {
        // Null or empty names return false before the package manager is asked.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // Only whether the lookup throws matters; the returned info is discarded, and
            // NameNotFoundException means the package is unknown.
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**使用XUtilsHttpUtile下载文件
     *
     * @param downLoadUrl    文件下载URL
     * @param savePath        文件存放路径
     * @param savename        文件保存名字
     * @param mContext        上下文
     */
    public static void xUtilsHttpUtilDonLoadFile(String downLoadUrl, String savePath, String savename, final Context mContext){
        //判断文件是否存在，存在的删除，不存在的直接创建文件，用下载的文件存取
        final File filepath = new File(savePath+File.separator+"MyDownLoad" + File.separator +savename);
        LogUtils.logI("zhuhu", "filepath:" + filepath.getAbsolutePath().toString());
        // An existing file at the target is deleted before the download; a missing one is created
        // first, and a failure to create it is only printed.
        if (!filepath.exists()){
            try {
                filepath.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else{
            filepath.delete();
        }
        final ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.setTitle("下载中");
        dialog.setCancelable(true);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        final HttpUtils http = new HttpUtils();
        http.download(downLoadUrl, filepath.getPath(), true, true, new RequestCallBack<File>() {
            @Override
            public void onStart() {
                dialog.show();
                Log.i("info", "onStart: 开始下载");
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                Log.i("info", "onLoading:总共： " + total + "已下" + current);
                // Max and progress are reset on each callback from the reported byte counts,
                // narrowed to int.
                dialog.setMax((int)total);

                dialog.setProgress((int)current);
            }

            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                dialog.dismiss();
                // The path must be stored before install, which reads it.
                AutoInstall.setUrl(responseInfo.result.getAbsolutePath());
                AutoInstall.install(mContext);
                Log.i("完成", "onStart: 下载完成");
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                // On failure the dialog closes and nothing is installed.
                dialog.dismiss();
                Log.i("取消", "onStart: 下载失败"+e.toString());
            }
        });
    }
}
