/*
 * Holds a type code, a zs_id string and a chapter number.
 */
package com.zalratec.belrirel.beans.send;

import java.io.Serializable;

public class SendParent implements Serializable {

    /**
     * SendType supplies the ADD and REMOVE values; the type field itself accepts any int.
     */
    public interface SendType{
        int ADD = 0;
        int REMOVE = 1;
    }
    public int type;
    public String zs_id;
    public int chapter;
}
