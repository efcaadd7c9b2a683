package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * Key/value table stored in a SQLite database.
 */
public final class KeyValueStore {

    public static final String TABLE_NAME = StringFog.decrypt("", ""), COLUMN_KEY = StringFog.decrypt("", ""), COLUMN_VALUE = StringFog.decrypt("", "");
    static {
        StringFog.decrypt("", "");
    }
    public static final String[] COLUMNS = {StringFog.decrypt("", ""), StringFog.decrypt("", "")};
    public final SQLiteDatabase database;
    
    public KeyValueStore(Context c, String n) { 
        database = new AppDatabaseHelper(c, n, null, 1).getWritableDatabase();
    }
    
    /**
     * Counts the rows matching the pattern, where '*' acts as a wildcard.
     */
    public synchronized int countMatching(String pattern) {
        Cursor cursor = null;
        try {
            String query = pattern.replace('*', '%'); 
            cursor = database.query(TABLE_NAME, new String[]{StringFog.decrypt("", "")}, StringFog.decrypt("", ""), new String[]{query}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    
    /**
     * Returns the value stored under the key, or null if there is none.
     */
    public synchronized String getValue(String key) {
        Cursor cursor = null;
        try {
            cursor = database.query(TABLE_NAME, COLUMNS, StringFog.decrypt("", ""), new String[]{key}, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_VALUE));
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    
    public synchronized HashMap getAllValues(int limit, String pattern) {
        Cursor cursor = null;
        try {
            String query = pattern.replace('*', '%');
            String limitStr = (limit <= 0) ? null : Integer.toString(limit);
            
            cursor = database.query(TABLE_NAME, COLUMNS, StringFog.decrypt("", ""), new String[]{query}, null, null, null, limitStr);
            
            HashMap map = new HashMap();
            while (cursor != null && cursor.moveToNext()) {
                try {
                    int valIdx = cursor.getColumnIndexOrThrow(COLUMN_VALUE);
                    map.put(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_KEY)), cursor.getString(valIdx));
                } catch (IllegalArgumentException ignored) {}
            }
            return map;
        } finally {
            if (cursor != null) cursor.close();
        }
    }
    
    public synchronized void putValue(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_VALUE, value);
        
        // Updates the value if the key exists, otherwise inserts the record
        int rowsAffected = database.update(TABLE_NAME, values, StringFog.decrypt("", ""), new String[]{key});
        if (rowsAffected == 0) {
            values.put(COLUMN_KEY, key);
            database.replace(TABLE_NAME, null, values);
        }
    }
}
