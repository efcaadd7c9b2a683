/*
 * Separates two online speaker sources from the offline kind.
 */
package com.zalratec.belrirel.beans

enum class SpeakerKind { ONLINE_AAR, ONLINE_XF, OFFLINE }
