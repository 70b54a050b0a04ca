/*
 * Maps one raw resource media entry into the shared ResourceMedias model; the news mapper calls it
 * once per list element.
 */
package com.zensavo.modnews.api.repository.model.mapper

import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsResourceMedias
import com.zensavo.modnews.api.repository.model.sharedmodel.ResourceMedias

/**
 * Every field, thumbnails and cover flag included, passes through unchanged.
 */
fun DcpNewsResourceMedias.toSharedModel() = ResourceMedias(
    id = id,
    thumbs = thumbs,
    isCoverMedia = isCoverMedia,
    resourceUri = resourceUri
)
