// Stand-in for core-library desugaring's j$.util.Objects (produced by D8, not served as a jar);
// delegates to java.util.Objects.
package j$.util;

public final class Objects {
    private Objects() {
    }

    public static String toString(Object o) {
        return java.util.Objects.toString(o);
    }
}
