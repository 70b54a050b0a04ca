package com.zensavo.moduser.ui.information.model

import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpContentResponse

/**
 * The RCU links of the [urlsType] content types, by type, and the DCP API key they are opened
 * with.
 */
class DcpLinkUrl(
    contentResponse: DcpContentResponse,
    urlsType: Array<out String>,
    val apiKey: String
) {
    val urlsMap: Map<String, String> = contentResponse.objects.orEmpty()
        .filter { it.type in urlsType && it.externalLink != null }
        .associate { it.type!! to it.externalLink!! }

    /** The link of the content type [key], or "" when there is none. */
    fun getProperty(key: String): String = urlsMap[key].orEmpty()
}
