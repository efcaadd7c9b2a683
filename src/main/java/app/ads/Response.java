package app.ads;

public final class Response {
	public final String label;
	public final long timestamp;
	public final com.facebook.appevents.p params;

	public Response(long timestamp, String label, String text, int size) {
		this.label = label;
		this.timestamp = timestamp;
		this.params = new com.facebook.appevents.p(text, size);
	}
}
