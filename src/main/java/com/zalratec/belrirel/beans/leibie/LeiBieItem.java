/*
 * Groups a list of LeibieData entries with a list of tag strings.
 */
package com.zalratec.belrirel.beans.leibie;

import java.io.Serializable;
import java.util.List;

public class LeiBieItem implements Serializable {

    public List<LeibieData> cates;
    public List<String> tags;
}
