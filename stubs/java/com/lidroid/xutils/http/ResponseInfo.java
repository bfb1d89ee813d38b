/* Stand-in for xUtils 2's ResponseInfo (the library is not served here). */
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    /**
     * This stub holds only the result, while xUtils' ResponseInfo also carries the status code and
     * headers.
     */
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
