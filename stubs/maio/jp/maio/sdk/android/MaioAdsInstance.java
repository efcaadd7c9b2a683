// Stand-in for the maio SDK (jp.maio.sdk.android.MaioAdsInstance): one media's SDK instance.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
