/*
 * Wraps a list of LeiBieBook entries under a single data field.
 */
package com.zalratec.belrirel.beans.leibie;

import java.io.Serializable;
import java.util.List;

public class LeiBieBookParent implements Serializable {

    public List<LeiBieBook> data;
}
