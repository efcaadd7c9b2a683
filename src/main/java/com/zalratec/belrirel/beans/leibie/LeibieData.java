/*
 * Holds a tit string and an img string for one entry.
 */
package com.zalratec.belrirel.beans.leibie;

import java.io.Serializable;

public class LeibieData implements Serializable {

    public String tit;
    public String img;
}
