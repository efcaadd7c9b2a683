/*
 * Holds two int values, code and msg.
 */
package com.zalratec.belrirel.beans.send;

import java.io.Serializable;

public class SendResponse implements Serializable {

    public int code;
    public int msg;
}
