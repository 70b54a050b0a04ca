package com.zensavo.moddatatracking.api.legal.data

/**
 * One tracker category of the consent page ("audience", "custom", "advertising") and whether the user accepted it.
 */
data class Tracker(val cookiePurposes: String, val state: Boolean)
