/*
 * Thin wrappers over android.util.Log at four levels that print only while isLine is false;
 * setting that public static flag to true silences every call made through these methods.
 */
package com.domain.crawlink.com.crawlink.ui.utils;

import android.util.Log;

/**LOG打印类
 */
public class LogUtils {
    public static  boolean isLine = false;
    public static void logI(String TAG,String LogString){
        if(!isLine){
            Log.i(TAG,LogString);

        }

    }

    public static void logE(String TAG,String LogString){
        if(!isLine){
            Log.e(TAG,LogString);

        }

    }

    public static void logD(String TAG,String LogString){
        if(!isLine){
            Log.d(TAG,LogString);

        }

    }

    public static void logV(String TAG,String LogString){
        if(!isLine){
            Log.v(TAG,LogString);

        }

    }
}
