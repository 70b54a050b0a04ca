/*
 * Lists the four outcomes that the web view URL handling reports.
 */
package com.zensavo.moddatatracking.ui

sealed class ResultUrlParsing {
    object Success : ResultUrlParsing()
    object Error : ResultUrlParsing()
    object GoBackOrQuit : ResultUrlParsing()
    object DoNothing : ResultUrlParsing()
}
