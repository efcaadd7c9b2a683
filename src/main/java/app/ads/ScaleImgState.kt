package app.ads

/**
 * Bounds and size limits for a scaled image; -1 bounds mean unset.
 */
class ScaleImgState {
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0
    var maxWidth = 0
    var maxHeight = 0
    var maxSize = 0
    var enabled = false
}
