package events;

public class OpenMainEvent {
}
