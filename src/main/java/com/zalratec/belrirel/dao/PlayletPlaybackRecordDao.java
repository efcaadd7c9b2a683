/*
 * Maps per-episode playback records to the "episode_playback" SQLite table through greenDAO's
 * AbstractDao, keyed by the record id string. The fourteen Property ordinals set column order in
 * createTable, one-based slots in both bindValues overloads and cursor offsets in both readEntity
 * overloads, so all four must change together. Nullable text columns sit at ordinals 0, 1, 7, 8
 * and 10 among the numeric ones, which is why the string null checks are interleaved with the
 * plain bindLong calls. Booleans are stored as INTEGER 1 or 0, and every int, long and boolean
 * column is NOT NULL.
 */
package com.zalratec.belrirel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalratec.belrirel.beans.video.PlayletPlaybackRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "episode_playback".
*/
public class PlayletPlaybackRecordDao extends AbstractDao<PlayletPlaybackRecord, String> {

    /**
     * The table name is repeated literally in createTable and dropTable, so a rename must touch
     * all three.
     */
    public static final String TABLENAME = "episode_playback";

    /**
     * Properties of entity PlayletPlaybackRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag makes RecordId the primary key, matching RECORD_ID TEXT
         * PRIMARY KEY NOT NULL. VideoId at ordinal 1 is a plain nullable TEXT column.
         */
        public final static Property RecordId = new Property(0, String.class, "recordId", true, "RECORD_ID");
        public final static Property VideoId = new Property(1, String.class, "videoId", false, "VIDEO_ID");
        public final static Property EpisodeNumber = new Property(2, int.class, "episodeNumber", false, "EPISODE_NUMBER");
        public final static Property PositionMs = new Property(3, long.class, "positionMs", false, "POSITION_MS");
        public final static Property DurationMs = new Property(4, long.class, "durationMs", false, "DURATION_MS");
        /**
         * IsCompleted is a boolean kept in an INTEGER column, written as 1 or 0 and read back as
         * true when nonzero.
         */
        public final static Property IsCompleted = new Property(5, boolean.class, "isCompleted", false, "IS_COMPLETED");
        public final static Property UpdatedAt = new Property(6, long.class, "updatedAt", false, "UPDATED_AT");
        public final static Property DramaTitle = new Property(7, String.class, "dramaTitle", false, "DRAMA_TITLE");
        public final static Property DramaCoverUrl = new Property(8, String.class, "dramaCoverUrl", false, "DRAMA_COVER_URL");
        public final static Property TotalEpisodes = new Property(9, int.class, "totalEpisodes", false, "TOTAL_EPISODES");
        /**
         * Ordinal 10 gives bind slot 11 and cursor column offset + 10. It is one of the nullable
         * text columns placed after numeric ones.
         */
        public final static Property EpisodeId = new Property(10, String.class, "episodeId", false, "EPISODE_ID");
        public final static Property NeedSync = new Property(11, boolean.class, "needSync", false, "NEED_SYNC");
        public final static Property IsDeleted = new Property(12, boolean.class, "isDeleted", false, "IS_DELETED");
        /**
         * LastSyncAt is the last ordinal, so it is bound to slot 14 and read at offset + 13.
         */
        public final static Property LastSyncAt = new Property(13, long.class, "lastSyncAt", false, "LAST_SYNC_AT");
    }


    /**
     * This constructor builds the DAO from configuration alone.
     */
    public PlayletPlaybackRecordDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor passes both the configuration and the DaoSession to AbstractDao.
     */
    public PlayletPlaybackRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement is skipped for an existing table. With false,
        // SQLite raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column sequence must mirror the ordinals exactly. Only String fields are left
        // nullable, since primitive fields always have a value to bind.
        db.execSQL("CREATE TABLE " + constraint + "\"episode_playback\" (" +
                "\"RECORD_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: recordId
                "\"VIDEO_ID\" TEXT," + // 1: videoId
                "\"EPISODE_NUMBER\" INTEGER NOT NULL ," + // 2: episodeNumber
                "\"POSITION_MS\" INTEGER NOT NULL ," + // 3: positionMs
                "\"DURATION_MS\" INTEGER NOT NULL ," + // 4: durationMs
                "\"IS_COMPLETED\" INTEGER NOT NULL ," + // 5: isCompleted
                "\"UPDATED_AT\" INTEGER NOT NULL ," + // 6: updatedAt
                "\"DRAMA_TITLE\" TEXT," + // 7: dramaTitle
                "\"DRAMA_COVER_URL\" TEXT," + // 8: dramaCoverUrl
                "\"TOTAL_EPISODES\" INTEGER NOT NULL ," + // 9: totalEpisodes
                "\"EPISODE_ID\" TEXT," + // 10: episodeId
                "\"NEED_SYNC\" INTEGER NOT NULL ," + // 11: needSync
                "\"IS_DELETED\" INTEGER NOT NULL ," + // 12: isDeleted
                "\"LAST_SYNC_AT\" INTEGER NOT NULL );"); // 13: lastSyncAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"episode_playback\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PlayletPlaybackRecord entity) {
        // Null strings are simply not bound, so clearing is what turns their slots into NULL on a
        // reused statement instead of leaving the previous entity's values.
        stmt.clearBindings();
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            // A null record id leaves slot 1 NULL, which the NOT NULL primary key rejects.
            stmt.bindString(1, recordId);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
        // The slot is ordinal plus one. For example, episodeNumber at ordinal 2 goes into slot 3,
        // widened from int to long.
        stmt.bindLong(3, entity.getEpisodeNumber());
        stmt.bindLong(4, entity.getPositionMs());
        stmt.bindLong(5, entity.getDurationMs());
        // The boolean becomes 1L or 0L, so a completed episode binds 1 into slot 6.
        stmt.bindLong(6, entity.getIsCompleted() ? 1L: 0L);
        stmt.bindLong(7, entity.getUpdatedAt());
 
        String dramaTitle = entity.getDramaTitle();
        if (dramaTitle != null) {
            // Slots 8, 9 and 11 belong to the nullable text columns and stay NULL when their
            // strings are null.
            stmt.bindString(8, dramaTitle);
        }
 
        String dramaCoverUrl = entity.getDramaCoverUrl();
        if (dramaCoverUrl != null) {
            stmt.bindString(9, dramaCoverUrl);
        }
        stmt.bindLong(10, entity.getTotalEpisodes());
 
        String episodeId = entity.getEpisodeId();
        if (episodeId != null) {
            stmt.bindString(11, episodeId);
        }
        stmt.bindLong(12, entity.getNeedSync() ? 1L: 0L);
        stmt.bindLong(13, entity.getIsDeleted() ? 1L: 0L);
        // The long is bound as-is into the final slot, 14.
        stmt.bindLong(14, entity.getLastSyncAt());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PlayletPlaybackRecord entity) {
        // This SQLiteStatement overload repeats the DatabaseStatement version slot for slot. Any
        // change to one must be made to the other.
        stmt.clearBindings();
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(1, recordId);
        }
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(2, videoId);
        }
        stmt.bindLong(3, entity.getEpisodeNumber());
        stmt.bindLong(4, entity.getPositionMs());
        stmt.bindLong(5, entity.getDurationMs());
        stmt.bindLong(6, entity.getIsCompleted() ? 1L: 0L);
        stmt.bindLong(7, entity.getUpdatedAt());
 
        String dramaTitle = entity.getDramaTitle();
        if (dramaTitle != null) {
            stmt.bindString(8, dramaTitle);
        }
 
        String dramaCoverUrl = entity.getDramaCoverUrl();
        if (dramaCoverUrl != null) {
            stmt.bindString(9, dramaCoverUrl);
        }
        stmt.bindLong(10, entity.getTotalEpisodes());
 
        String episodeId = entity.getEpisodeId();
        if (episodeId != null) {
            stmt.bindString(11, episodeId);
        }
        stmt.bindLong(12, entity.getNeedSync() ? 1L: 0L);
        stmt.bindLong(13, entity.getIsDeleted() ? 1L: 0L);
        stmt.bindLong(14, entity.getLastSyncAt());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads just the key column at the offset, returning null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public PlayletPlaybackRecord readEntity(Cursor cursor, int offset) {
        // Arguments are read in ordinal order from offset, so with offset 5 the video id comes
        // from column 6. Text columns check isNull first, while numeric columns are read directly
        // because they are NOT NULL. Booleans use getShort(...) != 0.
        PlayletPlaybackRecord entity = new PlayletPlaybackRecord(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // recordId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // videoId
            cursor.getInt(offset + 2), // episodeNumber
            cursor.getLong(offset + 3), // positionMs
            cursor.getLong(offset + 4), // durationMs
            cursor.getShort(offset + 5) != 0, // isCompleted
            cursor.getLong(offset + 6), // updatedAt
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dramaTitle
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // dramaCoverUrl
            cursor.getInt(offset + 9), // totalEpisodes
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // episodeId
            cursor.getShort(offset + 11) != 0, // needSync
            cursor.getShort(offset + 12) != 0, // isDeleted
            cursor.getLong(offset + 13) // lastSyncAt
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PlayletPlaybackRecord entity, int offset) {
        // This refreshes an existing object field by field, including its record id, with the same
        // offsets and conversions as the constructing overload.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVideoId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEpisodeNumber(cursor.getInt(offset + 2));
        entity.setPositionMs(cursor.getLong(offset + 3));
        entity.setDurationMs(cursor.getLong(offset + 4));
        entity.setIsCompleted(cursor.getShort(offset + 5) != 0);
        entity.setUpdatedAt(cursor.getLong(offset + 6));
        entity.setDramaTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDramaCoverUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTotalEpisodes(cursor.getInt(offset + 9));
        entity.setEpisodeId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNeedSync(cursor.getShort(offset + 11) != 0);
        entity.setIsDeleted(cursor.getShort(offset + 12) != 0);
        entity.setLastSyncAt(cursor.getLong(offset + 13));
     }
    
    @Override
    public final String updateKeyAfterInsert(PlayletPlaybackRecord entity, long rowId) {
        // The record id is the key, so the SQLite rowid passed in is not used.
        return entity.getRecordId();
    }
    
    @Override
    public String getKey(PlayletPlaybackRecord entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PlayletPlaybackRecord entity) {
        // The entity is dereferenced without a null check, so callers must pass a non-null entity.
        // The result is false only when the record id is null.
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true enables AbstractDao's update and in-place read paths, which locate rows
        // by RECORD_ID.
        return true;
    }
    
}
