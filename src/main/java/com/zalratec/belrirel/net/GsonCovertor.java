/*
 * A lazily created singleton that wraps one default-configured Gson and turns objects into JSON
 * strings.
 */
package com.zalratec.belrirel.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson单例
 * 提供对象到JSON字符串的转换
 */
public class GsonCovertor {
    private Gson gson=new GsonBuilder().create();
    private static GsonCovertor gsonCovertor;
    private GsonCovertor(){

    }

    /**
     * 获取实例
     * @return GsonCovertor实例
     */
    public static GsonCovertor getInstance(){
        // The inner check stops a thread that waited on the lock from creating a second instance.
        if (gsonCovertor==null){
            synchronized (GsonCovertor.class){
                if (gsonCovertor==null){
                    gsonCovertor=new GsonCovertor();
                }
            }
        }
        return gsonCovertor;
    }

    /**
     * 将对象转换为JSON字符串
     * @param o 参数值o
     * @return 处理后的JSON字符串
     */
    public String transferto(Object o){
        // A null object gives the string "null".
        String s = gson.toJson(o);
        return s;
    }
}
