package listener

/**
 * Binds load callbacks to the video preloads.
 */
interface LoadBinder
