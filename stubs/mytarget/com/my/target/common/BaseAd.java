// Stand-in for the myTarget SDK (com.my.target.common.BaseAd): the base of all myTarget ads.
package com.my.target.common;

public abstract class BaseAd {
}
