/*
 * Declares a top-level state constant that Java code reaches through the class NewsKt.
 */
@file:JvmName("NewsKt")

package com.zensavo.modnews.api.repository.model.sharedmodel

const val ACCEPTED_STATE = "VALIDATED"
