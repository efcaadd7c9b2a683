// Stand-in for core-library desugaring's j$.util.concurrent.ConcurrentHashMap (produced by D8, not
// served as a jar); it is java.util.concurrent.ConcurrentHashMap.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
    public ConcurrentHashMap() {
        super();
    }
}
