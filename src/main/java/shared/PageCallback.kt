package shared

/**
 * Receives the outcome of a forwarded page or dialog.
 */
interface PageCallback
