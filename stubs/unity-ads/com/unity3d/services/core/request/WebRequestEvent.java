// Stand-in for the Unity Ads SDK (com.unity3d.services.core.request.WebRequestEvent): outcome events of the web app's requests.
package com.unity3d.services.core.request;

public enum WebRequestEvent {
    COMPLETE,
    FAILED
}
