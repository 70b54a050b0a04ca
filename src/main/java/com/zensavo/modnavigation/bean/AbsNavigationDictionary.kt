package com.zensavo.modnavigation.bean

/**
 * The navigation paths of a module, registered with
 * [com.zensavo.modnavigation.service.NavigationManager.addNavigationDictionary].
 */
abstract class AbsNavigationDictionary {

    abstract fun getNavigationPaths(): List<NavigationPath>
}
