package com.zensavo.cookeat.perfectmix.home.mixlist

import androidx.annotation.StringRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixType

/**
 * The tabs of mixes of the Perfect Mix home, one per mix type.
 */
enum class MixListPage(val mixType: PerfectMixMixType, @StringRes val titleResId: Int) {
    AUTHENTIC(PerfectMixMixType.AUTHENTIC, R.string.common_perfectmix_mix_list_authentic_title),
    INTREPID(PerfectMixMixType.BOLD, R.string.common_perfectmix_mix_list_intrepid_title),
    GENEROUS(PerfectMixMixType.GENEROUS, R.string.common_perfectmix_mix_list_generous_title)
}
