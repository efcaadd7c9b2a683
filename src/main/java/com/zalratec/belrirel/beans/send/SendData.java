/*
 * Pairs a data string with a dev_id string.
 */
package com.zalratec.belrirel.beans.send;

public class SendData {

    public String data;
    public String dev_id;
}
