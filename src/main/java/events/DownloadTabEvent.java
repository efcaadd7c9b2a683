package events;

public class DownloadTabEvent {
}
