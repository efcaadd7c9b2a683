/*
 * Feedback payload made only of strings. type starts as "-1" unless it is set, and every other
 * field starts null.
 */
package com.zalratec.belrirel.beans.feedback;

public class SendReport
{

    public String cp_id;
    public String feedcon;
    public String contact;
    public String type = "-1";
    public String dev_id;// 所使用设备的唯一标识ID
    public String app_vn;// 所使用软件的版本
    public String xs_id;
}
