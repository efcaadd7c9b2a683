/*
 * Static lookups over the HearBook table, reached through DispatchHolder's session: one returns
 * every row for the recent list, the other returns one row by id.
 */
package com.zalratec.belrirel.hearutil;

import android.text.TextUtils;

import app.dialogs.DispatchHolder;

import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.dao.HearBookDao;

import java.util.Collections;
import java.util.List;

/**
 * HearBookQuery
 */

public abstract class HearBookQuery {

    /**
     * 获取最近Books
     * @return 集合数据
     */
    public static List<HearBook> getRecentBooks() {
        // Fetches all rows by ReadTime descending, then re-sorts them in memory with
        // HearSortComparator(0), so the returned order is the comparator's.
        List<HearBook> queryResult = DispatchHolder.getSession().getHearBookDao().queryBuilder().orderDesc(HearBookDao.Properties.ReadTime).list();
        Collections.sort(queryResult, new HearSortComparator(0));
        return queryResult;
    }

    /**
     * 根据ID查找书籍
     * @param bookId 书籍ID
     * @return 书籍实例，不存在返回null
     */
    public static HearBook findBookById(String bookId) {
        // A null or empty id returns null without touching the database.
        if (TextUtils.isEmpty(bookId)) return null;
        HearBookDao hearBookDao = DispatchHolder.getSession().getHearBookDao();
        // unique() yields null when no row matches.
        HearBook queryResult = (HearBook) hearBookDao.queryBuilder().where(HearBookDao.Properties._id.eq(bookId)).build().unique();

        return queryResult;
    }

}
