/*
 * Wraps a list of LeiBieItem objects under a single data field.
 */
package com.zalratec.belrirel.beans.leibie;

import java.io.Serializable;
import java.util.List;

public class LeibieItemList implements Serializable {

    public List<LeiBieItem> data;
}
