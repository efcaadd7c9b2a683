/*
 * Lists the five states a speaker item's status can hold.
 */
package com.zalratec.belrirel.beans

enum class SpeakerItemStatus { READY, NEED_DOWNLOAD, DOWNLOADING, UNZIPPING,  ERROR }
