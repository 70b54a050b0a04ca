package com.zensavo.modapplianceselection.ui.screens.appliancedetail.bean

/**
 * A firmware version such as "1.12.3". Versions compare part by part, numerically; a missing part
 * counts as 0 ("1.2" is "1.2.0").
 */
class FirmwareVersion(private val version: String) {

    /**
     * Thrown when one of the two versions is not made of numbers separated by dots.
     */
    class IncomparableFirmwareVersionsException(first: String, second: String) :
        Exception("Firmware versions \"$first\" and \"$second\" can't be compared")

    private val parts: List<Int>? = version.trim()
        .removePrefix("v").removePrefix("V")
        .split('.')
        .map { it.toIntOrNull() ?: return@map null }
        .let { list -> if (list.isEmpty() || list.any { it == null }) null else list.filterNotNull() }

    /**
     * @throws IncomparableFirmwareVersionsException when either version isn't numeric
     */
    fun isMoreRecentThan(other: FirmwareVersion): Boolean = compareTo(other) > 0

    fun compareTo(other: FirmwareVersion): Int {
        val mine = parts ?: throw IncomparableFirmwareVersionsException(version, other.version)
        val theirs = other.parts ?: throw IncomparableFirmwareVersionsException(version, other.version)
        for (i in 0 until maxOf(mine.size, theirs.size)) {
            val diff = mine.getOrElse(i) { 0 }.compareTo(theirs.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    override fun toString(): String = version

    override fun equals(other: Any?): Boolean = other is FirmwareVersion && other.version == version

    override fun hashCode(): Int = version.hashCode()
}
