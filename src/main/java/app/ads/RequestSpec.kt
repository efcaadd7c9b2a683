package app.ads

/**
 * A request a task slot carries out.
 */
interface RequestSpec
