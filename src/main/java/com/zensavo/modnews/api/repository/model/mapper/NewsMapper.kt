/*
 * Converts a raw news object into the shared News model, giving required fields defaults and
 * handing the nested type, recipe, pack and media to their own mappers.
 */
package com.zensavo.modnews.api.repository.model.mapper

import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsObjects
import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.api.repository.model.sharedmodel.NewsType

/**
 * A null id or title becomes an empty string, a missing type becomes UNKNOWN with an empty name,
 * and null media becomes an empty list; the other fields pass through unchanged.
 */
fun DcpNewsObjects.toSharedModel() = News(
    order = order,
    id = id ?: "",
    title = title ?: "",
    subtitle = subtitle,
    domain = domain,
    state = state,
    body = body,
    externalLink = externalLink,
    type = type?.toSharedModel() ?: NewsType(NewsType.NewsKey.UNKNOWN, ""),
    publicationStartDate = publicationStartDate,
    publicationEndDate = publicationEndDate,
    recipe = recipe?.toSharedModel(),
    pack = pack?.toSharedModel(),
    resourceMedias = resourceMedias?.map { it.toSharedModel() } ?: emptyList(),
    cta = cta,
    badgePromo = badgePromo,
    applianceIds = appliances
)
