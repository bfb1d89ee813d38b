package com.domain.crawlink.model;

/**
 * 描述: 网络请求API
 */
public interface HttpApi {


    /**
     * 服务器根目录地址
     */
    String SERVER_PREFIX = "http://search-server.example/php/app.php?method=";

    /**
     * 首页地址
     */
    String INDEX_URL = SERVER_PREFIX + "getIndex";

    /**
     * 搜索接口
     */
    String SEARCH_URL = SERVER_PREFIX + "getInfo";

    /**
     * 新的搜索接口
     */
    String SSBC_SEARCH_URL = "http://search-server.example:8989/search2/";

}
