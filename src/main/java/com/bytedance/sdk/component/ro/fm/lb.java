package com.bytedance.sdk.component.ro.fm;

import java.io.IOException;

/**
 * Callback of one network call: either the failure or the response.
 */
public interface lb {
    void fm(ro_2 call, IOException e);

    void fm(ro_2 call, onz response);
}
