package listener

/**
 * Waits on a video preload.
 */
interface LoadCallback
