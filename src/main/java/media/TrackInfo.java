package media;

/** The video track a player.video.VideoPlayer is playing: its size, format and bitrate. */
public final class TrackInfo {
    public final int width;
    public final int height;
    public final String mimeType;
    public final int bitrate;

    public TrackInfo(int width, int height, String mimeType, int bitrate) {
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.bitrate = bitrate;
    }

    @Override
    public String toString() {
        return "TrackInfo(" + width + "x" + height + ", " + mimeType + ", " + bitrate + ")";
    }
}
