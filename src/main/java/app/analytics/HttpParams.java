/*
 * Holds a header map and a single string value together as plain public fields.
 */
package app.analytics;

import java.util.Map;

public final class HttpParams {
	public Map<String, String> headers;

	public String value;
}
