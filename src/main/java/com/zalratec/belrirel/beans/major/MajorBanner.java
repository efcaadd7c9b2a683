/*
 * Describes one banner by an int type, an image string and a URL string.
 */
package com.zalratec.belrirel.beans.major;

import java.io.Serializable;

public class MajorBanner implements Serializable {
    public int b_type;
    public String b_img;
    public String b_url;
}
