package com.zensavo.modcore.iot.pairing.overwifi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ssid shape representation
 */
sealed class Ssid : Parcelable {
  /**
   * Id-perfect ssid
   *
   * @property name SSID name
   */
  @Parcelize
  data class Known(
    val name: String,

  ) : Ssid()

  /**
   * ID-based ssid, which follows the format [prefix] + [dynamicSuffixFormat]
   *
   * @property prefix SSID prefix
   * @property dynamicSuffixFormat SSID dynamic suffix, which can be regex-based
   */
  @Parcelize
  data class Partial(
    val prefix: String,
    val dynamicSuffixFormat: String
  ) : Ssid()
}
