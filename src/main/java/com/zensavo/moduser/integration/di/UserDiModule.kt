/*
 * Wires the user feature's objects into Koin modules: the user gateway, its interceptors and user
 * API, the user repository with its local and remote sources, and the product, measure and member
 * repositories. The mutable gateway is a single singleton that many definitions receive, under
 * either its mutable or its read-only type, so any state it holds is shared among them. The token
 * cache and the user remote source each have a real module and a stub module that declare the same
 * type. Loading one module from each pair decides which implementation gets injected. Factory
 * definitions build a new instance on every resolution, while single definitions are built once,
 * on first request.
 */
package com.zensavo.moduser.integration.di

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrxcache.integration.data.local.RealmCacheSystem
import com.zensavo.moduser.api.measure.repository.MeasureRepository
import com.zensavo.moduser.api.measure.repository.MeasureRepositoryImpl
import com.zensavo.moduser.api.measure.repository.datasource.remote.MeasureRemoteDataSource
import com.zensavo.moduser.api.measure.repository.datasource.remote.MeasureRemoteDataSourceImpl
import com.zensavo.moduser.api.member.repository.MemberRepository
import com.zensavo.moduser.api.member.repository.MemberRepositoryImpl
import com.zensavo.moduser.api.member.repository.datasource.remote.MemberRemoteDataSource
import com.zensavo.moduser.api.member.repository.datasource.remote.MemberRemoteDataSourceImpl
import com.zensavo.moduser.api.network.gson.UserGsonBuilder
import com.zensavo.moduser.api.network.interceptor.UserHeaderInterceptor
import com.zensavo.moduser.api.network.interceptor.UserResponseInterceptor
import com.zensavo.moduser.api.product.repository.ProductRepository
import com.zensavo.moduser.api.product.repository.ProductRepositoryImpl
import com.zensavo.moduser.api.product.repository.datasource.remote.ProductRemoteDataSource
import com.zensavo.moduser.api.product.repository.datasource.remote.ProductRemoteDataSourceImpl
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.UserApiImpl
import com.zensavo.moduser.api.user.UserGateway
import com.zensavo.moduser.api.user.UserMutableGateway
import com.zensavo.moduser.api.user.repository.UserRepository
import com.zensavo.moduser.api.user.repository.UserRepositoryImpl
import com.zensavo.moduser.api.user.repository.datasource.local.UserLocalDataSource
import com.zensavo.moduser.api.user.repository.datasource.local.UserLocalDataSourceImpl
import com.zensavo.moduser.api.user.repository.datasource.local.sharedpreference.EncryptedStorage
import com.zensavo.moduser.api.user.repository.datasource.local.sharedpreference.EncryptedStorageImpl
import com.zensavo.moduser.api.user.repository.datasource.local.sharedpreference.UserTokenCache
import com.zensavo.moduser.api.user.repository.datasource.local.sharedpreference.UserTokenCacheImpl
import com.zensavo.moduser.api.user.repository.datasource.remote.UserRemoteDataSource
import com.zensavo.moduser.api.user.repository.datasource.remote.UserRemoteDataSourceImpl
import com.zensavo.moduser.api.user.repository.datasource.stub.UserStubDataSource
import com.zensavo.moduser.api.user.repository.datasource.stub.UserStubToken
import com.zensavo.moduser.integration.UserGatewayMutableImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val userIntegrationModule = module {
  // Aliases the read-only type to the mutable singleton, so both types resolve to the same
  // instance and no second gateway is ever built.
  single<UserGateway> { get<UserMutableGateway>() }

  single<UserMutableGateway> {
    // The bus must be resolvable in the same container, or this definition fails the first time
    // the gateway is requested.
    UserGatewayMutableImpl(get<IAutoBus<BusPacket>>())
  }

  // As a single, this is built only once, so only the parameters given at the first resolution
  // count and later ones are ignored. With no parameters an empty list is used; otherwise the
  // first parameter must be a List.
  single<UserHeaderInterceptor> { parameters ->
    UserHeaderInterceptor(get<UserMutableGateway>(), if (parameters.isEmpty()) emptyList<Any>() else parameters.elementAt<List<*>>(0, List::class))
  }

  single<UserApi> {
    UserApiImpl(
        get<UserGateway>(),
        get<UserRepository>(),
        get<GSEventCollector>()
    )
  }
  // Each injection gets a new interceptor, but the API and gateway it holds are the shared
  // singletons.
  factory<UserResponseInterceptor> {
    UserResponseInterceptor(androidContext(), get<UserApi>(), get<UserMutableGateway>())
  }
}

