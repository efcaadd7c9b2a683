// Stand-in for the Mintegral SDK component (com.mbridge.msdk.config.component.wei.WeiCpt): holds the model it shows.
package com.mbridge.msdk.config.component.wei;

import com.mbridge.msdk.config.component.wei.model.a_2;

public class WeiCpt {
    private a_2 model;

    public void setModel(a_2 model) {
        this.model = model;
    }
}
