// Stand-in for the Unity Ads SDK (com.unity3d.services.UnityServices): the services core; it is never initialized here.
package com.unity3d.services;

public final class UnityServices {
    private UnityServices() {
    }
}
