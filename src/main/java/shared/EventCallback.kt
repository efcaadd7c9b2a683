package shared

/**
 * Receives the outcome of a forwarded web event.
 */
interface EventCallback
