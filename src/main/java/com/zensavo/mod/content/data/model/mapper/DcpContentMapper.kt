/*
 * Maps remote content and FAQ beans onto the shared ContentObject model, with one extension
 * function per bean type. Each function builds a fresh ContentObject and copies the fields across.
 * Media lists, appliance strings and nested FAQ children are converted by ModelUtil helpers rather
 * than in this file.
 */
package com.zensavo.mod.content.data.model.mapper

import com.zensavo.mod.content.data.model.ContentObject
import com.zensavo.mod.content.data.model.ContentType
import com.zensavo.mod.content.data.remote.bean.content.DcpContentObjects
import com.zensavo.mod.content.data.remote.bean.faq.DcpFaqObjects
import com.zensavo.mod.content.data.remote.bean.faq.DcpFaqSonContent
import com.zensavo.mod.content.util.ModelUtil

/**
 * Convert a DcpContentObjects to a ContentObject
 */
fun DcpContentObjects.toSharedModel(): ContentObject {

    val content: ContentObject = ContentObject()

    content.id = this.id
    // Stores the resolved ContentType name when fromType returns one. When the type is null, or
    // fromType returns null, the raw type string is stored instead, so an unknown type such as "X"
    // stays "X".
    content.contentType = this.type?.let { ContentType.fromType(it) }?.name ?: this.type
    content.title = this.title
    content.body = this.body
    content.type = this.type
    content.domain = this.domain
    content.resourceMedias = ModelUtil.convertDCPContentResourceMediaToContentResourceMedia(this.resourceMedias)
    content.order = this.order
    content.appliances = ModelUtil.convertStringToRealmString(this.appliances)
    content.externalLink = this.externalLink
    content.nutritionalIndicator = this.nutritionalIndicator
    content.brand = this.brand

    return content

}

/**
 * Convert a DcpFaqObjects to a ContentObject
 */
fun DcpFaqObjects.toSharedModel(): ContentObject {

    val content: ContentObject = ContentObject()

    content.id = this.id
    // Every FAQ entry gets the fixed contentType "FAQ", whatever its type field holds.
    content.contentType = "FAQ"
    content.title = this.title
    content.type = this.type
    content.domain = this.domain
    content.state = this.state
    content.order = this.order
    content.resourceMedias = ModelUtil.convertFaqResourceMediaToContentResourceMedia(this.resourceMedias)
    // Top-level FAQ entries carry no body and no parent. Only child entries, mapped in the next
    // function, keep their body and link to a parent.
    content.body = null
    content.parentId = null
    content.appliances = ModelUtil.convertStringToRealmString(this.appliances)
    content.sonContents = ModelUtil.convertFaqSonContentsToContent(this.sonContents)

    return content

}

/**
 * Convert a DcpFaqSonContent to a ContentObject
 */
fun DcpFaqSonContent.toSharedModel(): ContentObject {

    val content = ContentObject()
    content.id = this.id
    content.contentType = "FAQ"
    content.title = this.title
    content.type = this.type
    content.domain = this.domain
    content.state = this.state
    content.order = this.order
    content.resourceMedias = ModelUtil.convertFaqResourceMediaToContentResourceMedia(this.resourceMedias)
    content.body = this.body
    // The parent id is null when the child has no parentContent.
    content.parentId = this.parentContent?.id
    content.appliances = ModelUtil.convertStringToRealmString(this.appliances)
    content.sonContents = ModelUtil.convertFaqSonContentsToContent(this.sonContents)

    return content
}
