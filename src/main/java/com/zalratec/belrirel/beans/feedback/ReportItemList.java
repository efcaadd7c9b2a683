/*
 * Wrapper whose data field holds the list of FeedbackReport options.
 */
package com.zalratec.belrirel.beans.feedback;

import java.util.List;

public class ReportItemList
{
    public List<FeedbackReport> data;
}
