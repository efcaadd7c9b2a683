package adquality

/**
 * One stored log record sent in an upload.
 */
class LogBatch(@JvmField val record: Any?)
