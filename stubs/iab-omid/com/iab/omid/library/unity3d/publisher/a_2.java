// Stand-in for an internal (obfuscated) class of the IAB OM SDK copy shaded into the unity3d SDK (com.iab.omid.library.unity3d.publisher.a_2): the web-view session publisher; no measurement session runs here.
package com.iab.omid.library.unity3d.publisher;

public class a_2 {
    public a_2(String id) {
    }
}
