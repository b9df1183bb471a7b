/*
 * Registers a Koin module that tells the dependency container how to build the view model for each
 * screen of the extract API, ouvidoria and zeladoria flows. Every entry is a factory, so Koin
 * builds a new view model on each request and fills its constructor with use cases resolved by
 * get(). The module holds no state of its own. Several view models receive the same use case
 * types, such as GetCurrentCityUseCase and SetCurrentCityUseCase, so whatever those screens share
 * goes through the instances Koin hands to each of them. The module must be loaded together with
 * modules that define every use case type named here.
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
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.OuvidoriaViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.changecity.ChangeCityViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestation.ManifestationViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationcontact.ManifestationContactViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationfiles.ManifestationFilesViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationfilespreview.ManifestationFilesPreviewViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationform.ManifestationFormViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationprotocol.ManifestationProtocolViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationsentemail.ManifestationSentEmailViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.permissioninformation.PermissionInformationViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking.ManifestationTrackingViewModel
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addemail.AddEmailViewModel
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addphotos.AddPhotosViewModel
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.allowcamera.AllowCameraViewModel
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.allowlocation.AllowLocationViewModel
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.chooselocation.ChooseLocationViewModel
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followupdetails.FollowUpDetailsViewModel
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followuplist.FollowUpListViewModel
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.notjoinflow.NotJoinViewModel
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.successrequest.SuccessRequestViewModel
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.typeaddress.TypeAddressFlowViewModel
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.viewphoto.ViewPhotoViewModel
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract.ExtractApiAccessViewModel
import org.koin.dsl.module

/**
 * Definitions are resolved lazily, so their order inside this block has no effect. A use case with
 * no definition in the loaded modules only fails, as a Koin resolution error, when a view model
 * needing it is first requested, not when the module loads.
 */
