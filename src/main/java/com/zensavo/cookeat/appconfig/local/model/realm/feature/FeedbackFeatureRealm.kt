/*
 * Stored feedback thresholds. The Ints start at zero and the list starts empty until the mapper
 * copies the file's values.
 */
package com.zensavo.cookeat.appconfig.local.model.realm.feature

import io.realm.RealmList
import io.realm.RealmObject

open class FeedbackFeatureRealm : RealmObject() {
    var minLaunches: Int = 0

    var minLaunchesInterval: Int = 0

    var minTimeWatching: Int = 0

    var minRating: Int = 0

    var minRecipesWatched: Int = 0

    var minRecipeLaunches: Int = 0

    var minShoppingListCreated: Int = 0

    var minCollectionSize: Int = 0

    var feedbackPositionList: RealmList<Int> = RealmList()
}
