package events;

public class MainResumeEvent {
    public static final MainResumeEvent instance = new MainResumeEvent();
}
