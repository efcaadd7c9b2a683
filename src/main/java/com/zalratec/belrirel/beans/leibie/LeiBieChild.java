/*
 * Pairs one maj string with its list of sub strings.
 */
package com.zalratec.belrirel.beans.leibie;

import java.io.Serializable;
import java.util.List;

public class LeiBieChild implements Serializable {

    public String maj;
    public List<String> sub;
}
