package com.zensavo.modnavigation.bean

/**
 * Path of the screen registered under [tag]: the screen opens on `app_scheme://app_host/<path>`.
 */
class NavigationPath private constructor(
    val tag: String,
    val path: String
) {

    class Builder(private val tag: String, private val path: String) {

        fun build(): NavigationPath = NavigationPath(tag, path)
    }
}
