/*
 * Loads one page of stored log rows for a queue from SQLite, starting at a row offset, and passes
 * the built records back to the queue through handleLoaded. Rows come highest priority first and
 * newest first within a priority. Each row's id is claimed in the queue's shared loadingIds set so
 * that concurrent loads skip it, and the blob is decrypted when a cipher is configured before the
 * queue's table builds the record. A failure is reported to the event listener, and any records
 * built before it are still delivered.
 */
package app.logqueue;

import app.logapi.LogBlobCipher;
import app.logapi.LogRecord;
import app.logapi.LogTable;
import app.logmonitor.LogEventListener;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import java.util.ArrayList;

public final class DatabaseLoadTask implements Runnable {
    public final PcmItem queue;
    public final LogDatabaseHelper helper;
    public final int offset;

    public DatabaseLoadTask(PcmItem queue, LogDatabaseHelper helper, int offset) {
        this.queue = queue;
        this.helper = helper;
        this.offset = offset;
        SystemClock.elapsedRealtime();
    }

    @Override
    public void run() {
        SystemClock.elapsedRealtime();
        final LogTable table = this.queue.table;
        final LogDatabaseHelper helper = this.helper;
        final int offset = this.offset;
        final ArrayList<LogRecord> records = new ArrayList<>();
        boolean hasMore = true;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            int limit = queue.pageSize();
            // The limit string uses SQLite's "skip,count" form, so offset 40 with page size 20
            // reads rows 41 to 60 of the ordered result.
            cursor = db.query(queue.table.tableName(), null, null, null, null, null,
                    "priority DESC, create_time DESC", offset + "," + limit);
            if (cursor != null && cursor.moveToFirst()) {
                // A full page means more rows may remain; if exactly limit rows were left, the
                // next load finds no rows and delivers nothing.
                hasMore = cursor.getCount() >= limit;
                final int rawColIndex = cursor.getColumnIndexOrThrow("data");
                final int idColIndex = cursor.getColumnIndexOrThrow("data_id");
                final int priorityColIndex = cursor.getColumnIndexOrThrow("priority");
                final int retryColIndex = cursor.getColumnIndexOrThrow("upload_retry_count");
                do {
                    final String dataId = cursor.getString(idColIndex);
                    // skip rows that are already being loaded
                    synchronized (queue.loadingIds) {
                        if (!queue.loadingIds.contains(dataId)) {
                            queue.loadingIds.add(dataId);
                        } else {
                            // Inside a do-while, continue still evaluates moveToNext, so the
                            // claimed row is passed over rather than read again.
                            continue;
                        }
                    }
                    byte[] data = cursor.getBlob(rawColIndex);
                    final LogBlobCipher cip = this.queue.dispatcher.config.cipher();
                    if (cip != null) {
                        // Event 7 is reported when decryption returns data and event 8 when it
                        // returns null; the null data is still passed to createRecord.
                        data = cip.decrypt(data);
                        final LogEventListener listener;
                        if ((listener = queue.eventListener) != null) {
                            if (data != null) {
                                listener.onEvent(7, 1);
                            } else {
                                listener.onEvent(8, 1);
                            }
                        }
                    }
                    final LogRecord logRecord = table.createRecord(dataId, data, cursor.getInt(priorityColIndex), cursor.getInt(retryColIndex));
                    // A null record releases its claimed id so that a later load can pick the row
                    // up again, while built records keep their ids claimed.
                    if (logRecord == null) {
                        synchronized (queue.loadingIds) {
                            queue.loadingIds.remove(dataId);
                        }
                    } else {
                        records.add(logRecord);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable ignored) {
            LogEventListener listener;
            if ((listener = queue.eventListener) != null) {
                listener.onEvent(10005, 1);
            }
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored1) {
                }
            }
        }
        // An empty result, including a query that failed before any row was built, never calls
        // handleLoaded.
        if (!records.isEmpty()) {
            queue.handleLoaded(records, hasMore, null);
        }
    }
}
