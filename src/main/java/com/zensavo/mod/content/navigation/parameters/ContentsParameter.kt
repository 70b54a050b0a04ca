/*
 * Values the list screen reads back; only contentId may be null.
 */
package com.zensavo.mod.content.navigation.parameters

import com.zensavo.mod.content.data.model.ContentType

class ContentsParameter(
    val title: String,
    val contentType: ContentType,
    val contentId: String?,
    val applianceIds: List<String>
)
