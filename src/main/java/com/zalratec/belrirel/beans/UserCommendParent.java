/*
 * Wraps a list of UserCommend entries under data.
 */
package com.zalratec.belrirel.beans;

import java.util.List;

public class UserCommendParent {

    public List<UserCommend> data;
}
