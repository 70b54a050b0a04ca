// Module._createdAtStart and Module.prepareForCreationAtStart are Koin internals normally reached through its inline DSL
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zensavo.cookeat.di

import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.user.usecase.UpdateBatchSelectedApplianceWithUserSelectedApplianceUseCaseImpl
import com.zensavo.cookeat.user.usecase.UpdateUserProductWithKitchenwareUseCase
import com.zensavo.cookeat.user.usecase.withuserstatus.addonmanager.UpdateAddonManagerWithUserStatusUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.content.UpdateContentWithUserSelectionUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.datatracking.UpdateDataTrackingWithUserStatusUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.firebase.UpdateFirebaseWithUserStatusUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.news.UpdateNewsWithUserSelectionUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.notebook.UpdateNotebookApiWithUserStatusUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.pushtoken.UpdatePushTokenTokenIfChangedUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.pushtoken.UpdatePushTokenWithUserStatusUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.recipes.PublishRecipesPacketWithUserStatusUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.recipes.UpdateRecipeWithUserSelectionUseCaseImpl
import com.zensavo.cookeat.user.usecase.withuserstatus.sav.UpdateSavWithUserSelectionUseCaseImpl

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Registers fourteen root-scope definitions into a Koin Module by building the same
 * BeanDefinition, instance factory and indexing calls that Koin's single and factory DSL would
 * produce. The object is a plain (Module) -> Unit, so it can be invoked with any Module. One
 * definition is a factory, and one singleton is created at start only when the module itself is
 * flagged createdAtStart. The other twelve singletons are always queued for eager creation, and
 * each definition function comes from the matching *Factory object.
 */
internal object UserModuleInit : (Module) -> Unit {
    /**
     * Registrations run top to bottom but do not depend on each other here, because Koin calls the
     * definition functions only later, when an instance is resolved or eager creation runs.
     */
    override fun invoke(module: Module) {
        // Arguments in order: the root scope qualifier, the primary type used as lookup key, a
        // null qualifier so the type alone identifies the entry, the definition function, the
        // kind, and no secondary types, so only this exact type resolves it.
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UpdateUserProductWithKitchenwareUseCase::class,
            null,
            UpdateUserProductWithKitchenwareUseCaseFactory,
            Kind.Factory,
            emptyList()
        ).let { definition ->
            val factory = FactoryInstanceFactory(definition)
            // indexPrimaryType stores the factory in the module's mapping under a key built from
            // the type, the null qualifier and the root scope; without it Koin cannot resolve the
            // type. As a Kind.Factory wrapped in FactoryInstanceFactory, every lookup runs the
            // definition again and nothing is cached.
            module.indexPrimaryType(factory)
            factory
        }.let { KoinDefinition(module = module, factory = it) }

