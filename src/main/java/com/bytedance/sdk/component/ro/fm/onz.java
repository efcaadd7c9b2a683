package com.bytedance.sdk.component.ro.fm;

import java.io.Closeable;

/**
 * Response of a network call: success flag yz, status code lb, message jnr and body ajl.
 */
public abstract class onz implements Closeable {
    public abstract boolean yz();

    public abstract int lb();

    public abstract String jnr();

    public abstract fhx ajl();

    @Override
    public abstract void close();
}
