package com.zensavo.mod.content.data.remote.bean

import com.zensavo.mod.content.data.model.ContentObject

/**
 * A content bean of the DCP, converted into the stored model.
 */
abstract class BaseObjects {
    abstract fun convertToContentObject(): ContentObject
}
