package app.logapi;

/**
 * A stored log record waiting for upload.
 */
public interface LogRecord {
    String getId();
}
