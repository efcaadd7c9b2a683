/*
 * Passes each request down the OkHttp chain. An unsuccessful HTTP status is handed to n_2.v with
 * the URL and message, but the response is still returned unchanged.
 */
package com.zalratec.belrirel.net;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import kotlin.collections.n_2;

/**
 * 记录请求失败日志的拦截器
 */
public class ErrorIntecerptor implements  Interceptor{

    /**
     * 业务处理
     * @param chain 责任链对象
     * @return 操作结果
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        try {
            Response response = chain.proceed(request);
            // Statuses outside 200–299 count as failures, per isSuccessful.
            if (!response.isSuccessful()) {
                n_2.v("server_load_err","fail-",url+" = "+response.message());
            }
            return response;
        }catch (Exception e) {
            n_2.v("server_load_err","fail-",url+" = "+e.getMessage());
            // 记录后重新发起一次请求
            return chain.proceed(request);
        }
    }
}
