package app.ads;

public abstract class AbstractTask extends SafeRunnable {}
