package com.zensavo.cookeat.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The recipe detail's comment parts: the tips block, with the user's personal note.
 * CommentDataSourceStubFeature reloads it when it switches the comments data source.
 */
val commentModule: Module = module {
    TipsModuleDeclaration(this)
}
