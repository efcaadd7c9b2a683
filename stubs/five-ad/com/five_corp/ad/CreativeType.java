// Stand-in for the Five ad SDK (com.five_corp.ad.CreativeType): the kinds of creative.
package com.five_corp.ad;

public enum CreativeType {
    MOVIE,
    IMAGE
}
