/* Stand-in for xUtils 2's HttpRequest (the library is not served here): only its method names. */
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod {
        /**
         * This stub has only GET and POST, while xUtils' HttpMethod also lists PUT, DELETE and
         * others.
         */
        GET, POST
    }
}
