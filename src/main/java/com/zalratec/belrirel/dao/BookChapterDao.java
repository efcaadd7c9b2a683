package com.zalratec.belrirel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalratec.belrirel.beans.hear.BookChapter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_CHAPTER".
*/
public class BookChapterDao extends AbstractDao<BookChapter, Long> {

    public static final String TABLENAME = "BOOK_CHAPTER";

    /**
     * Properties of entity BookChapter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RemoteId = new Property(1, String.class, "remoteId", false, "REMOTE_ID");
        public final static Property Hcd = new Property(2, String.class, "hcd", false, "HCD");
        public final static Property Tit = new Property(3, String.class, "tit", false, "TIT");
        public final static Property BookId = new Property(4, String.class, "bookId", false, "BOOK_ID");
        public final static Property CurrIndex = new Property(5, int.class, "currIndex", false, "CURR_INDEX");
        public final static Property Start = new Property(6, Long.class, "start", false, "START");
        public final static Property End = new Property(7, Long.class, "end", false, "END");
        public final static Property ReadUrl = new Property(8, String.class, "readUrl", false, "READ_URL");
    }


    public BookChapterDao(DaoConfig config) {
        super(config);
    }
    
    public BookChapterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_CHAPTER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REMOTE_ID\" TEXT," + // 1: remoteId
                "\"HCD\" TEXT," + // 2: hcd
                "\"TIT\" TEXT," + // 3: tit
                "\"BOOK_ID\" TEXT," + // 4: bookId
                "\"CURR_INDEX\" INTEGER NOT NULL ," + // 5: currIndex
                "\"START\" INTEGER," + // 6: start
                "\"END\" INTEGER," + // 7: end
                "\"READ_URL\" TEXT);"); // 8: readUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_CHAPTER\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BookChapter entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindString(2, remoteId);
        }
 
        String hcd = entity.getHcd();
        if (hcd != null) {
            stmt.bindString(3, hcd);
        }
 
        String tit = entity.getTit();
        if (tit != null) {
            stmt.bindString(4, tit);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(5, bookId);
        }
        stmt.bindLong(6, entity.getCurrIndex());
 
        Long start = entity.getStart();
        if (start != null) {
            stmt.bindLong(7, start);
        }
 
        Long end = entity.getEnd();
        if (end != null) {
            stmt.bindLong(8, end);
        }
 
        String readUrl = entity.getReadUrl();
        if (readUrl != null) {
            stmt.bindString(9, readUrl);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BookChapter entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindString(2, remoteId);
        }
 
        String hcd = entity.getHcd();
        if (hcd != null) {
            stmt.bindString(3, hcd);
        }
 
        String tit = entity.getTit();
        if (tit != null) {
            stmt.bindString(4, tit);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(5, bookId);
        }
        stmt.bindLong(6, entity.getCurrIndex());
 
        Long start = entity.getStart();
        if (start != null) {
            stmt.bindLong(7, start);
        }
 
        Long end = entity.getEnd();
        if (end != null) {
            stmt.bindLong(8, end);
        }
 
        String readUrl = entity.getReadUrl();
        if (readUrl != null) {
            stmt.bindString(9, readUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookChapter readEntity(Cursor cursor, int offset) {
        BookChapter entity = new BookChapter( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // remoteId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // hcd
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tit
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bookId
            cursor.getInt(offset + 5), // currIndex
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // start
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // end
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // readUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookChapter entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemoteId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHcd(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTit(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBookId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCurrIndex(cursor.getInt(offset + 5));
        entity.setStart(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setEnd(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setReadUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    public final Long updateKeyAfterInsert(BookChapter entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookChapter entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookChapter entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
