package com.bytedance.sdk.component.ro.fm;

import java.io.Closeable;
import java.io.InputStream;

/**
 * Response body: its content length fm and its byte stream lb.
 */
public abstract class fhx implements Closeable {
    public abstract long fm();

    public abstract InputStream lb();

    @Override
    public abstract void close();
}
