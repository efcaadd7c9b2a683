package source

/**
 * The app that opened this one, as saved with the analytics session.
 */
class SourceAppInfo(val callingApplicationPackage: String?, val isOpenedByAppLink: Boolean)
