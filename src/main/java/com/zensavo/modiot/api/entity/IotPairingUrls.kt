/*
 * Immutable value holding the pairing string plus its approved and canceled counterparts.
 */
package com.zensavo.modiot.api.entity

data class IotPairingUrls(val pairing: String,
                          val approved: String,
                          val canceled: String)
