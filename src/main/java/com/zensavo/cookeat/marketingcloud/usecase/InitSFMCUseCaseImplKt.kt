/*
 * Request codes that keep the two notification pending intents distinct.
 */
@file:JvmName("InitSFMCUseCaseImplKt")

package com.zensavo.cookeat.marketingcloud.usecase

const val NOTIFICATION_ACTIVITY_REQUEST_CODE = 1

const val NOTIFICATION_ANALYTICS_REQUEST_CODE = 2
