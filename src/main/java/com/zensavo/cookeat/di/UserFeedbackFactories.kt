/*
 * Four Koin definitions shaped as Scope.(ParametersHolder) -> T. Each builds a new instance per
 * call, and none reads the caller's parameters.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.userfeedback.UserFeedbackManager
import com.zensavo.cookeat.userfeedback.configuration.UserFeedbackConfigurator
import com.zensavo.cookeat.userfeedback.data.UserFeedbackRepository
import com.zensavo.cookeat.userfeedback.data.UserFeedbackRepositoryImpl
import com.zensavo.cookeat.userfeedback.data.local.UserFeedbackLocalDataSource
import com.zensavo.cookeat.userfeedback.data.local.UserFeedbackLocalDataSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserFeedbackManagerFactory : Function2<Scope, ParametersHolder, UserFeedbackManager> {
    /**
     * The configurator is resolved only to read its triggers, and the other two arguments are
     * resolved by type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserFeedbackManager =
        UserFeedbackManager(scope.get<UserFeedbackConfigurator>().triggers, scope.get(), scope.get())
}

internal object UserFeedbackRepositoryFactory : Function2<Scope, ParametersHolder, UserFeedbackRepository> {
    /**
     * Takes one dependency, resolved by the type of the constructor parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserFeedbackRepository =
        UserFeedbackRepositoryImpl(scope.get())
}

internal object UserFeedbackLocalDataSourceFactory : Function2<Scope, ParametersHolder, UserFeedbackLocalDataSource> {
    /**
     * Has no dependencies, so the scope is not consulted.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserFeedbackLocalDataSource =
        UserFeedbackLocalDataSourceImpl()
}

internal object UserFeedbackConfiguratorFactory : Function2<Scope, ParametersHolder, UserFeedbackConfigurator> {
    /**
     * Has no dependencies, and each invoke returns a new configurator.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserFeedbackConfigurator =
        UserFeedbackConfigurator()
}
