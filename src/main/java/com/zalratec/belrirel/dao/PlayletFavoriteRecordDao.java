/*
 * Maps favorited video records to the "video_favorite" SQLite table through greenDAO's
 * AbstractDao, keyed by the record's video id string. Properties assigns each of the fourteen
 * fields an ordinal, and that ordinal fixes the column's position in createTable, its one-based
 * slot in both bindValues overloads and its cursor offset in both readEntity overloads, so adding
 * or moving a field means changing all of them in step. Text columns may hold NULL. Int, long and
 * boolean fields become INTEGER NOT NULL columns, with booleans written as 1 or 0.
 */
package com.zalratec.belrirel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalratec.belrirel.beans.video.PlayletFavoriteRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "video_favorite".
*/
public class PlayletFavoriteRecordDao extends AbstractDao<PlayletFavoriteRecord, String> {

    /**
     * The table name is also written out literally in createTable and dropTable, so renaming the
     * table means editing all three places.
     */
    public static final String TABLENAME = "video_favorite";

    /**
     * Properties of entity PlayletFavoriteRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the ordinal, which is the zero-based cursor column and one less
         * than the bind slot. The true flag marks VideoId as the primary key, matching TEXT
         * PRIMARY KEY in createTable.
         */
        public final static Property VideoId = new Property(0, String.class, "videoId", true, "VIDEO_ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property CoverUrl = new Property(2, String.class, "coverUrl", false, "COVER_URL");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        /**
         * Ordinal 4 is traced through the code this way: bind slot 5 in bindValues, cursor column
         * offset + 4 in readEntity, and the fifth column in createTable.
         */
        public final static Property TotalEpisodes = new Property(4, int.class, "totalEpisodes", false, "TOTAL_EPISODES");
        public final static Property LastEpisodeNumber = new Property(5, int.class, "lastEpisodeNumber", false, "LAST_EPISODE_NUMBER");
        public final static Property LastPositionMs = new Property(6, long.class, "lastPositionMs", false, "LAST_POSITION_MS");
        public final static Property LastUpdatedAt = new Property(7, long.class, "lastUpdatedAt", false, "LAST_UPDATED_AT");
        /**
         * Booleans have no SQLite type of their own. This field is stored in an INTEGER column as
         * 1 or 0 and read back as true for any nonzero value.
         */
        public final static Property IsUpdated = new Property(8, boolean.class, "isUpdated", false, "IS_UPDATED");
        public final static Property CollectTime = new Property(9, long.class, "collectTime", false, "COLLECT_TIME");
        public final static Property IsPinned = new Property(10, boolean.class, "isPinned", false, "IS_PINNED");
        public final static Property PinTime = new Property(11, long.class, "pinTime", false, "PIN_TIME");
        public final static Property NeedSync = new Property(12, boolean.class, "needSync", false, "NEED_SYNC");
        public final static Property IsDeleted = new Property(13, boolean.class, "isDeleted", false, "IS_DELETED");
    }


