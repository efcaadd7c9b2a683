/*
 * Wraps one LeibieList in a data field as the outer container.
 */
package com.zalratec.belrirel.beans.leibie;

import java.io.Serializable;

public class LeibieParent implements Serializable {

    public LeibieList data;
}
