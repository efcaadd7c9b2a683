/*
 * Common base type for the states an offline pack holder reports, such as DownloadingState.
 */
package com.zalratec.belrirel.hearing;

public abstract class OfflinePackState {}
