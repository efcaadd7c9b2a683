package app.ads;

public class LoadTaskPlaceholder {
}
