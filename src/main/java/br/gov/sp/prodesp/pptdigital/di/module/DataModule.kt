/*
 * Koin module that builds the app's storage and data-source singletons: two named private
 * SharedPreferences files, the Room database, its DAOs, a Base64 converter, and local and remote
 * data sources for cities, manifestations and attachments. Each DAO is taken from the single
 * AppDatabase instance, so all of them share one database. The remote sources resolve
 * OuvidoriaAPI, IbgeAPI and ApiResponseHandler when they are first created. The Koin graph must
 * therefore hold those types by then.
 */
package br.gov.sp.prodesp.pptdigital.di.module

import android.content.Context
import android.content.SharedPreferences

import androidx.room.Room

import br.gov.sp.prodesp.pptdigital.data.local.AppDatabase
import br.gov.sp.prodesp.pptdigital.data.local.attachment.AttachmentDao
import br.gov.sp.prodesp.pptdigital.data.local.attachment.AttachmentDataSource
import br.gov.sp.prodesp.pptdigital.data.local.attachment.AttachmentDataSourceImpl
import br.gov.sp.prodesp.pptdigital.data.local.city.local.CityDao
import br.gov.sp.prodesp.pptdigital.data.local.city.local.CityLocalDataSourceImpl
import br.gov.sp.prodesp.pptdigital.data.local.manifestation.local.ManifestationDao
import br.gov.sp.prodesp.pptdigital.data.local.manifestation.local.ManifestationLocalDataSourceImpl
import br.gov.sp.prodesp.pptdigital.data.local.manifestation.remote.ManifestationRemoteDataSource
import br.gov.sp.prodesp.pptdigital.data.remote.api.IbgeAPI
import br.gov.sp.prodesp.pptdigital.data.remote.api.OuvidoriaAPI
import br.gov.sp.prodesp.pptdigital.data.remote.datasource.ouvidoria.CityRemoteDataSouceImpl
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResponseHandler
import br.gov.sp.prodesp.pptdigital.data.utils.Base64Converter
import br.gov.sp.prodesp.pptdigital.data.utils.Base64ConverterImpl

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val dataModule = module {

    // Both preference files are bound to the same type, so the qualifier tells them apart. A
    // consumer has to request them with the same named(...) value, or Koin will not match the
    // binding.
    single<SharedPreferences>(named("FOTO_USUARIO")) {
        androidContext().getSharedPreferences("FOTO_USUARIO", Context.MODE_PRIVATE)
    }

    single<SharedPreferences>(named("Notificacao")) {
        androidContext().getSharedPreferences("Notificacao", Context.MODE_PRIVATE)
    }

    // Room runs these migrations in sequence when it opens an older file. For example, a version-1
    // database runs MIGRATION_1_2 and then MIGRATION_2_3. A version jump with no matching path
    // makes Room throw on open, because no destructive fallback is configured.
    single<AppDatabase> {
        Room.databaseBuilder(
            androidContext(),
            AppDatabase::class.java,
            "app_database"
        ).addMigrations(
            AppDatabase.MIGRATION_1_2,
            AppDatabase.MIGRATION_2_3
        ).build()

    }

    single<CityDao> {
        get<AppDatabase>().cityDao()
    }

    single<ManifestationDao> {
        get<AppDatabase>().manifestationDao()
    }

    single<AttachmentDao> {
        get<AppDatabase>().attachmentDao()
    }

    single<Base64Converter> { Base64ConverterImpl(get<Context>()) }

    // This is registered under its concrete class, not an interface. Consumers must ask for
    // ManifestationLocalDataSourceImpl itself, unlike the attachment source, which is bound to
    // AttachmentDataSource.
    single { ManifestationLocalDataSourceImpl(get<ManifestationDao>()) }

    single { ManifestationRemoteDataSource(get<OuvidoriaAPI>(), get<ApiResponseHandler>()) }

    single { CityLocalDataSourceImpl(get<CityDao>()) }

    single { CityRemoteDataSouceImpl(get<OuvidoriaAPI>(), get<IbgeAPI>(), get<ApiResponseHandler>()) }

    single<AttachmentDataSource> { AttachmentDataSourceImpl(get<AttachmentDao>()) }
}
