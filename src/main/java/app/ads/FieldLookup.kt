package app.ads

/**
 * The lock field searches share.
 */
object FieldLookup