    /**
     * This constructor takes no session, unlike the one below.
     */
    public PlayletFavoriteRecordDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also receives the DaoSession, which AbstractDao's two-argument constructor
     * takes.
     */
    public PlayletFavoriteRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this against an existing table is a no-op. With false,
        // SQLite raises an error because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals. Primitive fields get NOT NULL
        // because a Java int, long or boolean cannot carry a null back from the cursor.
        db.execSQL("CREATE TABLE " + constraint + "\"video_favorite\" (" +
                "\"VIDEO_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: videoId
                "\"TITLE\" TEXT," + // 1: title
                "\"COVER_URL\" TEXT," + // 2: coverUrl
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"TOTAL_EPISODES\" INTEGER NOT NULL ," + // 4: totalEpisodes
                "\"LAST_EPISODE_NUMBER\" INTEGER NOT NULL ," + // 5: lastEpisodeNumber
                "\"LAST_POSITION_MS\" INTEGER NOT NULL ," + // 6: lastPositionMs
                "\"LAST_UPDATED_AT\" INTEGER NOT NULL ," + // 7: lastUpdatedAt
                "\"IS_UPDATED\" INTEGER NOT NULL ," + // 8: isUpdated
                "\"COLLECT_TIME\" INTEGER NOT NULL ," + // 9: collectTime
                "\"IS_PINNED\" INTEGER NOT NULL ," + // 10: isPinned
                "\"PIN_TIME\" INTEGER NOT NULL ," + // 11: pinTime
                "\"NEED_SYNC\" INTEGER NOT NULL ," + // 12: needSync
                "\"IS_DELETED\" INTEGER NOT NULL );"); // 13: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"video_favorite\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PlayletFavoriteRecord entity) {
        // Clearing first matters because null strings are skipped below. Without it, a reused
        // statement would keep the previous entity's value in a skipped slot instead of NULL.
        stmt.clearBindings();
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            // If the video id is null, slot 1 stays NULL, and the NOT NULL primary key then
            // rejects the row.
            stmt.bindString(1, videoId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(3, coverUrl);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
        // The int getters are widened to long, because bindLong is the only integer binder used
        // here.
        stmt.bindLong(5, entity.getTotalEpisodes());
        stmt.bindLong(6, entity.getLastEpisodeNumber());
        stmt.bindLong(7, entity.getLastPositionMs());
        stmt.bindLong(8, entity.getLastUpdatedAt());
        // The boolean becomes 1L or 0L. For example, isUpdated true binds 1 into slot 9, which is
        // ordinal 8.
        stmt.bindLong(9, entity.getIsUpdated() ? 1L: 0L);
        stmt.bindLong(10, entity.getCollectTime());
        stmt.bindLong(11, entity.getIsPinned() ? 1L: 0L);
        stmt.bindLong(12, entity.getPinTime());
        stmt.bindLong(13, entity.getNeedSync() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsDeleted() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PlayletFavoriteRecord entity) {
        // This overload takes Android's SQLiteStatement rather than greenDAO's DatabaseStatement.
        // Its slots and null handling must stay identical to the overload above.
        stmt.clearBindings();
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(1, videoId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(3, coverUrl);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
        stmt.bindLong(5, entity.getTotalEpisodes());
        stmt.bindLong(6, entity.getLastEpisodeNumber());
        stmt.bindLong(7, entity.getLastPositionMs());
        stmt.bindLong(8, entity.getLastUpdatedAt());
        stmt.bindLong(9, entity.getIsUpdated() ? 1L: 0L);
        stmt.bindLong(10, entity.getCollectTime());
        stmt.bindLong(11, entity.getIsPinned() ? 1L: 0L);
        stmt.bindLong(12, entity.getPinTime());
        stmt.bindLong(13, entity.getNeedSync() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsDeleted() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only the key column at the offset is read, and NULL yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public PlayletFavoriteRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order relative to offset, so a row whose entity columns start
        // at offset 2 reads the title from column 3. Booleans are restored with getShort(...) !=
        // 0, so stored 1 becomes true and 0 becomes false.
        PlayletFavoriteRecord entity = new PlayletFavoriteRecord(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // videoId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // coverUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.getInt(offset + 4), // totalEpisodes
            cursor.getInt(offset + 5), // lastEpisodeNumber
            cursor.getLong(offset + 6), // lastPositionMs
            cursor.getLong(offset + 7), // lastUpdatedAt
            cursor.getShort(offset + 8) != 0, // isUpdated
            cursor.getLong(offset + 9), // collectTime
            cursor.getShort(offset + 10) != 0, // isPinned
            cursor.getLong(offset + 11), // pinTime
            cursor.getShort(offset + 12) != 0, // needSync
            cursor.getShort(offset + 13) != 0 // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PlayletFavoriteRecord entity, int offset) {
        // Every field is overwritten on the existing object, including the key, using the same
        // offsets and conversions as the constructing overload.
        entity.setVideoId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCoverUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTotalEpisodes(cursor.getInt(offset + 4));
        entity.setLastEpisodeNumber(cursor.getInt(offset + 5));
        entity.setLastPositionMs(cursor.getLong(offset + 6));
        entity.setLastUpdatedAt(cursor.getLong(offset + 7));
        entity.setIsUpdated(cursor.getShort(offset + 8) != 0);
        entity.setCollectTime(cursor.getLong(offset + 9));
        entity.setIsPinned(cursor.getShort(offset + 10) != 0);
        entity.setPinTime(cursor.getLong(offset + 11));
        entity.setNeedSync(cursor.getShort(offset + 12) != 0);
        entity.setIsDeleted(cursor.getShort(offset + 13) != 0);
     }
    
    @Override
    public final String updateKeyAfterInsert(PlayletFavoriteRecord entity, long rowId) {
        // The rowId from the insert is ignored, because the key is the caller-supplied video id
        // and not SQLite's rowid.
        return entity.getVideoId();
    }
    
    @Override
    public String getKey(PlayletFavoriteRecord entity) {
        // A null entity returns a null key instead of failing.
        if(entity != null) {
            return entity.getVideoId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PlayletFavoriteRecord entity) {
        // Unlike getKey, this dereferences the entity directly, so it expects a non-null entity.
        // It returns false only when the video id is null.
        return entity.getVideoId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates and in-place reads for this entity, matching
        // rows on VIDEO_ID.
        return true;
    }
    
}
