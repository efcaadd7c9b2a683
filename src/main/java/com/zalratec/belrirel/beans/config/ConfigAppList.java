/*
 * Top-level wrapper whose only field, data, holds a ConfigData.
 */
package com.zalratec.belrirel.beans.config;

public class ConfigAppList
{
    public ConfigData data;
}
