/*
 * Serializable holder of a single list of strings named list.
 */
package com.zalratec.belrirel.beans.config;

import java.io.Serializable;
import java.util.List;

public class DeleteApp implements Serializable
{
    public List<String> list;
}
