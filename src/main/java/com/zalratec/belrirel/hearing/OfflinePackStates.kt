package com.zalratec.belrirel.hearing

/**
 * Nothing downloaded or in progress.
 */
object IdleState : OfflinePackState() {
    override fun toString(): String = "Idle"
}

/**
 * The zip is downloaded and verified and is being unpacked.
 */
object Ready : OfflinePackState() {
    override fun toString(): String = "Ready"
}

/**
 * The pack's files are in place.
 */
object DoneState : OfflinePackState() {
    override fun toString(): String = "Done"
}
