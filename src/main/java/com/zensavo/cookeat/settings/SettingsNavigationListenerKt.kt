/*
 * Holds the cookies request code and the two container view ids that the settings navigation
 * listener uses.
 */
@file:JvmName("SettingsNavigationListenerKt")

package com.zensavo.cookeat.settings

import androidx.annotation.VisibleForTesting
import com.zensavo.cookeat.R

const val REQUEST_CODE_COOKIES = 160

@VisibleForTesting
val SETTINGS_CONTAINER_ID = R.id.fl_settings_container

@VisibleForTesting
val SETTINGS_DETAIL_CONTAINER_ID = R.id.fl_settings_detail_container
