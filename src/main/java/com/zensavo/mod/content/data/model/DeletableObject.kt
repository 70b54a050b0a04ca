package com.zensavo.mod.content.data.model

/**
 * A stored object that owns other stored objects, removed with it.
 */
interface DeletableObject {
    fun deleteDependencies()
}
