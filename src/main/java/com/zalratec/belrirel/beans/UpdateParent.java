/*
 * Wraps a list of UpdateBook entries under data.
 */
package com.zalratec.belrirel.beans;

import java.util.List;

public class UpdateParent {

    public List<UpdateBook> data;
}
