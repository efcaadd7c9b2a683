package events;

public class CollectUpdateEvent {
    public boolean refresh;
}
