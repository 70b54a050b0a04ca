package com.zensavo.cookeat.migration.versioncode

/**
 * A version as major.minor.patch; -1 stands for any part below 0, so VersionCode(21, -1, -1) comes
 * before every 21.x.y.
 */
data class VersionCode(val major: Int, val minor: Int, val patch: Int) : Comparable<VersionCode> {
    override fun compareTo(other: VersionCode): Int =
        compareValuesBy(this, other, VersionCode::major, VersionCode::minor, VersionCode::patch)
}

/**
 * Reads a version code written MMmmppbb (32000101 is 32.0.1, build 01); a negative code (unknown)
 * gives VersionCode(-1, -1, -1).
 */
fun Int.toVersionCode(): VersionCode =
    if (this < 0) VersionCode(-1, -1, -1)
    else VersionCode(this / 1_000_000, this / 10_000 % 100, this / 100 % 100)
