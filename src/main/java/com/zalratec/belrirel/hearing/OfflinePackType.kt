package com.zalratec.belrirel.hearing

/**
 * The downloadable voice packs: XF_V1 holds the Xunfei local voices, AAR_V2 the AAR offline models.
 */
enum class OfflinePackType {
    XF_V1,
    AAR_V2
}
