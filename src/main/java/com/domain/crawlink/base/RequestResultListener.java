/*
 * Callback interface that hands back a network request's result as text.
 */
package com.domain.crawlink.base;

/**
 * 描述: 网络请求结果回调
 */
public interface RequestResultListener {

    void requestResult(String result);
}
