/*
 * Stored form of the feature block, with one nested object per feature, filled by the mapper.
 */
package com.zensavo.cookeat.appconfig.local.model.realm.feature

import io.realm.RealmObject

/**
 * The features of the local configuration, one row.
 */
open class FeatureRealm : RealmObject() {
    /**
     * lateinit fields: reading one before the mapper sets it throws.
     */
    lateinit var batch: BatchFeatureRealm

    lateinit var facebook: FacebookFeatureRealm

    lateinit var weighing: WeighingFeatureRealm

    lateinit var remote: RemoteFeatureRealm

    lateinit var feedback: FeedbackFeatureRealm

    lateinit var youtube: YoutubeFeatureRealm
}
