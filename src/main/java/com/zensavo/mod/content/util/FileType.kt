/*
 * Maps a file name to a FileType by its last dot-separated part, matched ignoring case; no match
 * gives UNKNOWN.
 */
package com.zensavo.mod.content.util

enum class FileType(private val extension: String) {
    PDF("pdf"),
    UNKNOWN("");

    companion object {
        private fun getValueFromExtension(extension: String) =
                FileType.values().find { it.extension.equals(extension, ignoreCase = true) } ?: UNKNOWN

        /**
         * For example, "a.b.Pdf" gives PDF.
         */
        @JvmStatic
        fun getValueFromFileName(fileName: String) =
                fileName.split(".").lastOrNull()?.let { getValueFromExtension(it) } ?: UNKNOWN
    }
}
