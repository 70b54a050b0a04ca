/*
 * Lists the five news model classes as a single Realm module, which a Realm configuration can be
 * given to hold the news data.
 */
package com.zensavo.modnews.api.repository.local

import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsObjects
import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsPack
import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe
import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsResourceMedias
import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsType
import io.realm.annotations.RealmModule

/**
 * The models stored in the news Realm.
 */
@RealmModule(
    classes = [
        DcpNewsObjects::class,
        DcpNewsPack::class,
        DcpNewsRecipe::class,
        DcpNewsResourceMedias::class,
        DcpNewsType::class
    ]
)
/**
 * Has no members; the annotation above carries everything Realm reads from it.
 */
class NewsRealmModule
