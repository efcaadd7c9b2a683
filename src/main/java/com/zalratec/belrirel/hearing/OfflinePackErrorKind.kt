package com.zalratec.belrirel.hearing

/**
 * Why preparing an offline pack failed.
 */
enum class OfflinePackErrorKind {
    MD5,
    UNZIP,
    DOWNLOAD,
    VERIFY,
    NO_URL
}
