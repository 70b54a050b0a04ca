/*
 * Names three mix kinds; each stores a string equal to its constant name.
 */
package com.zensavo.cookeat.perfectmix.model.shared

enum class PerfectMixMixType(val dcpValue: String) {
    AUTHENTIC("AUTHENTIC"),
    BOLD("BOLD"),
    GENEROUS("GENEROUS")

}
