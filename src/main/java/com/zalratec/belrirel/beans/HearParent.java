/*
 * Wraps a list of HearBook entries under data, with no message or status fields.
 */
package com.zalratec.belrirel.beans;

import java.util.List;

public class HearParent {

    public List<HearBook> data;
}
