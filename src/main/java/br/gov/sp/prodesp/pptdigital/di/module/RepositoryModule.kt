/*
 * Registers the app's repository bindings with Koin. Each binding maps a domain repository
 * interface to its data-layer implementation and supplies the APIs, data sources, DAO and
 * preferences that other modules provide. Callers ask Koin for the interface type, and Koin builds
 * the implementation when it is first requested, resolving constructor dependencies by type, and
 * by name for the preferences. A `single` entry gives one shared instance per Koin container,
 * while a `factory` entry builds a new instance on every request.
 */
package br.gov.sp.prodesp.pptdigital.di.module

import android.content.SharedPreferences

import br.gov.sp.prodesp.pptdigital.SpGovApplication
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.local.city.local.CityLocalDataSourceImpl
import br.gov.sp.prodesp.pptdigital.data.local.manifestation.local.ManifestationLocalDataSourceImpl
import br.gov.sp.prodesp.pptdigital.data.local.manifestation.remote.ManifestationRemoteDataSource
import br.gov.sp.prodesp.pptdigital.data.remote.api.CidadesApi
import br.gov.sp.prodesp.pptdigital.data.remote.api.IbgeAPI
import br.gov.sp.prodesp.pptdigital.data.remote.api.OuvidoriaAPI
import br.gov.sp.prodesp.pptdigital.data.remote.datasource.ouvidoria.CityRemoteDataSouceImpl
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResponseHandler
import br.gov.sp.prodesp.pptdigital.data.repository.AttachmentRepositoryImpl
import br.gov.sp.prodesp.pptdigital.data.repository.ImageCompressRepositoryImpl
import br.gov.sp.prodesp.pptdigital.data.repository.LocationRepositoryImpl
import br.gov.sp.prodesp.pptdigital.data.repository.LoginRepositoryImpl
import br.gov.sp.prodesp.pptdigital.data.repository.PermissionRepositoryImpl
import br.gov.sp.prodesp.pptdigital.data.repository.UserRepositoryImpl
import br.gov.sp.prodesp.pptdigital.data.repository.ouvidoria.CityRepositoryImpl
import br.gov.sp.prodesp.pptdigital.data.repository.ouvidoria.ManifestationRepositoryImpl
import br.gov.sp.prodesp.pptdigital.data.repository.valedados.ExtractApiRepositoryImpl
import br.gov.sp.prodesp.pptdigital.data.repository.valedados.InformationRepositoryImpl
import br.gov.sp.prodesp.pptdigital.data.repository.valedados.ValeDadosExtractAPI
import br.gov.sp.prodesp.pptdigital.data.repository.zeladoria.AddressRepositoryImpl
import br.gov.sp.prodesp.pptdigital.data.repository.zeladoria.FollowUpListRepositoryImpl
import br.gov.sp.prodesp.pptdigital.data.repository.zeladoria.PlacesRepositoryImpl
import br.gov.sp.prodesp.pptdigital.data.repository.zeladoria.RequestFollowUpRepositoryImpl
import br.gov.sp.prodesp.pptdigital.data.repository.zeladoria.RequestRepositoryImpl
import br.gov.sp.prodesp.pptdigital.domain.repository.ExtractApiRepository
import br.gov.sp.prodesp.pptdigital.domain.repository.InformationRepository
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.AttachmentRepository
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.CityRepository
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.ImageCompressRepository
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.LocationRepository
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.LoginRepository
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.ManifestationRepository
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.PermissionRepository
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.UserRepository
import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.AddressRepository
import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.FollowUpListRepository
import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.PlacesRepository
import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.RequestFollowUpRepository
import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.RequestRepository

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Definitions are resolved lazily when requested, so their order inside this block does not
 * matter. That is why ExtractApiRepository can ask for LoginDao before LoginDao is declared below.
 */
