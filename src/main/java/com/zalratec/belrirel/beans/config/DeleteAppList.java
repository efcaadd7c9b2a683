/*
 * Serializable wrapper pairing a code and msg string with a DeleteApp payload.
 */
package com.zalratec.belrirel.beans.config;

import java.io.Serializable;

public class DeleteAppList implements Serializable
{
    public String code;
    public String msg;
    public DeleteApp data;
}