val viewModelModule = module {
    // Extract Api
    factory {
        // Arguments are passed by name, so renaming a constructor parameter breaks compilation
        // here. Each get() infers the type to resolve from the declared type of the parameter it
        // fills.
        ExtractApiAccessViewModel(
            getExtractGroupedUseCase = get(),
            getInformationOptionsUseCase = get()
        )
    }
    factory {
        // Seven dependencies are resolved per creation. Requesting this view model twice runs the
        // block twice and performs fourteen get() lookups, because a factory definition never
        // reuses an earlier instance.
        OuvidoriaViewModel(
            getUserPhotoUseCase = get(),
            getTokenIsValidUseCase = get(),
            setAccessTokenUseCase = get(),
            getCPFUseCase = get(),
            getUserMailBoxCountUseCase = get(),
            clearManifestationDraftUseCase = get(),
            clearAttachmentsUseCase = get()
        )
    }
    factory {
        // Receives GetCurrentCityUseCase and SetCurrentCityUseCase, and also the draft-clearing
        // and attachment-clearing use cases that OuvidoriaViewModel gets. Those operations
        // therefore act through whatever instances Koin supplies to both view models.
        ManifestationViewModel(
            getManifestationTypesUseCase = get(),
            getCityDataUseCase = get(),
            createCityWithBrandUseCase = get(),
            setCurrentCityUseCase = get(),
            getCurrentCityUseCase = get(),
            locationUseCase = get(),
            checkGPSUseCase = get(),
            clearManifestationDraftUseCase = get(),
            clearAttachmentsUseCase = get(),
            updateManifestationDataUserCase = get()
        )
    }
    factory {
        // Gets the same current-city getter and setter types as ManifestationViewModel. A city
        // chosen here reaches the other screens only through what those use cases do, not through
        // this module.
        ChangeCityViewModel(
            getAllCitiesUseCase = get(),
            searchCitiesUseCase = get(),
            getCurrentCityUseCase = get(),
            setCurrentCityUseCase = get()
        )
    }
    factory {
        // UpdateManifestationDataUserCase is also given to ManifestationViewModel.
        // GetManifestationDraftUseCase is also given to ManifestationContactViewModel. Those
        // shared types are how form data can travel between these screens.
        ManifestationFormViewModel(
            getCurrentCityUseCase = get(),
            updateManifestationDataUserCase = get(),
            getManifestationDraftUseCase = get()
        )
    }
    factory {
        // Ten attachment, permission and city dependencies are resolved per creation. Adding,
        // removing or reordering constructor parameters needs a matching change here, although the
        // order of the named arguments is free.
        ManifestationFilesViewModel(
            getAttachmentsUseCase = get(),
            addAttachmentsUseCase = get(),
            removeAttachmentUseCase = get(),
            validateAttachmentUseCase = get(),
            clearAttachmentsUseCase = get(),
            checkAttachmentsLimitUseCase = get(),
            checkPermissionUseCase = get(),
            getRequiredPermissionsUseCase = get(),
            getPermissionRequestCodeUseCase = get(),
            getCurrentCityUseCase = get()
        )
    }
    factory {
        // The argument names must match the constructor's parameter names exactly, whatever the
        // use case types themselves are called.
        ManifestationFilesPreviewViewModel(
            getCurrentCityUseCase = get(),
            correctAttachmentUriUseCase = get()
        )
    }
    factory {
        // Needs only the current city, so it is the cheapest of the ouvidoria factories to build.
        PermissionInformationViewModel(
            getCurrentCityUseCase = get()
        )
    }
    factory {
        // Resolves seven dependencies, including the draft, attachment list, base64 conversion and
        // sending use cases, so building it pulls in the whole submission chain.
        ManifestationContactViewModel(
            getUserEmailUseCase = get(),
            getCurrentCityUseCase = get(),
            getNameAndCPFUseCase = get(),
            getManifestationDraftUseCase = get(),
            getAttachmentsUseCase = get(),
            converterAttachmentBase64UseCase = get(),
            sendManifestationUseCase = get()
        )
    }
    factory {
        // Shares GetAttachmentsUseCase with the files and contact screens. What it sees comes from
        // that use case's behaviour, not from any instance held by this module.
        ManifestationProtocolViewModel(
            getCurrentCityUseCase = get(),
            getAttachmentsUseCase = get()
        )
    }
    factory {
        // With eleven dependencies, this is the largest factory. It repeats the token, photo and
        // mailbox use cases from OuvidoriaViewModel and the city-setup use cases from
        // ManifestationViewModel. Any one unresolvable type prevents the whole view model from
        // being created.
        ManifestationTrackingViewModel(
            getUserPhotoUseCase = get(),
            getManifestationDataUseCase = get(),
            getManifestationHistoryUseCase = get(),
            getTokenIsValidUseCase = get(),
            setAccessTokenUseCase = get(),
            getCityDataUseCase = get(),
            setCurrentCityUseCase = get(),
            createCityWithBrandUseCase = get(),
            convertBase64AttachmentsUseCase = get(),
            getUserMailBoxCountUseCase = get(),
            getIBGEDataUseCase = get()
        )
    }
    factory {
        // Takes only the current-city use case.
        ManifestationSentEmailViewModel(
            getCurrentCityUseCase = get()
        )
    }
    factory {
        // Combines city hall, IBGE, temporary crest saving and reverse geocoding use cases. All
        // four must resolve before the view model exists.
        ChooseLocationViewModel(
            getCityHallDataUseCase = get(),
            getIbgeDataUseCase = get(),
            saveBrasaoTempUseCase = get(),
            getAddressFromLocationUseCase = get()
        )
    }

    factory {
        // The trailing comma after the single argument is valid Kotlin and has no effect on
        // resolution.
        TypeAddressFlowViewModel(
            searchPlacesUseCase = get(),
        )
    }

    factory {
        // Takes no constructor arguments. It stays a factory, so each request still yields its own
        // instance.
        NotJoinViewModel()
    }

    factory {
        // The add, remove and temp-dir saving use cases are resolved together, so this view model
        // always gets a full set of image operations.
        AddPhotosViewModel(
            addImageUseCase = get(),
            removeImageUseCase = get(),
            saveImagesToTempDirUseCase = get()
        )
    }

    factory {
        // Takes no arguments and is rebuilt on each request.
        ViewPhotoViewModel()
    }

    factory {
        // Reuses the name/CPF and e-mail use case types that ManifestationContactViewModel also
        // receives. It adds sending and cache-reading use cases.
        AddEmailViewModel(
            sendRequestUseCase = get(),
            readFilesFromCacheUseCase = get(),
            getNameAndCPFUseCase = get(),
            getUserEmailUseCase = get()
        )
    }

    factory {
        // Takes no arguments and is rebuilt on each request.
        AllowCameraViewModel()
    }

    factory {
        // Takes no arguments and is rebuilt on each request.
        AllowLocationViewModel()
    }

    factory {
        // Takes no arguments and is rebuilt on each request.
        SuccessRequestViewModel()
    }

    factory {
        // Gets the CPF use case alongside the list use case, the same CPF type that
        // OuvidoriaViewModel receives.
        FollowUpListViewModel(
            getFollowUpListUseCase = get(),
            getCPFUseCase = get()
        )
    }

    factory {
        // The parameter names getDetailsUseCase and getHistoryUseCase must match the constructor
        // exactly. City hall and address lookups are shared types with ChooseLocationViewModel.
        FollowUpDetailsViewModel(
            getDetailsUseCase = get(),
            getHistoryUseCase = get(),
            getCityHallDataUseCase = get(),
            getAddressFromLocationUseCase = get()
        )
    }

}
