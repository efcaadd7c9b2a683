/*
 * Wraps a list of LeiBieBook entries, the same shape as LeiBieBookParent.
 */
package com.zalratec.belrirel.beans.leibie;

import java.io.Serializable;
import java.util.List;

public class LeibieBookList implements Serializable {

    public List<LeiBieBook> data;
}
