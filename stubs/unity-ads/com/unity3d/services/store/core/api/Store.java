// Stand-in for an internal class of the Unity Ads SDK (com.unity3d.services.store.core.api.Store): the store (billing) bridge of the web app; with no web app, a(...) only remembers the last event.
package com.unity3d.services.store.core.api;

public final class Store {
    private static Integer lastOperationId;
    private static String lastResult;

    private Store() {
    }

    public static void a(Integer operationId, String result) {
        lastOperationId = operationId;
        lastResult = result;
    }
}
