package com.zalratec.belrirel.ui.video.detail;

/**
 * Abstract class with no members, so it carries no state or behavior.
 */
public abstract class RetryModeSwitchMap {

}
