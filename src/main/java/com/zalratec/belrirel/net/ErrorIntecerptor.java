package com.zalratec.belrirel.net;

import j9.h1_2;
import j9.o0_2;
import j9.p0_2;
import j9.y0;

import java.io.IOException;

import kotlin.collections.n_2;

/**
 * 记录请求失败日志的拦截器
 */
public class ErrorIntecerptor implements  p0_2{

    /**
     * 业务处理
     * @param chain 责任链对象
     * @return 操作结果
     */
    @Override
    public h1_2 intercept(o0_2 chain) throws IOException {
        y0 request = chain.request();
        // The URL is read before proceeding so failures can be logged even when no response
        // arrives.
        String url = request.a.i;
        try {
            h1_2 response = chain.proceed(request);
            // Non-success responses are logged but still returned to the caller unchanged.
            if (!response.q) {
                n_2.v("server_load_err","fail-",url+" = "+response.c);
            }
            return response;
        }catch (Exception e) {
            // After an exception the request is sent once more; if that also throws, the exception
            // reaches the caller.
            n_2.v("server_load_err","fail-",url+" = "+e.getMessage());
            // 记录后重新发起一次请求
            return chain.proceed(request);
        }
    }
}
