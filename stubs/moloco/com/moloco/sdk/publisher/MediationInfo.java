// Stand-in for the Moloco SDK (com.moloco.sdk.publisher.MediationInfo): which mediation started the SDK.
package com.moloco.sdk.publisher;

public final class MediationInfo {
}
