/*
 * Wraps the SearchingBook list under a single data field.
 */
package com.zalratec.belrirel.beans.searching;

import java.util.List;

public class SearchingParent {

    public List<SearchingBook> data;
}
