package com.facebook.internal;

/**
 * 可见性变化的回调
 */
public interface n_2 {
    void onVisibilityChanged(boolean isVisible);
}
