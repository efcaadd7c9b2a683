/*
 * Holds two lists of LeiBieChild, one under f and one under m.
 */
package com.zalratec.belrirel.beans.leibie;

import java.io.Serializable;
import java.util.List;

public class LeibieList implements Serializable {

    public List<LeiBieChild> f;
    public List<LeiBieChild> m;
}