val repositoryModule = module {

    // ExtractApiRepository and InformationRepository receive the same ValeDadosExtractAPI and the
    // one LoginDao singleton, so both work against the same DAO instance.
    single<ExtractApiRepository> {
        ExtractApiRepositoryImpl(
            api = get<ValeDadosExtractAPI>(),
            loginDao = get<LoginDao>()
        )
    }

    single<InformationRepository> {
        InformationRepositoryImpl(
            api = get<ValeDadosExtractAPI>(),
            loginDao = get<LoginDao>()
        )
    }

    // Built from the static application instance rather than from a Koin-provided context. Because
    // it is single, every repository here that asks for LoginDao gets the same object.
    single<LoginDao> {
        LoginDao(SpGovApplication.getInstance())
    }

    // As a factory, each injection point gets a fresh LoginRepositoryImpl, but all of them wrap
    // the shared LoginDao singleton.
    factory<LoginRepository> {
        LoginRepositoryImpl(get<LoginDao>())
    }

    single<UserRepository> {
        // Both stores have the same type, so only the qualifier names tell them apart, and each
        // name needs a matching named definition elsewhere. The constructor takes them by
        // position, so swapping the two names would hand it the wrong stores.
        val idUserSharedPreferences = get<SharedPreferences>(named("FOTO_USUARIO"))
        val notificationSharedPreferences = get<SharedPreferences>(named("Notificacao"))
        UserRepositoryImpl(idUserSharedPreferences, notificationSharedPreferences)
    }
    //Ouvidoria
    single<ManifestationRepository> {
        // The local source is requested by its concrete class ManifestationLocalDataSourceImpl, so
        // it must be registered under exactly that type. A binding made only under an interface
        // would not satisfy this lookup.
        ManifestationRepositoryImpl(
            localDataSource = get<ManifestationLocalDataSourceImpl>(),
            remoteDataSource = get<ManifestationRemoteDataSource>()
        )    }

    factory<CityRepository> {
        // Both data sources are looked up by concrete Impl class, so each must be registered under
        // that exact type. Being a factory, each request builds a new repository around whatever
        // those definitions return.
        CityRepositoryImpl(
            localDataSource = get<CityLocalDataSourceImpl>(),
            remoteDataSource = get<CityRemoteDataSouceImpl>()
        )
    }

    factory<ImageCompressRepository> {
        ImageCompressRepositoryImpl(
            context = get()
        )
    }

    single<AttachmentRepository> {
        // Every argument uses a plain get(), so Koin infers each type from the constructor
        // parameter. If any of those definitions is missing, this fails when the singleton is
        // first requested, not at startup.
        AttachmentRepositoryImpl(
            context = get(),
            compressImageUseCase = get(),
            base64Converter = get(),
            attachmentDataSource = get()
        )

    }
    factory<PermissionRepository> {
        PermissionRepositoryImpl(
            context = get()
        )
    }

    factory<LocationRepository> {
        LocationRepositoryImpl(
            context = get()
        )
    }

    //Zeladoria
    single<br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.CityRepository> {
        // Fully qualified names keep this Zeladoria CityRepository apart from the Ouvidoria one
        // above. They are distinct types, so Koin keeps separate definitions, and unlike the
        // Ouvidoria one this binding is a single.
        br.gov.sp.prodesp.pptdigital.data.repository.zeladoria.CityRepositoryImpl(
            cidadesApi = get<CidadesApi>(),
            ibgeAPI = get<IbgeAPI>()
        )
    }

    single<AddressRepository> {
        AddressRepositoryImpl(
            context = get()
        )
    }
    single<PlacesRepository> {
        PlacesRepositoryImpl(
            placesClient = get()
        )
    }

    single<RequestRepository> {
        RequestRepositoryImpl(
            api = get<CidadesApi>()
        )
    }

    single<RequestFollowUpRepository> {
        RequestFollowUpRepositoryImpl(
            api = get<CidadesApi>()
        )
    }

    single<FollowUpListRepository> {
        // Two different APIs are combined with an ApiResponseHandler resolved by its own type, so
        // all three need definitions in some loaded module before this singleton is first
        // requested.
        FollowUpListRepositoryImpl(
            cidadesApi = get<CidadesApi>(),
            ouvidoriaAPI = get<OuvidoriaAPI>(),
            apiHandler = get<ApiResponseHandler>(),
        )
    }
}
