package com.mbridge.msdk.config.component.wei.model;

/**
 * The data a component shows.
 */
public class a_2 {
    public Object data;
}
