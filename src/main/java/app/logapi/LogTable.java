package app.logapi;

/**
 * The table a log queue stores its records in, and how a row becomes a record.
 */
public interface LogTable {
    String tableName();

    /** The record for one row; null when the row holds no usable record. */
    LogRecord createRecord(String dataId, byte[] data, int priority, int retryCount);
}
