package app.ads;

public final class PlaybackFlags{
	public boolean started = false;
	public boolean ended = false;
}
