/*
 * Holds up to five requested sizes for one media, each keyed by a resolution level from low to
 * full. Each constructor argument that is not null becomes one entry in an EnumMap, and every
 * getter reads that map back by key. A level whose argument was null has no entry, so its getter
 * returns null and getValues leaves it out.
 */
package com.zensavo.modimageloader.bean

import com.zensavo.modimageloader.bean.Resolution.ResolutionType.FULL
import com.zensavo.modimageloader.bean.Resolution.ResolutionType.HALF
import com.zensavo.modimageloader.bean.Resolution.ResolutionType.LOW
import com.zensavo.modimageloader.bean.Resolution.ResolutionType.QUARTER
import com.zensavo.modimageloader.bean.Resolution.ResolutionType.THIRD
import java.util.EnumMap

/**
 * Class used to store different resolution for a media.
 *
 * The resolution types are ordered by priority :
 * Low resolution then Quarter, Third, Half and finally Full.
 */
class Resolution constructor(
    lowResolution: RequestedSize? = null,
    quarterResolution: RequestedSize? = null,
    thirdResolution: RequestedSize? = null,
    halfResolution: RequestedSize? = null,
    fullResolution: RequestedSize? = null
) {

    /**
     * EnumMap iterates keys in declaration order (LOW, QUARTER, THIRD, HALF, FULL), which matches
     * ascending priority.
     */
    private val resolutions = EnumMap<ResolutionType, RequestedSize>(ResolutionType::class.java)

    enum class ResolutionType constructor(val priority: Int) {
        LOW(1),
        QUARTER(2),
        THIRD(3),
        HALF(4),
        FULL(5)
    }

    /**
     * Only non-null sizes are stored, so a missing level is absent from the map rather than mapped
     * to null.
     */
    init {
        if (lowResolution != null) {
            resolutions[LOW] = lowResolution
        }
        if (quarterResolution != null) {
            resolutions[QUARTER] = quarterResolution
        }
        if (thirdResolution != null) {
            resolutions[THIRD] = thirdResolution
        }
        if (halfResolution != null) {
            resolutions[HALF] = halfResolution
        }
        if (fullResolution != null) {
            resolutions[FULL] = fullResolution
        }
    }

    /**
     * Fills only the low, quarter and third levels with the same size; half and full stay unset
     * and their getters return null.
     */
    constructor(resolution: RequestedSize) : this(resolution, resolution, resolution)

    /**
     * Returns the internal map itself, typed as read-only; it is not copied.
     */
    fun getValues(): Map<ResolutionType, RequestedSize> {
        return resolutions
    }

    fun getLowResolution(): RequestedSize? {
        return resolutions[LOW]
    }

    fun getQuarterResolution(): RequestedSize? {
        return resolutions[QUARTER]
    }

    fun getThirdResolution(): RequestedSize? {
        return resolutions[THIRD]
    }

    fun getHalfResolution(): RequestedSize? {
        return resolutions[HALF]
    }

    fun getFullResolution(): RequestedSize? {
        return resolutions[FULL]
    }

    /**
     * Absent levels print as "null"; the closing '}' is a Char turned into a String before
     * concatenation.
     */
    override fun toString(): String {
        return "Resolution{" +
                "LOW = " + getLowResolution() +
                ", QUARTER = " + getQuarterResolution() +
                ", THIRD = " + getThirdResolution() +
                ", HALF = " + getHalfResolution() +
                ", FULL = " + getFullResolution() + '}'.toString()
    }
}
