package app.ads;

public interface RequestFilter {

    boolean matches(Marker marker);
}
