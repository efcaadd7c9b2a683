/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.zalratec.belrirel.beans.config;

public class RegistRoot
{
}
