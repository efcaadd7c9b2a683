package events;

public class BookShelfChangedEvent {
}
