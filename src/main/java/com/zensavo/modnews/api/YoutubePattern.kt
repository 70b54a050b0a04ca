package com.zensavo.modnews.api

/**
 * A YouTube video link; group 1 is the video id ("youtu.be/ID", "watch?v=ID", "embed/ID").
 */
val YOUTUBE_PATTERN = Regex("(?:youtu\\.be/|youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/))([\\w-]{11})")
