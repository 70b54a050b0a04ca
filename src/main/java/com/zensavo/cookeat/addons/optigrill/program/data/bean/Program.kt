package com.zensavo.cookeat.addons.optigrill.program.data.bean

/**
 * An OptiGrill program as the remote control shows it.
 *
 * @property key technical key of the program; empty for the manual mode
 * @property name name shown to the user
 * @property iconUrl picture of the program, when it has one
 * @property cookingPreferences the doneness levels the program offers
 * @property parameters default values of the program's parameters, by key
 */
data class Program(
    val key: String,
    val name: String,
    val iconUrl: String? = null,
    val cookingPreferences: List<String> = emptyList(),
    val parameters: Map<String, String> = emptyMap()
) {
    val isManual: Boolean
        get() = key == MANUAL_PROGRAM_KEY

    companion object {
        const val MANUAL_PROGRAM_KEY = ""
    }
}
