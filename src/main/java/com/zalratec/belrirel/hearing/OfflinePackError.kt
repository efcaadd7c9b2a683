/*
 * Error state of an offline pack: a kind plus an optional message, printed as Error(kind=...,
 * message=...).
 */
package com.zalratec.belrirel.hearing

data class OfflinePackError(
    val kind: OfflinePackErrorKind,
    val message: String?,
) : OfflinePackState() {
    override fun toString(): String = "Error(kind=$kind, message=$message)"
}
