/*
 * Maps HearBook objects to rows of the HEAR_BOOK SQLite table for greenDAO, with a text primary
 * key held in _id. The Properties ordinals, the column list in createTable, the bind slots in both
 * bindValues overloads and the cursor offsets in both readEntity methods all follow one column
 * order, so a change to any one of them must be made in every place. bindValues writes an entity
 * into a prepared statement, readEntity builds or refreshes an entity from a cursor row, and the
 * key methods hand AbstractDao the _id value. Because the key is a string, inserts keep the
 * entity's own _id rather than taking the SQLite row id.
 */
package com.zalratec.belrirel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalratec.belrirel.beans.HearBook;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HEAR_BOOK".
*/
public class HearBookDao extends AbstractDao<HearBook, String> {

    /**
     * Used by greenDAO as the table name. The SQL in createTable and dropTable spells the same
     * name out in quotes, so a rename must change all three.
     */
    public static final String TABLENAME = "HEAR_BOOK";

    /**
     * Properties of entity HearBook.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal. readEntity reads that ordinal plus
         * the cursor offset, and bindValues binds it at the ordinal plus one. For example, XsName
         * has ordinal 4, so it is read from offset + 4 and bound at slot 5. The true flag marks
         * _id as the primary key, and every other property passes false.
         */
        public final static Property _id = new Property(0, String.class, "_id", true, "_ID");
        public final static Property XsIntro = new Property(1, String.class, "xsIntro", false, "XS_INTRO");
        public final static Property TopTime = new Property(2, String.class, "topTime", false, "TOP_TIME");
        /**
         * Boolean properties live in INTEGER columns. bindValues writes 1 or 0, and readEntity
         * treats any nonzero value as true. The column name CHECK is also an SQL keyword, and it
         * is only accepted because createTable wraps every column name in double quotes.
         */
        public final static Property Check = new Property(3, boolean.class, "check", false, "CHECK");
        public final static Property XsName = new Property(4, String.class, "xsName", false, "XS_NAME");
        public final static Property HasCp = new Property(5, boolean.class, "hasCp", false, "HAS_CP");
        public final static Property IsInFirst = new Property(6, boolean.class, "isInFirst", false, "IS_IN_FIRST");
        /**
         * The int properties map to INTEGER NOT NULL columns. They are bound with bindLong, which
         * widens the value without loss, and read back with getInt.
         */
        public final static Property PlayView = new Property(7, int.class, "playView", false, "PLAY_VIEW");
        /**
         * The float properties XsScore and Star use REAL columns. They are bound through
         * bindDouble, which widens the float, and narrowed back with getFloat on read.
         */
        public final static Property XsScore = new Property(8, float.class, "xsScore", false, "XS_SCORE");
        public final static Property LastChapter = new Property(9, String.class, "lastChapter", false, "LAST_CHAPTER");
        public final static Property XsAuthor = new Property(10, String.class, "xsAuthor", false, "XS_AUTHOR");
        public final static Property XsCover = new Property(11, String.class, "xsCover", false, "XS_COVER");
        public final static Property ReadTime = new Property(12, String.class, "readTime", false, "READ_TIME");
        /**
         * READ_MILLS is the only long-typed property. It is bound and read as a full 64-bit value,
         * so no narrowing happens here, unlike the int columns.
         */
        public final static Property ReadMills = new Property(13, long.class, "readMills", false, "READ_MILLS");
        public final static Property UpdateTime = new Property(14, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property FirstTime = new Property(15, String.class, "firstTime", false, "FIRST_TIME");
        public final static Property ChapterSum = new Property(16, int.class, "chapterSum", false, "CHAPTER_SUM");
        public final static Property ReadedCha = new Property(17, int.class, "readedCha", false, "READED_CHA");
        public final static Property CurrChar = new Property(18, int.class, "currChar", false, "CURR_CHAR");
        public final static Property CurrPage = new Property(19, int.class, "currPage", false, "CURR_PAGE");
        public final static Property HearPos = new Property(20, int.class, "hearPos", false, "HEAR_POS");
        public final static Property CurrChaName = new Property(21, String.class, "currChaName", false, "CURR_CHA_NAME");
        public final static Property IsAdd = new Property(22, boolean.class, "isAdd", false, "IS_ADD");
        public final static Property HasUp = new Property(23, boolean.class, "hasUp", false, "HAS_UP");
        public final static Property WillClearCache = new Property(24, boolean.class, "willClearCache", false, "WILL_CLEAR_CACHE");
        public final static Property Readed = new Property(25, boolean.class, "readed", false, "READED");
        public final static Property RealSize = new Property(26, int.class, "realSize", false, "REAL_SIZE");
        public final static Property HasRead = new Property(27, int.class, "hasRead", false, "HAS_READ");
        public final static Property ShelfStatus = new Property(28, String.class, "shelfStatus", false, "SHELF_STATUS");
        public final static Property SubCate = new Property(29, String.class, "subCate", false, "SUB_CATE");
        public final static Property MajCate = new Property(30, String.class, "majCate", false, "MAJ_CATE");
        public final static Property IsEnd = new Property(31, int.class, "isEnd", false, "IS_END");
        public final static Property Star = new Property(32, float.class, "star", false, "STAR");
        public final static Property Words = new Property(33, int.class, "words", false, "WORDS");
        public final static Property ChapterLast = new Property(34, String.class, "chapterLast", false, "CHAPTER_LAST");
        public final static Property ChapterNum = new Property(35, int.class, "chapterNum", false, "CHAPTER_NUM");
        public final static Property NovelUpdateTime = new Property(36, String.class, "novelUpdateTime", false, "NOVEL_UPDATE_TIME");
        public final static Property ChapterUpdateTime = new Property(37, String.class, "chapterUpdateTime", false, "CHAPTER_UPDATE_TIME");
        public final static Property IsLocked = new Property(38, int.class, "isLocked", false, "IS_LOCKED");
        public final static Property CategoryCacheCode = new Property(39, String.class, "categoryCacheCode", false, "CATEGORY_CACHE_CODE");
        /**
         * CurrentChapterCode has the highest ordinal, 40, which gives 41 columns in total. That is
         * why bindValues ends at slot 41 and readEntity ends at offset + 40.
         */
        public final static Property CurrentChapterCode = new Property(40, String.class, "currentChapterCode", false, "CURRENT_CHAPTER_CODE");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession. The config is passed straight to
     * AbstractDao.
     */
    public HearBookDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to AbstractDao along with the config, so this DAO is attached to the
     * DaoSession that created it.
     */
    public HearBookDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set to true, the statement becomes CREATE TABLE IF NOT EXISTS. Calling
        // it again on a database that already has the table then does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The columns must appear in Property ordinal order. Columns backed by Java primitives are
        // NOT NULL, because those fields can never hold null. String columns allow NULL, which
        // lets bindValues leave a slot unbound when a getter returns null. _ID is TEXT PRIMARY KEY
        // NOT NULL, so a row bound without an _id is refused by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"HEAR_BOOK\" (" + //
                "\"_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: _id
                "\"XS_INTRO\" TEXT," + // 1: xsIntro
                "\"TOP_TIME\" TEXT," + // 2: topTime
                "\"CHECK\" INTEGER NOT NULL ," + // 3: check
                "\"XS_NAME\" TEXT," + // 4: xsName
                "\"HAS_CP\" INTEGER NOT NULL ," + // 5: hasCp
                "\"IS_IN_FIRST\" INTEGER NOT NULL ," + // 6: isInFirst
                "\"PLAY_VIEW\" INTEGER NOT NULL ," + // 7: playView
                "\"XS_SCORE\" REAL NOT NULL ," + // 8: xsScore
                "\"LAST_CHAPTER\" TEXT," + // 9: lastChapter
                "\"XS_AUTHOR\" TEXT," + // 10: xsAuthor
                "\"XS_COVER\" TEXT," + // 11: xsCover
                "\"READ_TIME\" TEXT," + // 12: readTime
                "\"READ_MILLS\" INTEGER NOT NULL ," + // 13: readMills
                "\"UPDATE_TIME\" TEXT," + // 14: updateTime
                "\"FIRST_TIME\" TEXT," + // 15: firstTime
                "\"CHAPTER_SUM\" INTEGER NOT NULL ," + // 16: chapterSum
                "\"READED_CHA\" INTEGER NOT NULL ," + // 17: readedCha
                "\"CURR_CHAR\" INTEGER NOT NULL ," + // 18: currChar
                "\"CURR_PAGE\" INTEGER NOT NULL ," + // 19: currPage
                "\"HEAR_POS\" INTEGER NOT NULL ," + // 20: hearPos
                "\"CURR_CHA_NAME\" TEXT," + // 21: currChaName
                "\"IS_ADD\" INTEGER NOT NULL ," + // 22: isAdd
                "\"HAS_UP\" INTEGER NOT NULL ," + // 23: hasUp
                "\"WILL_CLEAR_CACHE\" INTEGER NOT NULL ," + // 24: willClearCache
                "\"READED\" INTEGER NOT NULL ," + // 25: readed
                "\"REAL_SIZE\" INTEGER NOT NULL ," + // 26: realSize
                "\"HAS_READ\" INTEGER NOT NULL ," + // 27: hasRead
                "\"SHELF_STATUS\" TEXT," + // 28: shelfStatus
                "\"SUB_CATE\" TEXT," + // 29: subCate
                "\"MAJ_CATE\" TEXT," + // 30: majCate
                "\"IS_END\" INTEGER NOT NULL ," + // 31: isEnd
                "\"STAR\" REAL NOT NULL ," + // 32: star
                "\"WORDS\" INTEGER NOT NULL ," + // 33: words
                "\"CHAPTER_LAST\" TEXT," + // 34: chapterLast
                "\"CHAPTER_NUM\" INTEGER NOT NULL ," + // 35: chapterNum
                "\"NOVEL_UPDATE_TIME\" TEXT," + // 36: novelUpdateTime
                "\"CHAPTER_UPDATE_TIME\" TEXT," + // 37: chapterUpdateTime
                "\"IS_LOCKED\" INTEGER NOT NULL ," + // 38: isLocked
                "\"CATEGORY_CACHE_CODE\" TEXT," + // 39: categoryCacheCode
                "\"CURRENT_CHAPTER_CODE\" TEXT);"); // 40: currentChapterCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The optional IF EXISTS lets the drop run on a database where the table is already gone
        // without raising an error. The table name is quoted here the same way as in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEAR_BOOK\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity. The statement may be reused from one
     * entity to the next, so every slot is first reset and only non-null strings are then bound.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, HearBook entity) {
        // Clearing first matters because the null checks below skip binding for null strings.
        // Without the reset, a slot skipped for this entity would still hold the value bound for
        // the previous one.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            // SQLite bind indexes start at 1, so _id, with ordinal 0, goes into slot 1. When _id
            // is null the slot stays NULL after clearBindings, and the NOT NULL primary key then
            // refuses the row.
            stmt.bindString(1, _id);
        }
 
        String xsIntro = entity.getXsIntro();
        if (xsIntro != null) {
            stmt.bindString(2, xsIntro);
        }
 
        String topTime = entity.getTopTime();
        if (topTime != null) {
            stmt.bindString(3, topTime);
        }
        // A boolean becomes 1 or 0. For example, getCheck() true is stored as 1 and read back by
        // readEntity as getShort(...) != 0, which gives true.
        stmt.bindLong(4, entity.getCheck() ? 1L: 0L);
 
        String xsName = entity.getXsName();
        if (xsName != null) {
            stmt.bindString(5, xsName);
        }
        stmt.bindLong(6, entity.getHasCp() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsInFirst() ? 1L: 0L);
        stmt.bindLong(8, entity.getPlayView());
        // The float score is widened to double because the statement only offers bindDouble for
        // real values.
        stmt.bindDouble(9, entity.getXsScore());
 
        String lastChapter = entity.getLastChapter();
        if (lastChapter != null) {
            stmt.bindString(10, lastChapter);
        }
 
        String xsAuthor = entity.getXsAuthor();
        if (xsAuthor != null) {
            stmt.bindString(11, xsAuthor);
        }
 
        String xsCover = entity.getXsCover();
        if (xsCover != null) {
            stmt.bindString(12, xsCover);
        }
 
        String readTime = entity.getReadTime();
        if (readTime != null) {
            stmt.bindString(13, readTime);
        }
        // The long is bound as is, without narrowing.
        stmt.bindLong(14, entity.getReadMills());
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(15, updateTime);
        }
 
        String firstTime = entity.getFirstTime();
        if (firstTime != null) {
            stmt.bindString(16, firstTime);
        }
        // These int counters and positions are bound with bindLong, which widens each int to long,
        // and they go into NOT NULL columns.
        stmt.bindLong(17, entity.getChapterSum());
        stmt.bindLong(18, entity.getReadedCha());
        stmt.bindLong(19, entity.getCurrChar());
        stmt.bindLong(20, entity.getCurrPage());
        stmt.bindLong(21, entity.getHearPos());
 
        String currChaName = entity.getCurrChaName();
        if (currChaName != null) {
            stmt.bindString(22, currChaName);
        }
        // The four flags IS_ADD, HAS_UP, WILL_CLEAR_CACHE and READED are stored as 1 or 0 in slots
        // 23 to 26.
        stmt.bindLong(23, entity.getIsAdd() ? 1L: 0L);
        stmt.bindLong(24, entity.getHasUp() ? 1L: 0L);
        stmt.bindLong(25, entity.getWillClearCache() ? 1L: 0L);
        stmt.bindLong(26, entity.getReaded() ? 1L: 0L);
        stmt.bindLong(27, entity.getRealSize());
        stmt.bindLong(28, entity.getHasRead());
 
        String shelfStatus = entity.getShelfStatus();
        if (shelfStatus != null) {
            stmt.bindString(29, shelfStatus);
        }
 
        String subCate = entity.getSubCate();
        if (subCate != null) {
            stmt.bindString(30, subCate);
        }
 
        String majCate = entity.getMajCate();
        if (majCate != null) {
            stmt.bindString(31, majCate);
        }
        // isEnd is an int here, not a boolean, so its number is stored as it is and not converted
        // to 0 or 1.
        stmt.bindLong(32, entity.getIsEnd());
        stmt.bindDouble(33, entity.getStar());
        stmt.bindLong(34, entity.getWords());
 
        String chapterLast = entity.getChapterLast();
        if (chapterLast != null) {
            stmt.bindString(35, chapterLast);
        }
        stmt.bindLong(36, entity.getChapterNum());
 
        String novelUpdateTime = entity.getNovelUpdateTime();
        if (novelUpdateTime != null) {
            stmt.bindString(37, novelUpdateTime);
        }
 
        String chapterUpdateTime = entity.getChapterUpdateTime();
        if (chapterUpdateTime != null) {
            stmt.bindString(38, chapterUpdateTime);
        }
        // isLocked is also stored as a plain int in slot 39.
        stmt.bindLong(39, entity.getIsLocked());
 
        String categoryCacheCode = entity.getCategoryCacheCode();
        if (categoryCacheCode != null) {
            stmt.bindString(40, categoryCacheCode);
        }
 
        String currentChapterCode = entity.getCurrentChapterCode();
        if (currentChapterCode != null) {
            // Slot 41 is the last one and matches the column count of 41 in createTable.
            stmt.bindString(41, currentChapterCode);
        }
    }

    /**
     * This overload works on the Android platform statement type, not on greenDAO's wrapper. Its
     * order of binds and its null handling must stay the same as the DatabaseStatement overload,
     * so that both paths write the same row.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HearBook entity) {
        // Reset before binding for the same reason as in the other overload: string slots skipped
        // for null would otherwise keep stale values.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        String xsIntro = entity.getXsIntro();
        if (xsIntro != null) {
            stmt.bindString(2, xsIntro);
        }
 
        String topTime = entity.getTopTime();
        if (topTime != null) {
            stmt.bindString(3, topTime);
        }
        stmt.bindLong(4, entity.getCheck() ? 1L: 0L);
 
        String xsName = entity.getXsName();
        if (xsName != null) {
            stmt.bindString(5, xsName);
        }
        stmt.bindLong(6, entity.getHasCp() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsInFirst() ? 1L: 0L);
        stmt.bindLong(8, entity.getPlayView());
        stmt.bindDouble(9, entity.getXsScore());
 
        String lastChapter = entity.getLastChapter();
        if (lastChapter != null) {
            stmt.bindString(10, lastChapter);
        }
 
        String xsAuthor = entity.getXsAuthor();
        if (xsAuthor != null) {
            stmt.bindString(11, xsAuthor);
        }
 
        String xsCover = entity.getXsCover();
        if (xsCover != null) {
            stmt.bindString(12, xsCover);
        }
 
        String readTime = entity.getReadTime();
        if (readTime != null) {
            stmt.bindString(13, readTime);
        }
        // The long is bound as is, the same as in the other overload.
        stmt.bindLong(14, entity.getReadMills());
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(15, updateTime);
        }
 
        String firstTime = entity.getFirstTime();
        if (firstTime != null) {
            stmt.bindString(16, firstTime);
        }
        stmt.bindLong(17, entity.getChapterSum());
        stmt.bindLong(18, entity.getReadedCha());
        stmt.bindLong(19, entity.getCurrChar());
        stmt.bindLong(20, entity.getCurrPage());
        stmt.bindLong(21, entity.getHearPos());
 
        String currChaName = entity.getCurrChaName();
        if (currChaName != null) {
            stmt.bindString(22, currChaName);
        }
        stmt.bindLong(23, entity.getIsAdd() ? 1L: 0L);
        stmt.bindLong(24, entity.getHasUp() ? 1L: 0L);
        stmt.bindLong(25, entity.getWillClearCache() ? 1L: 0L);
        stmt.bindLong(26, entity.getReaded() ? 1L: 0L);
        stmt.bindLong(27, entity.getRealSize());
        stmt.bindLong(28, entity.getHasRead());
 
        String shelfStatus = entity.getShelfStatus();
        if (shelfStatus != null) {
            stmt.bindString(29, shelfStatus);
        }
 
        String subCate = entity.getSubCate();
        if (subCate != null) {
            stmt.bindString(30, subCate);
        }
 
        String majCate = entity.getMajCate();
        if (majCate != null) {
            stmt.bindString(31, majCate);
        }
        stmt.bindLong(32, entity.getIsEnd());
        stmt.bindDouble(33, entity.getStar());
        stmt.bindLong(34, entity.getWords());
 
        String chapterLast = entity.getChapterLast();
        if (chapterLast != null) {
            stmt.bindString(35, chapterLast);
        }
        stmt.bindLong(36, entity.getChapterNum());
 
        String novelUpdateTime = entity.getNovelUpdateTime();
        if (novelUpdateTime != null) {
            stmt.bindString(37, novelUpdateTime);
        }
 
        String chapterUpdateTime = entity.getChapterUpdateTime();
        if (chapterUpdateTime != null) {
            stmt.bindString(38, chapterUpdateTime);
        }
        stmt.bindLong(39, entity.getIsLocked());
 
        String categoryCacheCode = entity.getCategoryCacheCode();
        if (categoryCacheCode != null) {
            stmt.bindString(40, categoryCacheCode);
        }
 
        String currentChapterCode = entity.getCurrentChapterCode();
        if (currentChapterCode != null) {
            // Matches slot 41 in the other overload.
            stmt.bindString(41, currentChapterCode);
        }
    }

    /**
     * Reads only the key column at the given offset. A NULL there comes back as null, not as an
     * empty string.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. It is nonzero when this
        // table's columns follow other columns in a combined query.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new HearBook from one cursor row, using the HearBook constructor that takes all 41
     * values.
     */
    @Override
    public HearBook readEntity(Cursor cursor, int offset) {
        // The arguments must follow the constructor's parameter order, which here matches the
        // column ordinals. Nullable text columns become null for SQL NULL. Boolean columns use
        // getShort(...) != 0, so a stored 0 gives false and any other number gives true. Numeric
        // columns are read directly.
        HearBook entity = new HearBook( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // xsIntro
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // topTime
            cursor.getShort(offset + 3) != 0, // check
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // xsName
            cursor.getShort(offset + 5) != 0, // hasCp
            cursor.getShort(offset + 6) != 0, // isInFirst
            cursor.getInt(offset + 7), // playView
            cursor.getFloat(offset + 8), // xsScore
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lastChapter
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // xsAuthor
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // xsCover
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // readTime
            cursor.getLong(offset + 13), // readMills
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // updateTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // firstTime
            cursor.getInt(offset + 16), // chapterSum
            cursor.getInt(offset + 17), // readedCha
            cursor.getInt(offset + 18), // currChar
            cursor.getInt(offset + 19), // currPage
            cursor.getInt(offset + 20), // hearPos
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // currChaName
            cursor.getShort(offset + 22) != 0, // isAdd
            cursor.getShort(offset + 23) != 0, // hasUp
            cursor.getShort(offset + 24) != 0, // willClearCache
            cursor.getShort(offset + 25) != 0, // readed
            cursor.getInt(offset + 26), // realSize
            cursor.getInt(offset + 27), // hasRead
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // shelfStatus
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // subCate
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // majCate
            cursor.getInt(offset + 31), // isEnd
            cursor.getFloat(offset + 32), // star
            cursor.getInt(offset + 33), // words
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // chapterLast
            cursor.getInt(offset + 35), // chapterNum
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // novelUpdateTime
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // chapterUpdateTime
            cursor.getInt(offset + 38), // isLocked
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // categoryCacheCode
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40) // currentChapterCode
        );
        // The entity is returned as soon as it is built, and the key read from column 0 is already
        // in place.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row instead of allocating a new one.
     * Each column index here must match the one in the constructor version above.
     */
    @Override
    public void readEntity(Cursor cursor, HearBook entity, int offset) {
        // A NULL _id in the row sets the entity's key to null, which changes what hasKey and
        // getKey then report for it.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setXsIntro(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTopTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // The same nonzero test as in the constructor path turns the stored integer back into a
        // boolean.
        entity.setCheck(cursor.getShort(offset + 3) != 0);
        entity.setXsName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHasCp(cursor.getShort(offset + 5) != 0);
        entity.setIsInFirst(cursor.getShort(offset + 6) != 0);
        entity.setPlayView(cursor.getInt(offset + 7));
        entity.setXsScore(cursor.getFloat(offset + 8));
        entity.setLastChapter(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setXsAuthor(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setXsCover(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReadTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // readMills is read as a full long, so values beyond the int range survive the round trip.
        entity.setReadMills(cursor.getLong(offset + 13));
        entity.setUpdateTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFirstTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setChapterSum(cursor.getInt(offset + 16));
        entity.setReadedCha(cursor.getInt(offset + 17));
        entity.setCurrChar(cursor.getInt(offset + 18));
        entity.setCurrPage(cursor.getInt(offset + 19));
        entity.setHearPos(cursor.getInt(offset + 20));
        entity.setCurrChaName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIsAdd(cursor.getShort(offset + 22) != 0);
        entity.setHasUp(cursor.getShort(offset + 23) != 0);
        entity.setWillClearCache(cursor.getShort(offset + 24) != 0);
        entity.setReaded(cursor.getShort(offset + 25) != 0);
        entity.setRealSize(cursor.getInt(offset + 26));
        entity.setHasRead(cursor.getInt(offset + 27));
        entity.setShelfStatus(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setSubCate(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setMajCate(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setIsEnd(cursor.getInt(offset + 31));
        entity.setStar(cursor.getFloat(offset + 32));
        entity.setWords(cursor.getInt(offset + 33));
        entity.setChapterLast(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setChapterNum(cursor.getInt(offset + 35));
        entity.setNovelUpdateTime(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setChapterUpdateTime(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setIsLocked(cursor.getInt(offset + 38));
        entity.setCategoryCacheCode(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        // Offset + 40 is the last column, matching bind slot 41.
        entity.setCurrentChapterCode(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
     }
    
    /**
     * Returns the entity's own _id and ignores rowId. The key is the text primary key, not
     * SQLite's internal row id, so an entity must already carry its _id before it is inserted.
     */
    @Override
    public final String updateKeyAfterInsert(HearBook entity, long rowId) {
        return entity.get_id();
    }
    
    /**
     * Returns null for a null entity instead of dereferencing it. Otherwise it returns _id
     * unchanged.
     */
    @Override
    public String getKey(HearBook entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * An entity counts as having a key when _id is set. An empty string counts as a key, because
     * only null is tested.
     */
    @Override
    public boolean hasKey(HearBook entity) {
        return entity.get_id() != null;
    }

    /**
     * Returning true tells AbstractDao that HearBook rows can be updated and refreshed in place,
     * which uses bindValues and the readEntity overload that fills an existing entity.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
