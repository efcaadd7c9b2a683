package com.zalratec.belrirel.page;

/**
 * 章节的加载状态
 */
public class TxtChapter {

    public enum Status {
        LOADING, FINISH, ERROR, EMPTY, CATEGORY_EMPTY, CHANGE_SOURCE
    }
}
