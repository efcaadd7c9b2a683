/*
 * Declares a memberless interface in the video detail package.
 */
package com.zalratec.belrirel.ui.video.detail;

public interface VideoDetailCallback2 {
}
