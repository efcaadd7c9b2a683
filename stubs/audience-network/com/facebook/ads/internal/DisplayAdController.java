// Stand-in for Meta Audience Network (com.facebook.ads.internal.DisplayAdController): the SDK's ad display controller.
package com.facebook.ads.internal;

public class DisplayAdController {
}
