package app.ads;

public interface Key2 {
    void execute();
}
