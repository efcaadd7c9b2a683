// Stand-in for the Unity Ads SDK (com.unity3d.services.core.configuration.ErrorState): why the SDK's web app failed to start.
package com.unity3d.services.core.configuration;

public enum ErrorState {
    CreateWebApp,
    CreateWebview,
    NetworkConfigRequest,
    NetworkWebviewRequest,
    InvalidHash
}
