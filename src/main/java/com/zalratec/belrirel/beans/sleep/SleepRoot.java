/*
 * Wraps one SleepData under a single data field.
 */
package com.zalratec.belrirel.beans.sleep;

public class SleepRoot {
    public SleepData data;
}
