package app.model

/**
 * One row of the media pick sheet: type 1 takes a photo, 2 picks images, 3 picks videos.
 */
data class MediaOption(val type: Int, val label: String)