        // SingleInstanceFactory keeps the first instance it creates and returns it for every later
        // lookup in the same Koin application.
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            PostModulesInitializationCoordinator::class,
            null,
            PostModulesInitializationCoordinatorFactory,
            Kind.Singleton,
            emptyList()
        ).let { definition ->
            val factory = SingleInstanceFactory(definition)
            module.indexPrimaryType(factory)
            // Matches single() without its own createdAtStart flag: eager creation is inherited
            // from module(createdAtStart = true), so if the module is not flagged the coordinator
            // is built lazily on first lookup.
            if (module._createdAtStart)
                // Adds the factory to the module's eager instances, which Koin builds when it
                // starts with the loaded modules.
                module.prepareForCreationAtStart(factory)
            factory
        }.let { KoinDefinition(module = module, factory = it) }

        // From here on each singleton is queued unconditionally, as with single(createdAtStart =
        // true), so the module flag has no effect on them.
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UpdateDataTrackingWithUserStatusUseCaseImpl::class,
            null,
            UpdateDataTrackingWithUserStatusUseCaseFactory,
            Kind.Singleton,
            emptyList()
        ).let { definition ->
            val factory = SingleInstanceFactory(definition)
            module.indexPrimaryType(factory)
            // Because the definition runs at startup, an exception while building this instance or
            // resolving its dependencies is raised while Koin starts rather than at first
            // injection.
            module.prepareForCreationAtStart(factory)
            factory
        }.let { KoinDefinition(module = module, factory = it) }

        // Registered under the implementation class itself with no secondary types, so a lookup by
        // another type, such as an interface, does not find this definition.
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UpdateAddonManagerWithUserStatusUseCaseImpl::class,
            null,
            UpdateAddonManagerWithUserStatusUseCaseFactory,
            Kind.Singleton,
            emptyList()
        ).let { definition ->
            val factory = SingleInstanceFactory(definition)
            module.indexPrimaryType(factory)
            module.prepareForCreationAtStart(factory)
            factory
        }.let { KoinDefinition(module = module, factory = it) }

        // With the root scope qualifier this is one instance per Koin application, shared by every
        // scope that resolves it from the root.
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UpdateFirebaseWithUserStatusUseCaseImpl::class,
            null,
            UpdateFirebaseWithUserStatusUseCaseFactory,
            Kind.Singleton,
            emptyList()
        ).let { definition ->
            val factory = SingleInstanceFactory(definition)
            module.indexPrimaryType(factory)
            module.prepareForCreationAtStart(factory)
            factory
        }.let { KoinDefinition(module = module, factory = it) }

        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UpdateBatchSelectedApplianceWithUserSelectedApplianceUseCaseImpl::class,
            null,
            UpdateBatchSelectedApplianceWithUserSelectedApplianceUseCaseFactory,
            Kind.Singleton,
            emptyList()
        ).let { definition ->
            val factory = SingleInstanceFactory(definition)
            module.indexPrimaryType(factory)
            module.prepareForCreationAtStart(factory)
            factory
        }.let { KoinDefinition(module = module, factory = it) }

        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UpdateNotebookApiWithUserStatusUseCaseImpl::class,
            null,
            UpdateNotebookApiWithUserStatusUseCaseFactory,
            Kind.Singleton,
            emptyList()
        ).let { definition ->
            val factory = SingleInstanceFactory(definition)
            module.indexPrimaryType(factory)
            module.prepareForCreationAtStart(factory)
            factory
        }.let { KoinDefinition(module = module, factory = it) }

        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UpdatePushTokenWithUserStatusUseCaseImpl::class,
            null,
            UpdatePushTokenWithUserStatusUseCaseFactory,
            Kind.Singleton,
            emptyList()
        ).let { definition ->
            val factory = SingleInstanceFactory(definition)
            module.indexPrimaryType(factory)
            module.prepareForCreationAtStart(factory)
            factory
        }.let { KoinDefinition(module = module, factory = it) }

        // A distinct type from UpdatePushTokenWithUserStatusUseCaseImpl above, so each of the two
        // push token classes gets its own singleton and its own startup creation.
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UpdatePushTokenTokenIfChangedUseCaseImpl::class,
            null,
            UpdatePushTokenTokenIfChangedUseCaseFactory,
            Kind.Singleton,
            emptyList()
        ).let { definition ->
            val factory = SingleInstanceFactory(definition)
            module.indexPrimaryType(factory)
            module.prepareForCreationAtStart(factory)
            factory
        }.let { KoinDefinition(module = module, factory = it) }

        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            PublishRecipesPacketWithUserStatusUseCaseImpl::class,
            null,
            PublishRecipesPacketWithUserStatusUseCaseFactory,
            Kind.Singleton,
            emptyList()
        ).let { definition ->
            val factory = SingleInstanceFactory(definition)
            module.indexPrimaryType(factory)
            module.prepareForCreationAtStart(factory)
            factory
        }.let { KoinDefinition(module = module, factory = it) }

        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UpdateRecipeWithUserSelectionUseCaseImpl::class,
            null,
            UpdateRecipeWithUserSelectionUseCaseFactory,
            Kind.Singleton,
            emptyList()
        ).let { definition ->
            val factory = SingleInstanceFactory(definition)
            module.indexPrimaryType(factory)
            module.prepareForCreationAtStart(factory)
            factory
        }.let { KoinDefinition(module = module, factory = it) }

        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UpdateNewsWithUserSelectionUseCaseImpl::class,
            null,
            UpdateNewsWithUserSelectionUseCaseFactory,
            Kind.Singleton,
            emptyList()
        ).let { definition ->
            val factory = SingleInstanceFactory(definition)
            module.indexPrimaryType(factory)
            module.prepareForCreationAtStart(factory)
            factory
        }.let { KoinDefinition(module = module, factory = it) }

        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UpdateSavWithUserSelectionUseCaseImpl::class,
            null,
            UpdateSavWithUserSelectionUseCaseFactory,
            Kind.Singleton,
            emptyList()
        ).let { definition ->
            val factory = SingleInstanceFactory(definition)
            module.indexPrimaryType(factory)
            module.prepareForCreationAtStart(factory)
            factory
        }.let { KoinDefinition(module = module, factory = it) }

        // To add another singleton, copy this block with the new KClass and factory object, and
        // keep the prepareForCreationAtStart call only if the instance should be built at start.
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UpdateContentWithUserSelectionUseCaseImpl::class,
            null,
            UpdateContentWithUserSelectionUseCaseFactory,
            Kind.Singleton,
            emptyList()
        ).let { definition ->
            val factory = SingleInstanceFactory(definition)
            module.indexPrimaryType(factory)
            module.prepareForCreationAtStart(factory)
            factory
        }.let { KoinDefinition(module = module, factory = it) }
    }
}
