/*
 * Four plain constants with no fields or methods, with ordinals 0 to 3 running from HIDESTATUS to
 * SHOWALL.
 */
package com.zalratec.belrirel.page.statusbar;

public enum ImpressiveStatus {
    HIDESTATUS, HIDENAVIGATION, HIDEALL,SHOWALL
}
