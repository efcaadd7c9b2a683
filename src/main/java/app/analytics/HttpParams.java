package app.analytics;

import java.util.HashMap;

/**
 * Holds request headers and a single string value; both fields are public and mutable.
 */
public final class HttpParams {
	public HashMap headers;

	public String value;
}
