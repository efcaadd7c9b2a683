// Stand-in for the Chartboost SDK (com.chartboost.sdk.Networking.requests.models.MediationModel): which mediation requested an ad.
package com.chartboost.sdk.Networking.requests.models;

public final class MediationModel {
}
