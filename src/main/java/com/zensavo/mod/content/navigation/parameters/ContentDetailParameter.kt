/*
 * Values the detail screen reads back; contentId may be null.
 */
package com.zensavo.mod.content.navigation.parameters

import com.zensavo.mod.content.data.model.ContentType

class ContentDetailParameter(
    val title: String,
    val contentType: ContentType,
    val contentId: String?
)
