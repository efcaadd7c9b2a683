/*
 * Holds a list of strings under a single data field.
 */
package com.zalratec.belrirel.beans.searching;

import java.util.List;

public class AutoMind {
    public List<String> data;
}
