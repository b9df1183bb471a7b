/*
 * Registers the domain-layer use cases with Koin, grouped into five private modules that are
 * merged into the single public domainModule. Every registration is a factory, so each injection
 * builds a new use case instance and no instance is shared between callers. Constructor arguments
 * come from get(), which Koin resolves by parameter type from whatever definitions the started
 * Koin graph holds. The grouped modules can only be reached through domainModule, so its includes
 * list decides which groups are active.
 */
package br.gov.sp.prodesp.pptdigital.di.module

import br.gov.sp.prodesp.pptdigital.domain.usecase.login.GetTokenIsValidUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.login.SetAccessTokenUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.ClearManifestationDraftUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.GetManifestationDataUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.GetManifestationDraftUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.GetManifestationHistoryUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.GetManifestationTypesUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.SendManifestationUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.UpdateManifestationDataUserCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.AddAttachmentUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.CheckAttachmentsLimitUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.CheckPermissionUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.ClearAttachmentsUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.CompressImageUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.ConvertBase64AttachmentsUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.ConverterAttachmentBase64UseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.GetAttachmentsUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.GetCorrectAttachmentUriUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.GetPermissionRequestCodeUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.GetRequiredPermissionUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.RemoveAttachmentUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.ValidateAttachmentUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.CheckGPSUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.CreateCityWithBrandUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.GetAllCitiesUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.GetCityDataUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.GetCurrentCityUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.GetIBGEDataUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.LocationUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.SearchCitiesUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.SetCurrentCityUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.user.GetCPFUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.user.GetNameAndCPFUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.user.GetUserEmailUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.user.GetUserMailBoxCountUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.user.GetUserPhotoUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.valedados.GetExtactGroupedUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.valedados.GetInformationOptionsUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.AddImageUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.GetAddressFromLocationUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.GetCityHallDataUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.GetFollowUpDetailsUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.GetFollowUpHistoryUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.GetFollowUpListUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.GetIbgeDataUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.ReadFilesFromCacheUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.RemoveImageUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.SaveBrasaoTempUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.SaveImagesToTempDirUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.SearchPlacesUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.SendRequestUseCase

import org.koin.dsl.module

/**
 * Both login use cases take one dependency resolved by get(); if no definition for that parameter
 * type is loaded, Koin throws when the use case is first requested, not when this module is
 * declared.
 */
private val loginDomainModule = module {
    factory { GetTokenIsValidUseCase(get()) }
    factory { SetAccessTokenUseCase(get()) }
}

/**
 * Registers the valedados use cases; each get() is resolved against its own constructor's
 * parameter type, so the two may receive different dependencies.
 */
private val valeDadosDomainModule = module {
    factory { GetExtactGroupedUseCase(get()) }
    factory { GetInformationOptionsUseCase(get()) }
}

/**
 * Registers the user use cases; being factories, a screen that injects GetCPFUseCase twice gets
 * two separate objects.
 */
private val userDomainModule = module {
    factory { GetCPFUseCase(get()) }
    factory { GetNameAndCPFUseCase(get()) }
    factory { GetUserEmailUseCase(get()) }
    factory { GetUserMailBoxCountUseCase(get()) }
    factory { GetUserPhotoUseCase(get()) }
}

/**
 * Registers the ouvidoria use cases under three comment-marked groups; the grouping is only
 * visual, since Koin keys every definition by its class.
 */
private val ouvidoriaDomainModule = module {
    // Manifestation Use Cases
    factory { GetManifestationDataUseCase(get()) }
    factory { GetManifestationHistoryUseCase(get()) }
    factory { GetManifestationTypesUseCase(get()) }
    factory { SendManifestationUseCase(get()) }
    factory { UpdateManifestationDataUserCase(get()) }
    factory { GetManifestationDraftUseCase(get()) }
    factory { ClearManifestationDraftUseCase(get()) }
    
    // Attachment Use Cases
    factory { AddAttachmentUseCase(get()) }
    factory { CheckAttachmentsLimitUseCase(get()) }
    factory { CheckPermissionUseCase(get()) }
    factory { ClearAttachmentsUseCase(get()) }
    factory { CompressImageUseCase(get()) }
    factory { ConvertBase64AttachmentsUseCase(get()) }
    factory { ConverterAttachmentBase64UseCase(get()) }
    factory { GetAttachmentsUseCase(get()) }
    factory { GetCorrectAttachmentUriUseCase(get()) }
    // This constructor takes no arguments, so Koin resolves nothing and the factory simply calls
    // it on each request.
    factory { GetPermissionRequestCodeUseCase() }
    factory { GetRequiredPermissionUseCase(get()) }
    factory { RemoveAttachmentUseCase(get()) }
    factory { ValidateAttachmentUseCase(get()) }
    
    // City Use Cases
    factory { GetAllCitiesUseCase(get()) }
    factory { GetCityDataUseCase(get()) }
    factory { GetCurrentCityUseCase(get()) }
    factory { SearchCitiesUseCase(get()) }
    factory { SetCurrentCityUseCase(get()) }

    factory { CheckGPSUseCase(get()) }
    // Like GetPermissionRequestCodeUseCase, this one is built with no injected dependencies.
    factory { CreateCityWithBrandUseCase() }
    // GetIBGEDataUseCase here and GetIbgeDataUseCase in the zeladoria module are different classes
    // from different packages, so Koin keeps separate definitions and the two do not collide.
    factory { GetIBGEDataUseCase(get()) }
    // Each get() fills one constructor parameter by that parameter's type, in declaration order;
    // two parameters of the same type would both receive the same definition.
    factory { LocationUseCase(get(), get()) }
}

/**
 * Registers the zeladoria use cases; the multi-line factory blocks behave the same as the one-line
 * form used elsewhere.
 */
private val zeladoriaDomainModule = module {
    factory {
        GetAddressFromLocationUseCase(get())
    }
    factory {
        GetCityHallDataUseCase(get())
    }
    factory {
        GetFollowUpDetailsUseCase(get())
    }
    factory {
        GetFollowUpHistoryUseCase(get())
    }
    factory {
        GetFollowUpListUseCase(get())
    }
    factory {
        GetIbgeDataUseCase(get())
    }
    factory {
        SearchPlacesUseCase(get())
    }
    factory {
        SendRequestUseCase(get())
    }
    // AddImageUseCase, RemoveImageUseCase and SaveBrasaoTempUseCase are created without arguments,
    // so any data they need must be passed to their methods.
    factory {
        AddImageUseCase()
    }
    factory {
        RemoveImageUseCase()
    }
    factory {
        SaveBrasaoTempUseCase()
    }
    
    // This use case needs one resolved dependency, while ReadFilesFromCacheUseCase below is built
    // with none.
    factory { SaveImagesToTempDirUseCase(get()) }
    factory { ReadFilesFromCacheUseCase() }
}

/**
 * Koin merges the included modules' definitions into this one, so loading domainModule is enough
 * to register every use case above. Dropping an entry here removes that whole group, and any later
 * get() for one of its use cases fails at resolution time.
 */
val domainModule = module {
    includes(
        loginDomainModule,
        valeDadosDomainModule,
        userDomainModule,
        ouvidoriaDomainModule,
        zeladoriaDomainModule
    )
}
