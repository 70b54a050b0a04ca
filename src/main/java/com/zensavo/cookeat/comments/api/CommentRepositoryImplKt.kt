/*
 * Holds the page size used for every comment-list request.
 */
@file:JvmName("CommentRepositoryImplKt")

package com.zensavo.cookeat.comments.api

const val DEFAULT_PAGE_SIZE = 50
