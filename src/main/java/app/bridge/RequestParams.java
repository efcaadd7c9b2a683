package app.bridge;

/**
 * Request settings kept with a connection that ConnectionFactory opens; it starts empty.
 */
public final class RequestParams {
}