val userRepositoryModule = module {
  // Every resolution creates a new repository and a new RealmCacheSystem, whose name is read from
  // a string resource. The two data sources are also factories, so they are new as well.
  factory<UserRepository> {
    val remoteDataSource = get<UserRemoteDataSource>()
    val localDataSource = get<UserLocalDataSource>()
    val profileCacheSystemName: String = androidContext().resources.getString(com.zensavo.moduser.user.R.string.profile_cache_system)

    UserRepositoryImpl(
        remoteDataSource,
        localDataSource,
        RealmCacheSystem(profileCacheSystemName)
    )
  }
}

val userLocalModule = module {
  // Built once, with its preference name read from resources, so the token cache and the local
  // data source share one storage instance.
  single<EncryptedStorage> {
      EncryptedStorageImpl(androidContext().resources.getString(com.zensavo.moduser.user.R.string.pref_name), androidContext())
  }

  // Needs a UserTokenCache, which is supplied by whichever token cache module is loaded.
  factory<UserLocalDataSource> {
    UserLocalDataSourceImpl(
        get<UserMutableGateway>(),
        get<UserTokenCache>(),
        get<EncryptedStorage>(),
        androidContext())
  }
}

val userTokenCacheModule = module {
  factory<UserTokenCache> {
    UserTokenCacheImpl(get<EncryptedStorage>())
  }
}

/**
 * Declares the same type as userTokenCacheModule and returns UserStubToken instead of the
 * storage-backed cache.
 */
val userStubTokenCacheModule = module {
  factory<UserTokenCache> {
    UserStubToken()
  }
}

/**
 * Each resolution builds a fresh Gson from UserGsonBuilder and shares the mutable gateway.
 */
val userRemoteModule = module {
  factory<UserRemoteDataSource> {
    UserRemoteDataSourceImpl(get<UserMutableGateway>(), UserGsonBuilder().createGsonBuilder().create())
  }
}

/**
 * Counterpart of userRemoteModule that takes no gateway, only the Gson.
 */
val userStubRemoteModule = module {
  factory<UserRemoteDataSource> {
    UserStubDataSource(UserGsonBuilder().createGsonBuilder().create())
  }
}

/**
 * The product, measure and member modules follow one pattern: a singleton remote source built from
 * the read-only gateway and its own Gson, wrapped by a singleton repository.
 */
val productRepositoryModule = module {
  single<ProductRemoteDataSource>(){
    ProductRemoteDataSourceImpl(get<UserGateway>(), UserGsonBuilder().createGsonBuilder().create())
  }
  single<ProductRepository>() {
    ProductRepositoryImpl(get<ProductRemoteDataSource>())
  }
}

val measureRepositoryModule = module {
  single<MeasureRemoteDataSource>(){
    MeasureRemoteDataSourceImpl(get<UserGateway>(), UserGsonBuilder().createGsonBuilder().create())
  }
  single<MeasureRepository>() {
    MeasureRepositoryImpl(get<MeasureRemoteDataSource>())
  }
}

val memberRepositoryModule = module {
  single<MemberRemoteDataSource>(){
    MemberRemoteDataSourceImpl(get<UserGateway>(), UserGsonBuilder().createGsonBuilder().create())
  }
  single<MemberRepository>() {
    MemberRepositoryImpl(get<MemberRemoteDataSource>())
  }
}
