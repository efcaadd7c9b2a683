// Stand-in for the TradPlus ADX SDK (com.tp.adx.sdk.bean.TPNativeInfo): the assets of a native ad.
package com.tp.adx.sdk.bean;

import java.util.ArrayList;
import java.util.List;

public class TPNativeInfo {
    public List<Asset> assets = new ArrayList<>();

    public static class Asset {
        public int id;
        public Img img;

        public static class Img {
            public String url;
            public int w;
            public int h;
        }
    }
}
