// Stand-in for iFlytek MSC InitListener: told once the synthesizer has been set up (0 = success).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
