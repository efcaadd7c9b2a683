// Stand-in for an internal (obfuscated) class of the Mintegral SDK (com.mbridge.msdk.config.dynamic.binddata.wrapper.d_2): a data-binding wrapper of a dynamic view.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class d_2 {
}
