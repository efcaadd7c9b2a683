// Stand-in for an internal (obfuscated) class of the Mintegral SDK (com.mbridge.msdk.config.component.base.b_2): one step result of a component pipeline.
package com.mbridge.msdk.config.component.base;

public class b_2 {
}
