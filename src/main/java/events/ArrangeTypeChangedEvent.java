package events;

public class ArrangeTypeChangedEvent {
    public boolean changed;
}
