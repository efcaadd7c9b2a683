package events;

public class NightModeEvent {
}
