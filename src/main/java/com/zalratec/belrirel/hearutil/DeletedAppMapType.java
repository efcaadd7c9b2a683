/*
 * Holds HashMap<String, Integer> as a TypeToken so Gson can parse that map.
 */
package com.zalratec.belrirel.hearutil;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * 已移除应用映射的Gson类型
 */
class DeletedAppMapType extends TypeToken<HashMap<String, Integer>> {
    public DeletedAppMapType() {
    }
}
