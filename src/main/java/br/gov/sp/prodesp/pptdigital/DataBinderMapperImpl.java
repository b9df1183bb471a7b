/*
 * Resolves data-binding layouts for this package: it turns a layout id plus an inflated view into
 * a binding object, a layout tag string into a layout id, and a variable id into its name.
 * getDataBinder looks the layout id up in INTERNAL_LAYOUT_ID_LOOKUP to get a code from 1 to 263,
 * then calls one of six private switch methods chosen by (code - 1) / 50. That method checks the
 * view's tag before it constructs the matching BindingImpl class. getLayoutId reads the HashMap in
 * InnerLayoutIdLookup, and convertBrIdToString reads the SparseArray in InnerBrLookup. All three
 * tables are filled in static initializers and only read afterwards.
 */
package br.gov.sp.prodesp.pptdigital;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.databinding.ActivityAddEmailBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAddPhotosBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAdicionarDependentsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAgendarProdespBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAllowCameraBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAllowLocationBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAllowStorageBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAlteracaoDadosCompradorBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAlteracaoEnderecoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAnotherVehicleBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAssDocBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAtendLibrasBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAuthorizationBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBankAccountFormBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBankDetailsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBloodCenterListBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBloodCenterSelectLocationBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBondsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBuscaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBuscarProximoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBuscarRegiaoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityCadastroMamografiaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityCaixaPostalAgendamentoCanceladoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityCarteiraBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityCarteiraFuncionalAvisoTirarFotoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityCarteiraFuncionalBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityCarteiraFuncionalEstadualBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityCarteiraListaCipteaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityCarteirinhaAlunoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityCarteirinhaIampBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityChooseLocationBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityChooseVehicleBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityCompraVeiculoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityComprovanteVacinacaoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConclusaoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConfAgendamentoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConfVistoriaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConferirDadosBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConfigsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConfirmTransferBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConfirmaDadosCinBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConfirmacaoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConfirmarAssinaturaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConfirmeAgendamentoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConsultaAgendamentoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConsultaAgendamentosBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDadosCompradorBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDadosPagamentoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDadosVeiculoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDataAgendamentoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDeclaracaoEnderecoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDependentsFormBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDetailsDebitsParcelBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDetailsLicensingCoastBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDetailsServicesBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDetalheConsultaAgendamentoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDetalheHistoricoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDisableGpsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityEmptyConsentsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityEnablePartnersBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErroBiometriaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErroEnotariadoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErroFunctionalCardBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErroPlacaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErroRecadBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErroRestricaoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErrorCertifiedVaccinationBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErrorCinBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErrorPaymentPixBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErrorScheduleBlockedBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErrorScheduleExistentBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErrorScheduleLimitBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErrorScreenLicensingBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErrorScreenWalletBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityEscPrestPagamentoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityEsperaTransplanteBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityExigenciasMamografiaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityExtractApiAccessBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityExtractWalletBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityFacialDetectorWalletBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityFollowUpDetailsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityFollowUpListBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityFotoCarteiraFuncionalEnviarBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityFrequenciaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityGenerateDocumentBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHealthQuizzBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHealthQuizzSummaryBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHealthServicesBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHealthServicesLocationBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHealthServicesLocationListBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHepatiteRetBcBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHepatiteRetMedBcAdviceBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHomeCinBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHomeMamografiaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHomeRecadBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHomeTransfBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHomeTransfCompradorBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHorarioAgendamentoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityInformarDataBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityInformarTelefoneBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityIniciarPagamentoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityIntenVendaPresenBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityListaCartAlunoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityListaCartIampBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityListaDocBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityListaLocaisMamografiaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityLocaisTratamentoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityLoginBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityLoginInfoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityLowSealWalletBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityMainBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityNaoPossuiSeloBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityNoOncologyRequestsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityNotJoinBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityOnboarding1BindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityOnboarding2BindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityOnboarding3BindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityOncologyRegulationListBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPagamentoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPagamentoEnotariadoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPaymentPixErrorBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPdfBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPdfCarteiraBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPdfTransfBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPendenciaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPerfilBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPixAuthMethodsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPixKeysTypesBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPixPagamentoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPixPaymentBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPossuiIntenVendaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPreviewPhotoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityProfileBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityProvaVidaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPushConfigBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityQrcoderReaderBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityQuestionnaireBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityQuestionnaireResumoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityRecFacialBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityRecFacialErroBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityRecFacialSucessoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityRegisterBankDetailsTypeBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityRegisterBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityRenewCnhLocationBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityRescueValuesBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityResultSendPhotoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityResumeConsentsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityResumoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityResumoPagamentoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityScheduleDetailsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySearchBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecionarDependentesBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecionarLocalMamografiaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecioneDataBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecioneHoraBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecioneLocalBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecioneOpcaoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecioneServicoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecioneVeiculoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelfieBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityShowDocumentPdfactivityBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySubCategoriesBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySuccessKeyPixBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySuccessPaymentBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySuccessRequestBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySuccessTransferBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySuccessValidationCodeWalletBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySucessoAgendaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySucessoAgendamentoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityTesteBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityTrafficFinesBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityTrafficFinesDetailBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityTypeAddressFlowBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityTypeCellphoneToPixBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityTypeCodeReceivedBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityTypeCpfWalletBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityTypeEmailToPixBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityTypePixkeyBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityVacinacaoCovidMenuBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityValidadorCarteirinhaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityValidadorCarteirinhaDigitarBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityValidadorCarteirinhaResponseBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityValidadorCarteirinhaResultBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityVidaSemNicotinaHomeBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityViewPhotoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityVistoriaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityWaitingListInfoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityWalletBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityWalletDataMenuBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityWebViewRawBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityWebviewBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.AgendaItemBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.AlertLimitCancelBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.CalendarioAdapterBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.CategoriesItemBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.DialogBuilderBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.FragCaixaPostalBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.FragmentAgendaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.FragmentCensusSearchResultsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.FragmentCinConfirmaDadosBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.FragmentCinErroBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.FragmentDependentsCinBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.FragmentDetailsRequestBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.FragmentHistoryRequestBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.FragmentHomeNativeBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.FragmentPesquisaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.FragmentSelecionarPessoasBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.FragmentTutoriaLicensingBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.FragmentTutorialValeDadosBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.FragmentValeDadosBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.HeaderCensusBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ImageDialogBuilderBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemAddPhotoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemBondsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemBondsStateBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemCaixaPostalBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemCategoryListBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemCensusBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemCinDependentsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemCircleStepViewBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemConsentsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemDebitDetailBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemDebitParcelBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemDebtsPaymentBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemDependentsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemFineParcelBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemFormaPrestacaoEtapaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemHealthAnswerBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemHealthQuizzCigaretteBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemHepatitesRetBcAlertBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemHistoryCidadespBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemLastRequestCidadesBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemLawBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemLineBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemResumeConsentBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemSearchAddressBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemServiceListBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemServiceStageBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemStepBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemTaxesServiceBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemVacinaOptionBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemVehicleLicensingBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemViewPagerStepBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ItemWalletMenuBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.MenuImagesOptionsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.NotificationDetailFragmentBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.PdfViewerBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ScheduleItemBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ScheduleLocationItemBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ScheduleServiceItemBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.SchedulteTimeItemBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewCityHeaderBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewCorneaTransplantBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewHeartTransplantBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewKidneyTransplantBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewLiverTransplantBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewLungTransplantBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewPagerStepsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewPancreasKidneyTransplantBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewPancreasTransplantBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ViewRedirectButtonBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.WalletExtractDateItemBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.WalletExtractItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides five of its methods: two getDataBinder
 * overloads, getLayoutId, convertBrIdToString and collectDependencies. The class has no instance
 * fields, so every instance answers every call the same way. The static lookup tables, not any
 * object state, decide each result. INTERNAL_LAYOUT_ID_LOOKUP is filled when this class is
 * initialized, before any override can run. The two nested tables are filled later, on their own
 * first use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Code 1 is the lowest value in use, so it falls into block (1 - 1) / 50 = 0 and is handled by
   * the first case of internalGetViewDataBinding0. Each constant name is the layout name with its
   * underscores removed and its letters upper-cased, here activity_add_email, but only the number
   * matters at run time. The constant's name is never compared or stored anywhere.
   */
  private static final int LAYOUT_ACTIVITYADDEMAIL = 1;

  /**
   * The numbering runs in steps of one with no gaps, from 1 here to 263 at the end. The largest
   * code therefore also equals the number of layouts mapped, which the lookup's initial capacity
   * relies on.
   */
  private static final int LAYOUT_ACTIVITYADDPHOTOS = 2;

  /**
   * The constants run in the same order as the puts in the static block below and as the switch
   * cases, so a layout's position in any one of the three lists gives its place in the other two.
   * Code 3 therefore pairs with the third put and with case 3 of internalGetViewDataBinding0, and
   * editing one list without the others breaks that pairing.
   */
  private static final int LAYOUT_ACTIVITYADICIONARDEPENDENTS = 3;

  private static final int LAYOUT_ACTIVITYAGENDARPRODESP = 4;

  /**
   * Codes 5, 6 and 7 belong to three layouts whose names differ only in their last word. Each
   * still gets its own code, its own put and its own case, because the lookup key is each layout's
   * own R.layout value and not a shared name prefix. All three fall in block 0, since 4 / 50, 5 /
   * 50 and 6 / 50 are 0 in integer division.
   */
  private static final int LAYOUT_ACTIVITYALLOWCAMERA = 5;

  private static final int LAYOUT_ACTIVITYALLOWLOCATION = 6;

  private static final int LAYOUT_ACTIVITYALLOWSTORAGE = 7;

  /**
   * Code 8 sits in block (8 - 1) / 50 = 0. The layouts activity_alteracao_dados_comprador here and
   * activity_alteracao_endereco at 9 share a prefix, but the tag check later compares whole
   * strings. A view tagged for one of them can never satisfy the case written for the other,
   * however much of the name they share.
   */
  private static final int LAYOUT_ACTIVITYALTERACAODADOSCOMPRADOR = 8;

  private static final int LAYOUT_ACTIVITYALTERACAOENDERECO = 9;

  private static final int LAYOUT_ACTIVITYANOTHERVEHICLE = 10;

  private static final int LAYOUT_ACTIVITYASSDOC = 11;

  private static final int LAYOUT_ACTIVITYATENDLIBRAS = 12;

  private static final int LAYOUT_ACTIVITYAUTHORIZATION = 13;

  private static final int LAYOUT_ACTIVITYBANKACCOUNTFORM = 14;

  private static final int LAYOUT_ACTIVITYBANKDETAILS = 15;

  /**
   * Code 16 is one of the shorter names in block 0. Its case tests the tag
   * layout/activity_bonds_0, while the later code 207 tests layout/item_bonds_0. The prefix before
   * bonds is part of the match, so the two never stand in for each other.
   */
  private static final int LAYOUT_ACTIVITYBONDS = 16;

  private static final int LAYOUT_ACTIVITYBUSCA = 17;

  private static final int LAYOUT_ACTIVITYBUSCARPROXIMO = 18;

  private static final int LAYOUT_ACTIVITYCADASTROMAMOGRAFIA = 19;

  private static final int LAYOUT_ACTIVITYCAIXAPOSTALAGENDAMENTOCANCELADO = 20;

  /**
   * Codes 21 to 24 cover activity_carteira and three longer names that begin with it. Because the
   * tag check uses String.equals on the complete tag, a view tagged for the shorter layout fails
   * every one of the longer cases. Only the case whose literal matches character for character
   * returns a binding, and every other case throws.
   */
  private static final int LAYOUT_ACTIVITYCARTEIRA = 21;

  private static final int LAYOUT_ACTIVITYCARTEIRAFUNCIONAL = 22;

  private static final int LAYOUT_ACTIVITYCARTEIRAFUNCIONALAVISOTIRARFOTO = 23;

  private static final int LAYOUT_ACTIVITYCARTEIRAFUNCIONALESTADUAL = 24;

  private static final int LAYOUT_ACTIVITYCARTEIRALISTACIPTEA = 25;

  private static final int LAYOUT_ACTIVITYCARTEIRINHAALUNO = 26;

  private static final int LAYOUT_ACTIVITYCARTEIRINHAIAMP = 27;

  private static final int LAYOUT_ACTIVITYCHOOSELOCATION = 28;

  /**
   * Code 29 lies in block (29 - 1) / 50 = 0, handled by internalGetViewDataBinding0. Any code
   * below 51 must keep its case in that method. If the case moved elsewhere, the switch in block 0
   * would find nothing and return null for a layout that is in fact mapped.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEVEHICLE = 29;

  private static final int LAYOUT_ACTIVITYCOMPRAVEICULO = 30;

  private static final int LAYOUT_ACTIVITYCOMPROVANTEVACINACAO = 31;

  private static final int LAYOUT_ACTIVITYCONCLUSAO = 32;

  private static final int LAYOUT_ACTIVITYCONFAGENDAMENTO = 33;

  private static final int LAYOUT_ACTIVITYCONFVISTORIA = 34;

  private static final int LAYOUT_ACTIVITYCONFERIRDADOS = 35;

  private static final int LAYOUT_ACTIVITYCONFIGS = 36;

  private static final int LAYOUT_ACTIVITYCONFIRMTRANSFER = 37;

  private static final int LAYOUT_ACTIVITYCONFIRMADADOSCIN = 38;

  private static final int LAYOUT_ACTIVITYCONFIRMACAO = 39;

  private static final int LAYOUT_ACTIVITYCONFIRMARASSINATURA = 40;

  private static final int LAYOUT_ACTIVITYCONFIRMEAGENDAMENTO = 41;

  private static final int LAYOUT_ACTIVITYCONSULTAAGENDAMENTO = 42;

  /**
   * Codes 42 and 43 differ only by a trailing s in the layout name. The tag literals and the
   * HashMap keys both keep that s. Swapping the two in an edit would make the tag check throw for
   * real views of both layouts instead of returning their bindings.
   */
  private static final int LAYOUT_ACTIVITYCONSULTAAGENDAMENTOS = 43;

  private static final int LAYOUT_ACTIVITYDADOSCOMPRADOR = 44;

  private static final int LAYOUT_ACTIVITYDADOSPAGAMENTO = 45;

  private static final int LAYOUT_ACTIVITYDADOSVEICULO = 46;

  private static final int LAYOUT_ACTIVITYDATAAGENDAMENTO = 47;

  private static final int LAYOUT_ACTIVITYDECLARACAOENDERECO = 48;

  private static final int LAYOUT_ACTIVITYDEPENDENTSFORM = 49;

  /**
   * Code 50 is the last one in block 0, because (50 - 1) / 50 = 0. One more gives 51, and (51 - 1)
   * / 50 = 1. A code's case must therefore sit in the method for its block, or getDataBinder gets
   * null back for it.
   */
  private static final int LAYOUT_ACTIVITYDETAILSDEBITSPARCEL = 50;

  /**
   * Code 51 opens block 1 and is the first case in internalGetViewDataBinding1. Moving a layout
   * across this boundary by renumbering means moving its case from one switch method to the other
   * as well. The number alone decides which method is consulted.
   */
  private static final int LAYOUT_ACTIVITYDETAILSLICENSINGCOAST = 51;

  private static final int LAYOUT_ACTIVITYDETAILSSERVICES = 52;

  private static final int LAYOUT_ACTIVITYDETALHECONSULTAAGENDAMENTO = 53;

  private static final int LAYOUT_ACTIVITYDETALHEHISTORICO = 54;

  private static final int LAYOUT_ACTIVITYDISABLEGPS = 55;

  private static final int LAYOUT_ACTIVITYEMPTYCONSENTS = 56;

  private static final int LAYOUT_ACTIVITYENABLEPARTNERS = 57;

  private static final int LAYOUT_ACTIVITYERROBIOMETRIA = 58;

  private static final int LAYOUT_ACTIVITYERROENOTARIADO = 59;

  private static final int LAYOUT_ACTIVITYERROFUNCTIONALCARD = 60;

  private static final int LAYOUT_ACTIVITYERROPLACA = 61;

  /**
   * The name here comes from activity_erro_recad. Joining words by removing underscores can merge
   * different layouts into one spelling: a layout named activity_error_ecad would need this same
   * constant name. Java rejects two fields with one name, so such a layout would need its constant
   * renamed by hand before the class compiles.
   */
  private static final int LAYOUT_ACTIVITYERRORECAD = 62;

  private static final int LAYOUT_ACTIVITYERRORESTRICAO = 63;

  private static final int LAYOUT_ACTIVITYERRORCERTIFIEDVACCINATION = 64;

  private static final int LAYOUT_ACTIVITYERRORCIN = 65;

  private static final int LAYOUT_ACTIVITYERRORPAYMENTPIX = 66;

  private static final int LAYOUT_ACTIVITYERRORSCHEDULEBLOCKED = 67;

  private static final int LAYOUT_ACTIVITYERRORSCHEDULEEXISTENT = 68;

  private static final int LAYOUT_ACTIVITYERRORSCHEDULELIMIT = 69;

  private static final int LAYOUT_ACTIVITYERRORSCREENLICENSING = 70;

  private static final int LAYOUT_ACTIVITYERRORSCREENWALLET = 71;

  private static final int LAYOUT_ACTIVITYESCPRESTPAGAMENTO = 72;

  /**
   * Code 73 belongs to block (73 - 1) / 50 = 1. Like every constant in this class, it is private
   * and used only inside this file. Its only readers are the put below and, through the number 73,
   * the matching case label in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYESPERATRANSPLANTE = 73;

  private static final int LAYOUT_ACTIVITYEXIGENCIASMAMOGRAFIA = 74;

  private static final int LAYOUT_ACTIVITYEXTRACTAPIACCESS = 75;

  private static final int LAYOUT_ACTIVITYEXTRACTWALLET = 76;

  private static final int LAYOUT_ACTIVITYFACIALDETECTORWALLET = 77;

  private static final int LAYOUT_ACTIVITYFOLLOWUPDETAILS = 78;

  private static final int LAYOUT_ACTIVITYFOLLOWUPLIST = 79;

  private static final int LAYOUT_ACTIVITYFOTOCARTEIRAFUNCIONALENVIAR = 80;

  private static final int LAYOUT_ACTIVITYFREQUENCIA = 81;

  private static final int LAYOUT_ACTIVITYGENERATEDOCUMENT = 82;

  private static final int LAYOUT_ACTIVITYHEALTHQUIZZ = 83;

  private static final int LAYOUT_ACTIVITYHEALTHQUIZZSUMMARY = 84;

  private static final int LAYOUT_ACTIVITYHEALTHSERVICES = 85;

  private static final int LAYOUT_ACTIVITYHEALTHSERVICESLOCATION = 86;

  private static final int LAYOUT_ACTIVITYHEALTHSERVICESLOCATIONLIST = 87;

  /**
   * Codes 88 and 89 come from two layouts with a shared prefix. Both lie in block 1 and are told
   * apart only by their R.layout keys and their exact tag strings. The constant names themselves
   * play no part in telling them apart.
   */
  private static final int LAYOUT_ACTIVITYHEPATITERETBC = 88;

  private static final int LAYOUT_ACTIVITYHEPATITERETMEDBCADVICE = 89;

  private static final int LAYOUT_ACTIVITYHOMECIN = 90;

  private static final int LAYOUT_ACTIVITYHOMEMAMOGRAFIA = 91;

  private static final int LAYOUT_ACTIVITYHOMERECAD = 92;

  private static final int LAYOUT_ACTIVITYHOMETRANSF = 93;

  private static final int LAYOUT_ACTIVITYHOMETRANSFCOMPRADOR = 94;

  private static final int LAYOUT_ACTIVITYHORARIOAGENDAMENTO = 95;

  private static final int LAYOUT_ACTIVITYINFORMARDATA = 96;

  private static final int LAYOUT_ACTIVITYINFORMARTELEFONE = 97;

  private static final int LAYOUT_ACTIVITYINICIARPAGAMENTO = 98;

  private static final int LAYOUT_ACTIVITYINTENVENDAPRESEN = 99;

  /**
   * Code 100 closes block 1, since (100 - 1) / 50 = 1. It is the last case in
   * internalGetViewDataBinding1. Keeping it there rather than in the next method is required by
   * the division rule that getDataBinder applies.
   */
  private static final int LAYOUT_ACTIVITYLISTACARTALUNO = 100;

  /**
   * Code 101 is where block 2 starts: (101 - 1) / 50 = 2, which getDataBinder routes to
   * internalGetViewDataBinding2. Each block spans exactly 50 consecutive codes, so block k always
   * begins at 50 * k + 1.
   */
  private static final int LAYOUT_ACTIVITYLISTACARTIAMP = 101;

  private static final int LAYOUT_ACTIVITYLISTADOC = 102;

  private static final int LAYOUT_ACTIVITYLISTALOCAISMAMOGRAFIA = 103;

  private static final int LAYOUT_ACTIVITYLOGIN = 104;

  private static final int LAYOUT_ACTIVITYLOGININFO = 105;

  private static final int LAYOUT_ACTIVITYLOWSEALWALLET = 106;

  /**
   * Worked example: a view from activity_main is put under its R.layout value with code 107.
   * getDataBinder computes (107 - 1) / 50 = 2 and calls internalGetViewDataBinding2, whose case
   * 107 builds ActivityMainBindingImpl after checking the tag layout/activity_main_0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 107;

  private static final int LAYOUT_ACTIVITYNAOPOSSUISELO = 108;

  private static final int LAYOUT_ACTIVITYNOONCOLOGYREQUESTS = 109;

  private static final int LAYOUT_ACTIVITYNOTJOIN = 110;

  /**
   * Codes 111 to 113 are three layouts whose names differ only by a final digit. Each has its own
   * tag string, for example layout/activity_onboarding1_0, and its own BindingImpl class, so the
   * digit inside the tag must match the layout the view was inflated from.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING1 = 111;

  private static final int LAYOUT_ACTIVITYONBOARDING2 = 112;

  private static final int LAYOUT_ACTIVITYONBOARDING3 = 113;

  private static final int LAYOUT_ACTIVITYONCOLOGYREGULATIONLIST = 114;

  private static final int LAYOUT_ACTIVITYPAGAMENTO = 115;

  private static final int LAYOUT_ACTIVITYPAGAMENTOENOTARIADO = 116;

  private static final int LAYOUT_ACTIVITYPAYMENTPIXERROR = 117;

  private static final int LAYOUT_ACTIVITYPDF = 118;

  private static final int LAYOUT_ACTIVITYPDFCARTEIRA = 119;

  private static final int LAYOUT_ACTIVITYPDFTRANSF = 120;

  private static final int LAYOUT_ACTIVITYPENDENCIA = 121;

  private static final int LAYOUT_ACTIVITYPERFIL = 122;

  /**
   * Code 123 lies in block (123 - 1) / 50 = 2. Codes 123 to 126 have neighbouring names, yet each
   * maps to a separate BindingImpl class and a separate tag literal in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYPIXAUTHMETHODS = 123;

  private static final int LAYOUT_ACTIVITYPIXKEYSTYPES = 124;

  private static final int LAYOUT_ACTIVITYPIXPAGAMENTO = 125;

  private static final int LAYOUT_ACTIVITYPIXPAYMENT = 126;

  private static final int LAYOUT_ACTIVITYPOSSUIINTENVENDA = 127;

  private static final int LAYOUT_ACTIVITYPREVIEWPHOTO = 128;

  private static final int LAYOUT_ACTIVITYPROFILE = 129;

  private static final int LAYOUT_ACTIVITYPROVAVIDA = 130;

  private static final int LAYOUT_ACTIVITYPUSHCONFIG = 131;

  private static final int LAYOUT_ACTIVITYQRCODERREADER = 132;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRERESUMO = 133;

  private static final int LAYOUT_ACTIVITYRECFACIAL = 134;

  private static final int LAYOUT_ACTIVITYRECFACIALERRO = 135;

  private static final int LAYOUT_ACTIVITYRECFACIALSUCESSO = 136;

  private static final int LAYOUT_ACTIVITYREGISTER = 137;

  private static final int LAYOUT_ACTIVITYREGISTERBANKDETAILSTYPE = 138;

  private static final int LAYOUT_ACTIVITYRENEWCNHLOCATION = 139;

  private static final int LAYOUT_ACTIVITYRESCUEVALUES = 140;

  private static final int LAYOUT_ACTIVITYRESULTSENDPHOTO = 141;

  private static final int LAYOUT_ACTIVITYRESUMECONSENTS = 142;

  private static final int LAYOUT_ACTIVITYRESUMOPAGAMENTO = 143;

  private static final int LAYOUT_ACTIVITYSCHEDULEDETAILS = 144;

  private static final int LAYOUT_ACTIVITYSEARCH = 145;

  private static final int LAYOUT_ACTIVITYSELECIONARDEPENDENTES = 146;

  private static final int LAYOUT_ACTIVITYSELECIONARLOCALMAMOGRAFIA = 147;

  private static final int LAYOUT_ACTIVITYSELECIONEDATA = 148;

  private static final int LAYOUT_ACTIVITYSELECIONEHORA = 149;

  /**
   * Code 150 is the last of block 2, because (150 - 1) / 50 = 2. The next code, 151, already
   * belongs to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYSELECIONELOCAL = 150;

  /**
   * Code 151 begins block 3 and is handled by internalGetViewDataBinding3. Like the other block
   * starts, 1, 51, 101, 201 and 251, it is one more than a multiple of 50, which is why the
   * dispatch subtracts 1 before dividing.
   */
  private static final int LAYOUT_ACTIVITYSELECIONEOPCAO = 151;

  private static final int LAYOUT_ACTIVITYSELECIONESERVICO = 152;

  private static final int LAYOUT_ACTIVITYSELECIONEVEICULO = 153;

  private static final int LAYOUT_ACTIVITYSELFIE = 154;

  private static final int LAYOUT_ACTIVITYSHOWDOCUMENTPDFACTIVITY = 155;

  private static final int LAYOUT_ACTIVITYSUBCATEGORIES = 156;

  private static final int LAYOUT_ACTIVITYSUCCESSKEYPIX = 157;

  private static final int LAYOUT_ACTIVITYSUCCESSPAYMENT = 158;

  private static final int LAYOUT_ACTIVITYSUCCESSREQUEST = 159;

  private static final int LAYOUT_ACTIVITYSUCCESSTRANSFER = 160;

  private static final int LAYOUT_ACTIVITYSUCCESSVALIDATIONCODEWALLET = 161;

  private static final int LAYOUT_ACTIVITYSUCESSOAGENDA = 162;

  private static final int LAYOUT_ACTIVITYSUCESSOAGENDAMENTO = 163;

  /**
   * Code 164 is mapped and dispatched the same way as every other code. It lies in block (164 - 1)
   * / 50 = 3 and has a case of its own in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYTESTE = 164;

  private static final int LAYOUT_ACTIVITYTRAFFICFINES = 165;

  private static final int LAYOUT_ACTIVITYTRAFFICFINESDETAIL = 166;

  private static final int LAYOUT_ACTIVITYTYPEADDRESSFLOW = 167;

  private static final int LAYOUT_ACTIVITYTYPECELLPHONETOPIX = 168;

  private static final int LAYOUT_ACTIVITYTYPECODERECEIVED = 169;

  private static final int LAYOUT_ACTIVITYTYPECPFWALLET = 170;

  private static final int LAYOUT_ACTIVITYTYPEEMAILTOPIX = 171;

  private static final int LAYOUT_ACTIVITYTYPEPIXKEY = 172;

  private static final int LAYOUT_ACTIVITYVACINACAOCOVIDMENU = 173;

  private static final int LAYOUT_ACTIVITYVALIDADORCARTEIRINHA = 174;

  private static final int LAYOUT_ACTIVITYVALIDADORCARTEIRINHADIGITAR = 175;

  private static final int LAYOUT_ACTIVITYVALIDADORCARTEIRINHARESPONSE = 176;

  private static final int LAYOUT_ACTIVITYVALIDADORCARTEIRINHARESULT = 177;

  private static final int LAYOUT_ACTIVITYVIEWPHOTO = 178;

  private static final int LAYOUT_ACTIVITYVISTORIA = 179;

  private static final int LAYOUT_ACTIVITYWAITINGLISTINFO = 180;

  private static final int LAYOUT_ACTIVITYWALLET = 181;

  private static final int LAYOUT_ACTIVITYWALLETDATAMENU = 182;

  private static final int LAYOUT_ACTIVITYWEBVIEWRAW = 183;

  /**
   * Codes 183 and 184 come from activity_web_view_raw and activity_webview. Their constant names
   * differ only by RAW, but their tag strings also differ by the underscore inside web_view. Each
   * case and each HashMap key must therefore keep the exact layout spelling.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 184;

  /**
   * Code 185 is the first whose layout name lacks the activity_ prefix. The prefix plays no part
   * in lookup or routing, so such layouts share the same code space, the same tag format and the
   * same block rule as the ones before them.
   */
  private static final int LAYOUT_AGENDAITEM = 185;

  private static final int LAYOUT_ALERTLIMITCANCEL = 186;

  private static final int LAYOUT_CALENDARIOADAPTER = 187;

  private static final int LAYOUT_CATEGORIESITEM = 188;

  private static final int LAYOUT_DIALOGBUILDER = 189;

  private static final int LAYOUT_FRAGCAIXAPOSTAL = 190;

  private static final int LAYOUT_FRAGMENTAGENDA = 191;

  private static final int LAYOUT_FRAGMENTCENSUSSEARCHRESULTS = 192;

  private static final int LAYOUT_FRAGMENTCINCONFIRMADADOS = 193;

  private static final int LAYOUT_FRAGMENTCINERRO = 194;

  private static final int LAYOUT_FRAGMENTDEPENDENTSCIN = 195;

  private static final int LAYOUT_FRAGMENTDETAILSREQUEST = 196;

  private static final int LAYOUT_FRAGMENTHISTORYREQUEST = 197;

  private static final int LAYOUT_FRAGMENTHOMENATIVE = 198;

  private static final int LAYOUT_FRAGMENTPESQUISA = 199;

  /**
   * Code 200 ends block 3, since (200 - 1) / 50 = 3. With 185 to 200 included, this block mixes
   * names with and without the activity_ prefix, which the dispatch does not distinguish.
   */
  private static final int LAYOUT_FRAGMENTSELECIONARPESSOAS = 200;

  /**
   * Code 201 starts block 4. The constant joins fragment_tutoria_licensing into one word. The tag
   * check and the HashMap key both use the underscored layout name, so renaming this constant
   * alone changes no behaviour.
   */
  private static final int LAYOUT_FRAGMENTTUTORIALICENSING = 201;

  private static final int LAYOUT_FRAGMENTTUTORIALVALEDADOS = 202;

  private static final int LAYOUT_FRAGMENTVALEDADOS = 203;

  private static final int LAYOUT_HEADERCENSUS = 204;

  private static final int LAYOUT_IMAGEDIALOGBUILDER = 205;

  private static final int LAYOUT_ITEMADDPHOTO = 206;

  private static final int LAYOUT_ITEMBONDS = 207;

  private static final int LAYOUT_ITEMBONDSSTATE = 208;

  private static final int LAYOUT_ITEMCAIXAPOSTAL = 209;

  private static final int LAYOUT_ITEMCATEGORYLIST = 210;

  private static final int LAYOUT_ITEMCENSUS = 211;

  private static final int LAYOUT_ITEMCINDEPENDENTS = 212;

  /**
   * Code 213 lies in block (213 - 1) / 50 = 4. It is reached only when getDataBinder receives the
   * R.layout value that the put below stores with 213.
   */
  private static final int LAYOUT_ITEMCIRCLESTEPVIEW = 213;

  private static final int LAYOUT_ITEMCONSENTS = 214;

  private static final int LAYOUT_ITEMDEBITDETAIL = 215;

  private static final int LAYOUT_ITEMDEBITPARCEL = 216;

  private static final int LAYOUT_ITEMDEBTSPAYMENT = 217;

  private static final int LAYOUT_ITEMDEPENDENTS = 218;

  private static final int LAYOUT_ITEMFINEPARCEL = 219;

  private static final int LAYOUT_ITEMFORMAPRESTACAOETAPA = 220;

  private static final int LAYOUT_ITEMHEALTHANSWER = 221;

  private static final int LAYOUT_ITEMHEALTHQUIZZCIGARETTE = 222;

  private static final int LAYOUT_ITEMHEPATITESRETBCALERT = 223;

  private static final int LAYOUT_ITEMHISTORYCIDADESP = 224;

  private static final int LAYOUT_ITEMLASTREQUESTCIDADES = 225;

  private static final int LAYOUT_ITEMLAW = 226;

  private static final int LAYOUT_ITEMLINE = 227;

  private static final int LAYOUT_ITEMRESUMECONSENT = 228;

  private static final int LAYOUT_ITEMSEARCHADDRESS = 229;

  private static final int LAYOUT_ITEMSERVICELIST = 230;

  /**
   * Codes 230 and 231 start with the same words but are separate layouts with separate keys and
   * cases. Both land in internalGetViewDataBinding4, because 229 / 50 and 230 / 50 are both 4.
   */
  private static final int LAYOUT_ITEMSERVICESTAGE = 231;

  private static final int LAYOUT_ITEMSTEP = 232;

  private static final int LAYOUT_ITEMTAXESSERVICE = 233;

  private static final int LAYOUT_ITEMVACINAOPTION = 234;

  private static final int LAYOUT_ITEMVEHICLELICENSING = 235;

  private static final int LAYOUT_ITEMWALLETMENU = 236;

  private static final int LAYOUT_MENUIMAGESOPTIONS = 237;

  private static final int LAYOUT_NOTIFICATIONDETAILFRAGMENT = 238;

  private static final int LAYOUT_PDFVIEWER = 239;

  private static final int LAYOUT_SCHEDULEITEM = 240;

  private static final int LAYOUT_SCHEDULELOCATIONITEM = 241;

  private static final int LAYOUT_SCHEDULESERVICEITEM = 242;

  private static final int LAYOUT_SCHEDULTETIMEITEM = 243;

  private static final int LAYOUT_VIEWCITYHEADER = 244;

  /**
   * Codes 245 to 251 are seven layouts whose names share a view_ prefix and a _transplant suffix.
   * The first six sit in block 4. Code 251 crosses into block 5, because (251 - 1) / 50 = 5, so
   * this one group is split across two switch methods.
   */
  private static final int LAYOUT_VIEWCORNEATRANSPLANT = 245;

  private static final int LAYOUT_VIEWHEARTTRANSPLANT = 246;

  private static final int LAYOUT_VIEWKIDNEYTRANSPLANT = 247;

  private static final int LAYOUT_VIEWLIVERTRANSPLANT = 248;

  private static final int LAYOUT_VIEWLUNGTRANSPLANT = 249;

  /**
   * Code 250 is the last case in internalGetViewDataBinding4, since (250 - 1) / 50 = 4. It is also
   * the final code of the last full block; everything after it fits in one partly used block.
   */
  private static final int LAYOUT_VIEWPANCREASKIDNEYTRANSPLANT = 250;

  /**
   * Code 251 begins block 5, the only block with fewer than 50 codes in use: 251 to 263 fill 13 of
   * its 50 slots.
   */
  private static final int LAYOUT_VIEWPANCREASTRANSPLANT = 251;

  private static final int LAYOUT_VIEWREDIRECTBUTTON = 252;

  private static final int LAYOUT_WALLETEXTRACTDATEITEM = 253;

  /**
   * Code 254 is wallet_extract_item. The codes after it, 255 to 263, start again with activity_
   * names. Numbering depends only on position in this list, not on the layout's name, so a new
   * layout can take the next free code wherever its name would sort.
   */
  private static final int LAYOUT_WALLETEXTRACTITEM = 254;

  /**
   * Code 255 falls in block (255 - 1) / 50 = 5, together with the layouts numbered just before it.
   * internalGetViewDataBinding5 therefore handles layouts with several name prefixes side by side.
   */
  private static final int LAYOUT_ACTIVITYBLOODCENTERLIST = 255;

  private static final int LAYOUT_ACTIVITYBLOODCENTERSELECTLOCATION = 256;

  private static final int LAYOUT_ACTIVITYBUSCARREGIAO = 257;

  private static final int LAYOUT_ACTIVITYLOCAISTRATAMENTO = 258;

  private static final int LAYOUT_ACTIVITYRESUMO = 259;

  private static final int LAYOUT_ACTIVITYVIDASEMNICOTINAHOME = 260;

  private static final int LAYOUT_ITEMVIEWPAGERSTEP = 261;

  /**
   * Codes 261 and 262 come from item_view_pager_step and view_pager_steps. Both end up in
   * internalGetViewDataBinding5, because (261 - 1) / 50 and (262 - 1) / 50 both equal 5.
   */
  private static final int LAYOUT_VIEWPAGERSTEPS = 262;

  /**
   * This is the last and largest code. When a layout is added, give it 264, or renumber the
   * entries after its insertion point. Also raise the SparseIntArray capacity below to the new
   * count, so the two stay equal.
   */
  private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 263;

  /**
   * Sized to 263, one slot per code above, so that filling it once per layout never has to
   * reallocate. The number is only an initial capacity: SparseIntArray grows past it, so a stale
   * size costs a copy, not a failure. Lookups use binary search over the sorted keys, and putting
   * an existing key again replaces its value instead of adding a second entry. A miss reads as 0,
   * which is why no code uses that value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(263);

  static {
    // Each put maps an R.layout value to a dense code. SparseIntArray keeps its keys sorted
    // whatever the insertion order, so the order of these calls changes only how much array
    // shifting the puts do, not any later lookup. What matters is that every code from 1 to 263 is
    // put, because a code that is never put leaves its switch case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_email, LAYOUT_ACTIVITYADDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_photos, LAYOUT_ACTIVITYADDPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adicionar_dependents, LAYOUT_ACTIVITYADICIONARDEPENDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agendar_prodesp, LAYOUT_ACTIVITYAGENDARPRODESP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allow_camera, LAYOUT_ACTIVITYALLOWCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allow_location, LAYOUT_ACTIVITYALLOWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allow_storage, LAYOUT_ACTIVITYALLOWSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alteracao_dados_comprador, LAYOUT_ACTIVITYALTERACAODADOSCOMPRADOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alteracao_endereco, LAYOUT_ACTIVITYALTERACAOENDERECO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_another_vehicle, LAYOUT_ACTIVITYANOTHERVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ass_doc, LAYOUT_ACTIVITYASSDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_atend_libras, LAYOUT_ACTIVITYATENDLIBRAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorization, LAYOUT_ACTIVITYAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_account_form, LAYOUT_ACTIVITYBANKACCOUNTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_details, LAYOUT_ACTIVITYBANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonds, LAYOUT_ACTIVITYBONDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_busca, LAYOUT_ACTIVITYBUSCA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buscar_proximo, LAYOUT_ACTIVITYBUSCARPROXIMO);
    // The key is the R.layout value, not the constant, so the put connects resource and code. If
    // the wrong constant were put here, getDataBinder would reach a case expecting another
    // layout's tag, and every real view of this layout would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cadastro_mamografia, LAYOUT_ACTIVITYCADASTROMAMOGRAFIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_caixa_postal_agendamento_cancelado, LAYOUT_ACTIVITYCAIXAPOSTALAGENDAMENTOCANCELADO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carteira, LAYOUT_ACTIVITYCARTEIRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carteira_funcional, LAYOUT_ACTIVITYCARTEIRAFUNCIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carteira_funcional_aviso_tirar_foto, LAYOUT_ACTIVITYCARTEIRAFUNCIONALAVISOTIRARFOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carteira_funcional_estadual, LAYOUT_ACTIVITYCARTEIRAFUNCIONALESTADUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carteira_lista_ciptea, LAYOUT_ACTIVITYCARTEIRALISTACIPTEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carteirinha_aluno, LAYOUT_ACTIVITYCARTEIRINHAALUNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carteirinha_iamp, LAYOUT_ACTIVITYCARTEIRINHAIAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_location, LAYOUT_ACTIVITYCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_vehicle, LAYOUT_ACTIVITYCHOOSEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compra_veiculo, LAYOUT_ACTIVITYCOMPRAVEICULO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comprovante_vacinacao, LAYOUT_ACTIVITYCOMPROVANTEVACINACAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conclusao, LAYOUT_ACTIVITYCONCLUSAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conf_agendamento, LAYOUT_ACTIVITYCONFAGENDAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conf_vistoria, LAYOUT_ACTIVITYCONFVISTORIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conferir_dados, LAYOUT_ACTIVITYCONFERIRDADOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configs, LAYOUT_ACTIVITYCONFIGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_transfer, LAYOUT_ACTIVITYCONFIRMTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirma_dados_cin, LAYOUT_ACTIVITYCONFIRMADADOSCIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmacao, LAYOUT_ACTIVITYCONFIRMACAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmar_assinatura, LAYOUT_ACTIVITYCONFIRMARASSINATURA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirme_agendamento, LAYOUT_ACTIVITYCONFIRMEAGENDAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consulta_agendamento, LAYOUT_ACTIVITYCONSULTAAGENDAMENTO);
    // The put for activity_consulta_agendamentos sits next to its singular twin. The two R.layout
    // keys are distinct resource ids, so codes 42 and 43 never overwrite each other in the array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consulta_agendamentos, LAYOUT_ACTIVITYCONSULTAAGENDAMENTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dados_comprador, LAYOUT_ACTIVITYDADOSCOMPRADOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dados_pagamento, LAYOUT_ACTIVITYDADOSPAGAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dados_veiculo, LAYOUT_ACTIVITYDADOSVEICULO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_agendamento, LAYOUT_ACTIVITYDATAAGENDAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_declaracao_endereco, LAYOUT_ACTIVITYDECLARACAOENDERECO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dependents_form, LAYOUT_ACTIVITYDEPENDENTSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_debits_parcel, LAYOUT_ACTIVITYDETAILSDEBITSPARCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_licensing_coast, LAYOUT_ACTIVITYDETAILSLICENSINGCOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_services, LAYOUT_ACTIVITYDETAILSSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detalhe_consulta_agendamento, LAYOUT_ACTIVITYDETALHECONSULTAAGENDAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detalhe_historico, LAYOUT_ACTIVITYDETALHEHISTORICO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disable_gps, LAYOUT_ACTIVITYDISABLEGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty_consents, LAYOUT_ACTIVITYEMPTYCONSENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enable_partners, LAYOUT_ACTIVITYENABLEPARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_erro_biometria, LAYOUT_ACTIVITYERROBIOMETRIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_erro_enotariado, LAYOUT_ACTIVITYERROENOTARIADO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_erro_functional_card, LAYOUT_ACTIVITYERROFUNCTIONALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_erro_placa, LAYOUT_ACTIVITYERROPLACA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_erro_recad, LAYOUT_ACTIVITYERRORECAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_erro_restricao, LAYOUT_ACTIVITYERRORESTRICAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_certified_vaccination, LAYOUT_ACTIVITYERRORCERTIFIEDVACCINATION);
    // Code 65 is stored under this layout's R.layout value. Together with the constant and case
    // 65, this put is one of three places that must agree for the layout to bind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_cin, LAYOUT_ACTIVITYERRORCIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_payment_pix, LAYOUT_ACTIVITYERRORPAYMENTPIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_schedule_blocked, LAYOUT_ACTIVITYERRORSCHEDULEBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_schedule_existent, LAYOUT_ACTIVITYERRORSCHEDULEEXISTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_schedule_limit, LAYOUT_ACTIVITYERRORSCHEDULELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_screen_licensing, LAYOUT_ACTIVITYERRORSCREENLICENSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_screen_wallet, LAYOUT_ACTIVITYERRORSCREENWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esc_prest_pagamento, LAYOUT_ACTIVITYESCPRESTPAGAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_espera_transplante, LAYOUT_ACTIVITYESPERATRANSPLANTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exigencias_mamografia, LAYOUT_ACTIVITYEXIGENCIASMAMOGRAFIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_api_access, LAYOUT_ACTIVITYEXTRACTAPIACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_wallet, LAYOUT_ACTIVITYEXTRACTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facial_detector_wallet, LAYOUT_ACTIVITYFACIALDETECTORWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_up_details, LAYOUT_ACTIVITYFOLLOWUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_up_list, LAYOUT_ACTIVITYFOLLOWUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_foto_carteira_funcional_enviar, LAYOUT_ACTIVITYFOTOCARTEIRAFUNCIONALENVIAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frequencia, LAYOUT_ACTIVITYFREQUENCIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generate_document, LAYOUT_ACTIVITYGENERATEDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_quizz, LAYOUT_ACTIVITYHEALTHQUIZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_quizz_summary, LAYOUT_ACTIVITYHEALTHQUIZZSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_services, LAYOUT_ACTIVITYHEALTHSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_services_location, LAYOUT_ACTIVITYHEALTHSERVICESLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_services_location_list, LAYOUT_ACTIVITYHEALTHSERVICESLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hepatite_ret_bc, LAYOUT_ACTIVITYHEPATITERETBC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hepatite_ret_med_bc_advice, LAYOUT_ACTIVITYHEPATITERETMEDBCADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_cin, LAYOUT_ACTIVITYHOMECIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_mamografia, LAYOUT_ACTIVITYHOMEMAMOGRAFIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_recad, LAYOUT_ACTIVITYHOMERECAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_transf, LAYOUT_ACTIVITYHOMETRANSF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_transf_comprador, LAYOUT_ACTIVITYHOMETRANSFCOMPRADOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horario_agendamento, LAYOUT_ACTIVITYHORARIOAGENDAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_informar_data, LAYOUT_ACTIVITYINFORMARDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_informar_telefone, LAYOUT_ACTIVITYINFORMARTELEFONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iniciar_pagamento, LAYOUT_ACTIVITYINICIARPAGAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inten_venda_presen, LAYOUT_ACTIVITYINTENVENDAPRESEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lista_cart_aluno, LAYOUT_ACTIVITYLISTACARTALUNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lista_cart_iamp, LAYOUT_ACTIVITYLISTACARTIAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lista_doc, LAYOUT_ACTIVITYLISTADOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lista_locais_mamografia, LAYOUT_ACTIVITYLISTALOCAISMAMOGRAFIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_info, LAYOUT_ACTIVITYLOGININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_low_seal_wallet, LAYOUT_ACTIVITYLOWSEALWALLET);
    // activity_main maps to 107 here. This is the step of the worked example where a later
    // getDataBinder call with R.layout.activity_main reads 107 back by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nao_possui_selo, LAYOUT_ACTIVITYNAOPOSSUISELO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_oncology_requests, LAYOUT_ACTIVITYNOONCOLOGYREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_join, LAYOUT_ACTIVITYNOTJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding1, LAYOUT_ACTIVITYONBOARDING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding2, LAYOUT_ACTIVITYONBOARDING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding3, LAYOUT_ACTIVITYONBOARDING3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oncology_regulation_list, LAYOUT_ACTIVITYONCOLOGYREGULATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pagamento, LAYOUT_ACTIVITYPAGAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pagamento_enotariado, LAYOUT_ACTIVITYPAGAMENTOENOTARIADO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_pix_error, LAYOUT_ACTIVITYPAYMENTPIXERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_carteira, LAYOUT_ACTIVITYPDFCARTEIRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_transf, LAYOUT_ACTIVITYPDFTRANSF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pendencia, LAYOUT_ACTIVITYPENDENCIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfil, LAYOUT_ACTIVITYPERFIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pix_auth_methods, LAYOUT_ACTIVITYPIXAUTHMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pix_keys_types, LAYOUT_ACTIVITYPIXKEYSTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pix_pagamento, LAYOUT_ACTIVITYPIXPAGAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pix_payment, LAYOUT_ACTIVITYPIXPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_possui_inten_venda, LAYOUT_ACTIVITYPOSSUIINTENVENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_photo, LAYOUT_ACTIVITYPREVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prova_vida, LAYOUT_ACTIVITYPROVAVIDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_config, LAYOUT_ACTIVITYPUSHCONFIG);
    // activity_questionnaire_resumo takes code 133 here, while activity_questionnaire is put last
    // with code 263. Sharing a name prefix places no rule on their codes; the two puts are
    // independent.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcoder_reader, LAYOUT_ACTIVITYQRCODERREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire_resumo, LAYOUT_ACTIVITYQUESTIONNAIRERESUMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rec_facial, LAYOUT_ACTIVITYRECFACIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rec_facial_erro, LAYOUT_ACTIVITYRECFACIALERRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rec_facial_sucesso, LAYOUT_ACTIVITYRECFACIALSUCESSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_bank_details_type, LAYOUT_ACTIVITYREGISTERBANKDETAILSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renew_cnh_location, LAYOUT_ACTIVITYRENEWCNHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rescue_values, LAYOUT_ACTIVITYRESCUEVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_send_photo, LAYOUT_ACTIVITYRESULTSENDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_consents, LAYOUT_ACTIVITYRESUMECONSENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resumo_pagamento, LAYOUT_ACTIVITYRESUMOPAGAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_details, LAYOUT_ACTIVITYSCHEDULEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selecionar_dependentes, LAYOUT_ACTIVITYSELECIONARDEPENDENTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selecionar_local_mamografia, LAYOUT_ACTIVITYSELECIONARLOCALMAMOGRAFIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selecione_data, LAYOUT_ACTIVITYSELECIONEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selecione_hora, LAYOUT_ACTIVITYSELECIONEHORA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selecione_local, LAYOUT_ACTIVITYSELECIONELOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selecione_opcao, LAYOUT_ACTIVITYSELECIONEOPCAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selecione_servico, LAYOUT_ACTIVITYSELECIONESERVICO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selecione_veiculo, LAYOUT_ACTIVITYSELECIONEVEICULO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selfie, LAYOUT_ACTIVITYSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_document_pdfactivity, LAYOUT_ACTIVITYSHOWDOCUMENTPDFACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_categories, LAYOUT_ACTIVITYSUBCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_key_pix, LAYOUT_ACTIVITYSUCCESSKEYPIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_payment, LAYOUT_ACTIVITYSUCCESSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_request, LAYOUT_ACTIVITYSUCCESSREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_transfer, LAYOUT_ACTIVITYSUCCESSTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success_validation_code_wallet, LAYOUT_ACTIVITYSUCCESSVALIDATIONCODEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sucesso_agenda, LAYOUT_ACTIVITYSUCESSOAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sucesso_agendamento, LAYOUT_ACTIVITYSUCESSOAGENDAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teste, LAYOUT_ACTIVITYTESTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_fines, LAYOUT_ACTIVITYTRAFFICFINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_traffic_fines_detail, LAYOUT_ACTIVITYTRAFFICFINESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_address_flow, LAYOUT_ACTIVITYTYPEADDRESSFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_cellphone_to_pix, LAYOUT_ACTIVITYTYPECELLPHONETOPIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_code_received, LAYOUT_ACTIVITYTYPECODERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_cpf_wallet, LAYOUT_ACTIVITYTYPECPFWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_email_to_pix, LAYOUT_ACTIVITYTYPEEMAILTOPIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_pixkey, LAYOUT_ACTIVITYTYPEPIXKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vacinacao_covid_menu, LAYOUT_ACTIVITYVACINACAOCOVIDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validador_carteirinha, LAYOUT_ACTIVITYVALIDADORCARTEIRINHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validador_carteirinha_digitar, LAYOUT_ACTIVITYVALIDADORCARTEIRINHADIGITAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validador_carteirinha_response, LAYOUT_ACTIVITYVALIDADORCARTEIRINHARESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validador_carteirinha_result, LAYOUT_ACTIVITYVALIDADORCARTEIRINHARESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_photo, LAYOUT_ACTIVITYVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vistoria, LAYOUT_ACTIVITYVISTORIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waiting_list_info, LAYOUT_ACTIVITYWAITINGLISTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_data_menu, LAYOUT_ACTIVITYWALLETDATAMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_raw, LAYOUT_ACTIVITYWEBVIEWRAW);
    // The put for code 184. With the put just above it, two layouts whose names differ by one
    // underscore and the word raw get separate codes and reach separate cases in
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // From agenda_item on, the keys no longer carry the activity_ prefix, yet they go into the
    // same SparseIntArray. The table holds one flat mapping with no notion of layout kind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agenda_item, LAYOUT_AGENDAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_limit_cancel, LAYOUT_ALERTLIMITCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendario_adapter, LAYOUT_CALENDARIOADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categories_item, LAYOUT_CATEGORIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_builder, LAYOUT_DIALOGBUILDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_caixa_postal, LAYOUT_FRAGCAIXAPOSTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agenda, LAYOUT_FRAGMENTAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_census_search_results, LAYOUT_FRAGMENTCENSUSSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cin_confirma_dados, LAYOUT_FRAGMENTCINCONFIRMADADOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cin_erro, LAYOUT_FRAGMENTCINERRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dependents_cin, LAYOUT_FRAGMENTDEPENDENTSCIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_request, LAYOUT_FRAGMENTDETAILSREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_request, LAYOUT_FRAGMENTHISTORYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_native, LAYOUT_FRAGMENTHOMENATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pesquisa, LAYOUT_FRAGMENTPESQUISA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selecionar_pessoas, LAYOUT_FRAGMENTSELECIONARPESSOAS);
    // Code 201 is stored under R.layout.fragment_tutoria_licensing. The underscored resource name
    // is what links it to the tag literal in case 201.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutoria_licensing, LAYOUT_FRAGMENTTUTORIALICENSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_vale_dados, LAYOUT_FRAGMENTTUTORIALVALEDADOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vale_dados, LAYOUT_FRAGMENTVALEDADOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_census, LAYOUT_HEADERCENSUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_dialog_builder, LAYOUT_IMAGEDIALOGBUILDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_photo, LAYOUT_ITEMADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonds, LAYOUT_ITEMBONDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonds_state, LAYOUT_ITEMBONDSSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_caixa_postal, LAYOUT_ITEMCAIXAPOSTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_list, LAYOUT_ITEMCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_census, LAYOUT_ITEMCENSUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cin_dependents, LAYOUT_ITEMCINDEPENDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_step_view, LAYOUT_ITEMCIRCLESTEPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consents, LAYOUT_ITEMCONSENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debit_detail, LAYOUT_ITEMDEBITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debit_parcel, LAYOUT_ITEMDEBITPARCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_debts_payment, LAYOUT_ITEMDEBTSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dependents, LAYOUT_ITEMDEPENDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fine_parcel, LAYOUT_ITEMFINEPARCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_forma_prestacao_etapa, LAYOUT_ITEMFORMAPRESTACAOETAPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_answer, LAYOUT_ITEMHEALTHANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_quizz_cigarette, LAYOUT_ITEMHEALTHQUIZZCIGARETTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hepatites_ret_bc_alert, LAYOUT_ITEMHEPATITESRETBCALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_cidadesp, LAYOUT_ITEMHISTORYCIDADESP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_request_cidades, LAYOUT_ITEMLASTREQUESTCIDADES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_law, LAYOUT_ITEMLAW);
    // Code 227 goes into block 4. Short layout names like item_line need no special handling; the
    // lookup never inspects the name, only the integer key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line, LAYOUT_ITEMLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resume_consent, LAYOUT_ITEMRESUMECONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_address, LAYOUT_ITEMSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_list, LAYOUT_ITEMSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_stage, LAYOUT_ITEMSERVICESTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_step, LAYOUT_ITEMSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taxes_service, LAYOUT_ITEMTAXESSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vacina_option, LAYOUT_ITEMVACINAOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_licensing, LAYOUT_ITEMVEHICLELICENSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_menu, LAYOUT_ITEMWALLETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_images_options, LAYOUT_MENUIMAGESOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_detail_fragment, LAYOUT_NOTIFICATIONDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_viewer, LAYOUT_PDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_item, LAYOUT_SCHEDULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_location_item, LAYOUT_SCHEDULELOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_service_item, LAYOUT_SCHEDULESERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedulte_time_item, LAYOUT_SCHEDULTETIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_city_header, LAYOUT_VIEWCITYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cornea_transplant, LAYOUT_VIEWCORNEATRANSPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_heart_transplant, LAYOUT_VIEWHEARTTRANSPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kidney_transplant, LAYOUT_VIEWKIDNEYTRANSPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_liver_transplant, LAYOUT_VIEWLIVERTRANSPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lung_transplant, LAYOUT_VIEWLUNGTRANSPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pancreas_kidney_transplant, LAYOUT_VIEWPANCREASKIDNEYTRANSPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pancreas_transplant, LAYOUT_VIEWPANCREASTRANSPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_redirect_button, LAYOUT_VIEWREDIRECTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_extract_date_item, LAYOUT_WALLETEXTRACTDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_extract_item, LAYOUT_WALLETEXTRACTITEM);
    // The puts from here to the end, codes 255 to 263, keep following the constant order rather
    // than starting a new table. A lookup for activity_blood_center_list still finds 255 by binary
    // search on its R.layout key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_center_list, LAYOUT_ACTIVITYBLOODCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_center_select_location, LAYOUT_ACTIVITYBLOODCENTERSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buscar_regiao, LAYOUT_ACTIVITYBUSCARREGIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_locais_tratamento, LAYOUT_ACTIVITYLOCAISTRATAMENTO);
    // activity_resumo takes code 259 while activity_resumo_pagamento took 143. Both keys are
    // separate resource ids, so neither put replaces the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resumo, LAYOUT_ACTIVITYRESUMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vida_sem_nicotina_home, LAYOUT_ACTIVITYVIDASEMNICOTINAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_step, LAYOUT_ITEMVIEWPAGERSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_steps, LAYOUT_VIEWPAGERSTEPS);
    // The last put, code 263. After this static block finishes, no method in the class writes to
    // INTERNAL_LAYOUT_ID_LOOKUP again, so getDataBinder only ever reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire, LAYOUT_ACTIVITYQUESTIONNAIRE);
  }

  // Maps a layout tag to the matching generated binding for layout ids 1 to 50,
  // returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId plays the same role here as internalId does in the other five methods: a
    // code from INTERNAL_LAYOUT_ID_LOOKUP, already known to be positive. Cases 1 to 50 each return
    // or throw, so control never falls from one case into the next.
    switch(localizedLayoutId) {
      // Case 1 handles activity_add_email. Every case in all six methods follows one shape:
      // compare the tag to the layout's fixed string, return a new BindingImpl when it matches,
      // and otherwise throw.
      case  1: {
        // equals is called on the string literal, so tag may be any object. A non-String tag, or a
        // String with any other text, is simply unequal and takes the throw below rather than
        // causing a ClassCastException.
        if ("layout/activity_add_email_0".equals(tag)) {
          // A new binding object is built on every call; nothing is cached here. Asking twice for
          // the same view therefore yields two distinct binding objects, each constructed from the
          // same component and view.
          return new ActivityAddEmailBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag, which string
        // concatenation turns into text through its toString. getDataBinder has already rejected a
        // null tag. IllegalArgumentException is unchecked, so it passes through getDataBinder to
        // its caller without being declared.
        throw new IllegalArgumentException("The tag for activity_add_email is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_add_photos_0".equals(tag)) {
          return new ActivityAddPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_photos is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_adicionar_dependents_0".equals(tag)) {
          return new ActivityAdicionarDependentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adicionar_dependents is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_agendar_prodesp_0".equals(tag)) {
          return new ActivityAgendarProdespBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agendar_prodesp is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_allow_camera_0".equals(tag)) {
          return new ActivityAllowCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allow_camera is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_allow_location_0".equals(tag)) {
          return new ActivityAllowLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allow_location is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_allow_storage_0".equals(tag)) {
          return new ActivityAllowStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allow_storage is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_alteracao_dados_comprador_0".equals(tag)) {
          return new ActivityAlteracaoDadosCompradorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alteracao_dados_comprador is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_alteracao_endereco_0".equals(tag)) {
          return new ActivityAlteracaoEnderecoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alteracao_endereco is invalid. Received: " + tag);
      }
      // Case 10 follows the common pattern. Its tag literal is the layout name wrapped as layout/
      // plus name plus _0, the same format as the key put for this layout in InnerLayoutIdLookup.
      case  10: {
        if ("layout/activity_another_vehicle_0".equals(tag)) {
          return new ActivityAnotherVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_another_vehicle is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_ass_doc_0".equals(tag)) {
          return new ActivityAssDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ass_doc is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_atend_libras_0".equals(tag)) {
          return new ActivityAtendLibrasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_atend_libras is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_authorization_0".equals(tag)) {
          return new ActivityAuthorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authorization is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_bank_account_form_0".equals(tag)) {
          return new ActivityBankAccountFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_account_form is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_bank_details_0".equals(tag)) {
          return new ActivityBankDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_details is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_bonds_0".equals(tag)) {
          return new ActivityBondsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bonds is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_busca_0".equals(tag)) {
          return new ActivityBuscaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_busca is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_buscar_proximo_0".equals(tag)) {
          return new ActivityBuscarProximoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buscar_proximo is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_cadastro_mamografia_0".equals(tag)) {
          return new ActivityCadastroMamografiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cadastro_mamografia is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_caixa_postal_agendamento_cancelado_0".equals(tag)) {
          return new ActivityCaixaPostalAgendamentoCanceladoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_caixa_postal_agendamento_cancelado is invalid. Received: " + tag);
      }
      // Case 21 expects layout/activity_carteira_0. Cases 22 to 24 expect longer tags that begin
      // with the same text, but equals needs a full match, so none of them accepts this tag.
      case  21: {
        if ("layout/activity_carteira_0".equals(tag)) {
          return new ActivityCarteiraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carteira is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_carteira_funcional_0".equals(tag)) {
          return new ActivityCarteiraFuncionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carteira_funcional is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_carteira_funcional_aviso_tirar_foto_0".equals(tag)) {
          return new ActivityCarteiraFuncionalAvisoTirarFotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carteira_funcional_aviso_tirar_foto is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_carteira_funcional_estadual_0".equals(tag)) {
          return new ActivityCarteiraFuncionalEstadualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carteira_funcional_estadual is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_carteira_lista_ciptea_0".equals(tag)) {
          return new ActivityCarteiraListaCipteaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carteira_lista_ciptea is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_carteirinha_aluno_0".equals(tag)) {
          return new ActivityCarteirinhaAlunoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carteirinha_aluno is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_carteirinha_iamp_0".equals(tag)) {
          return new ActivityCarteirinhaIampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carteirinha_iamp is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_choose_location_0".equals(tag)) {
          return new ActivityChooseLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_location is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_choose_vehicle_0".equals(tag)) {
          return new ActivityChooseVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_vehicle is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_compra_veiculo_0".equals(tag)) {
          return new ActivityCompraVeiculoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compra_veiculo is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_comprovante_vacinacao_0".equals(tag)) {
          return new ActivityComprovanteVacinacaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comprovante_vacinacao is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_conclusao_0".equals(tag)) {
          return new ActivityConclusaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conclusao is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_conf_agendamento_0".equals(tag)) {
          return new ActivityConfAgendamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conf_agendamento is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_conf_vistoria_0".equals(tag)) {
          return new ActivityConfVistoriaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conf_vistoria is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_conferir_dados_0".equals(tag)) {
          return new ActivityConferirDadosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conferir_dados is invalid. Received: " + tag);
      }
      // Case 36 returns ActivityConfigsBindingImpl only for its exact tag. A view of another
      // layout that reaches this case because of a wrong layoutId throws, which exposes the
      // mismatch instead of binding the wrong class.
      case  36: {
        if ("layout/activity_configs_0".equals(tag)) {
          return new ActivityConfigsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configs is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_confirm_transfer_0".equals(tag)) {
          return new ActivityConfirmTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_transfer is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_confirma_dados_cin_0".equals(tag)) {
          return new ActivityConfirmaDadosCinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirma_dados_cin is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_confirmacao_0".equals(tag)) {
          return new ActivityConfirmacaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirmacao is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_confirmar_assinatura_0".equals(tag)) {
          return new ActivityConfirmarAssinaturaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirmar_assinatura is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_confirme_agendamento_0".equals(tag)) {
          return new ActivityConfirmeAgendamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirme_agendamento is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_consulta_agendamento_0".equals(tag)) {
          return new ActivityConsultaAgendamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consulta_agendamento is invalid. Received: " + tag);
      }
      // Case 43 expects layout/activity_consulta_agendamentos_0 while case 42 expects the same
      // text without the s. A view tagged for 42 but passed with 43's layout id lands here and
      // throws.
      case  43: {
        if ("layout/activity_consulta_agendamentos_0".equals(tag)) {
          return new ActivityConsultaAgendamentosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consulta_agendamentos is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_dados_comprador_0".equals(tag)) {
          return new ActivityDadosCompradorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dados_comprador is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_dados_pagamento_0".equals(tag)) {
          return new ActivityDadosPagamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dados_pagamento is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_dados_veiculo_0".equals(tag)) {
          return new ActivityDadosVeiculoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dados_veiculo is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_data_agendamento_0".equals(tag)) {
          return new ActivityDataAgendamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_agendamento is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_declaracao_endereco_0".equals(tag)) {
          return new ActivityDeclaracaoEnderecoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_declaracao_endereco is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_dependents_form_0".equals(tag)) {
          return new ActivityDependentsFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dependents_form is invalid. Received: " + tag);
      }
      // Case 50 is the highest code this method can see, because getDataBinder routes only codes 1
      // to 50 here.
      case  50: {
        if ("layout/activity_details_debits_parcel_0".equals(tag)) {
          return new ActivityDetailsDebitsParcelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_debits_parcel is invalid. Received: " + tag);
      }
    }
    // A code with no case returns null here, and getDataBinder passes that null on to its own
    // caller unchanged.
    return null;
  }
  /**
   * Maps layout ids 51 to 100 to their generated binding implementations, validating
   * each layout tag and returning null for any id it does not recognise.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Codes 51 to 100 arrive here. Each case accepts a single tag ending in _0, so this mapper
    // accepts exactly one tag string per code.
    switch(internalId) {
      // Case 51 is the first code for which (internalId - 1) / 50 equals 1.
      case  51: {
        if ("layout/activity_details_licensing_coast_0".equals(tag)) {
          return new ActivityDetailsLicensingCoastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_licensing_coast is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_details_services_0".equals(tag)) {
          return new ActivityDetailsServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_services is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_detalhe_consulta_agendamento_0".equals(tag)) {
          return new ActivityDetalheConsultaAgendamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detalhe_consulta_agendamento is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_detalhe_historico_0".equals(tag)) {
          return new ActivityDetalheHistoricoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detalhe_historico is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_disable_gps_0".equals(tag)) {
          return new ActivityDisableGpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disable_gps is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_empty_consents_0".equals(tag)) {
          return new ActivityEmptyConsentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_empty_consents is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_enable_partners_0".equals(tag)) {
          return new ActivityEnablePartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enable_partners is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_erro_biometria_0".equals(tag)) {
          return new ActivityErroBiometriaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_erro_biometria is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_erro_enotariado_0".equals(tag)) {
          return new ActivityErroEnotariadoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_erro_enotariado is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_erro_functional_card_0".equals(tag)) {
          return new ActivityErroFunctionalCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_erro_functional_card is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_erro_placa_0".equals(tag)) {
          return new ActivityErroPlacaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_erro_placa is invalid. Received: " + tag);
      }
      // Case 62 checks layout/activity_erro_recad_0. The underscore between erro and recad matters
      // here, even though the constant name drops it.
      case  62: {
        if ("layout/activity_erro_recad_0".equals(tag)) {
          return new ActivityErroRecadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_erro_recad is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_erro_restricao_0".equals(tag)) {
          return new ActivityErroRestricaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_erro_restricao is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_error_certified_vaccination_0".equals(tag)) {
          return new ActivityErrorCertifiedVaccinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error_certified_vaccination is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_error_cin_0".equals(tag)) {
          return new ActivityErrorCinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error_cin is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_error_payment_pix_0".equals(tag)) {
          return new ActivityErrorPaymentPixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error_payment_pix is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_error_schedule_blocked_0".equals(tag)) {
          return new ActivityErrorScheduleBlockedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error_schedule_blocked is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_error_schedule_existent_0".equals(tag)) {
          return new ActivityErrorScheduleExistentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error_schedule_existent is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_error_schedule_limit_0".equals(tag)) {
          return new ActivityErrorScheduleLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error_schedule_limit is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_error_screen_licensing_0".equals(tag)) {
          return new ActivityErrorScreenLicensingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error_screen_licensing is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_error_screen_wallet_0".equals(tag)) {
          return new ActivityErrorScreenWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error_screen_wallet is invalid. Received: " + tag);
      }
      // Case 72 compares against one literal and builds one class. The BindingImpl constructors
      // receive only the component and the view; the tag is used for the check and is not passed
      // on.
      case  72: {
        if ("layout/activity_esc_prest_pagamento_0".equals(tag)) {
          return new ActivityEscPrestPagamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_esc_prest_pagamento is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_espera_transplante_0".equals(tag)) {
          return new ActivityEsperaTransplanteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_espera_transplante is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_exigencias_mamografia_0".equals(tag)) {
          return new ActivityExigenciasMamografiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exigencias_mamografia is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_extract_api_access_0".equals(tag)) {
          return new ActivityExtractApiAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extract_api_access is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_extract_wallet_0".equals(tag)) {
          return new ActivityExtractWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extract_wallet is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_facial_detector_wallet_0".equals(tag)) {
          return new ActivityFacialDetectorWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facial_detector_wallet is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_follow_up_details_0".equals(tag)) {
          return new ActivityFollowUpDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_up_details is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_follow_up_list_0".equals(tag)) {
          return new ActivityFollowUpListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_up_list is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_foto_carteira_funcional_enviar_0".equals(tag)) {
          return new ActivityFotoCarteiraFuncionalEnviarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_foto_carteira_funcional_enviar is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_frequencia_0".equals(tag)) {
          return new ActivityFrequenciaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frequencia is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_generate_document_0".equals(tag)) {
          return new ActivityGenerateDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generate_document is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_health_quizz_0".equals(tag)) {
          return new ActivityHealthQuizzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_quizz is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_health_quizz_summary_0".equals(tag)) {
          return new ActivityHealthQuizzSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_quizz_summary is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_health_services_0".equals(tag)) {
          return new ActivityHealthServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_services is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_health_services_location_0".equals(tag)) {
          return new ActivityHealthServicesLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_services_location is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_health_services_location_list_0".equals(tag)) {
          return new ActivityHealthServicesLocationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_services_location_list is invalid. Received: " + tag);
      }
      // Cases 88 and 89 have tags that share a long prefix. Because equals compares whole strings,
      // the longer tag in case 89 never satisfies case 88, and the reverse holds too.
      case  88: {
        if ("layout/activity_hepatite_ret_bc_0".equals(tag)) {
          return new ActivityHepatiteRetBcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hepatite_ret_bc is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_hepatite_ret_med_bc_advice_0".equals(tag)) {
          return new ActivityHepatiteRetMedBcAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hepatite_ret_med_bc_advice is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_home_cin_0".equals(tag)) {
          return new ActivityHomeCinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_cin is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_home_mamografia_0".equals(tag)) {
          return new ActivityHomeMamografiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_mamografia is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_home_recad_0".equals(tag)) {
          return new ActivityHomeRecadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_recad is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_home_transf_0".equals(tag)) {
          return new ActivityHomeTransfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_transf is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_home_transf_comprador_0".equals(tag)) {
          return new ActivityHomeTransfCompradorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_transf_comprador is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_horario_agendamento_0".equals(tag)) {
          return new ActivityHorarioAgendamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_horario_agendamento is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_informar_data_0".equals(tag)) {
          return new ActivityInformarDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_informar_data is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_informar_telefone_0".equals(tag)) {
          return new ActivityInformarTelefoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_informar_telefone is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_iniciar_pagamento_0".equals(tag)) {
          return new ActivityIniciarPagamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_iniciar_pagamento is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_inten_venda_presen_0".equals(tag)) {
          return new ActivityIntenVendaPresenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inten_venda_presen is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/activity_lista_cart_aluno_0".equals(tag)) {
          return new ActivityListaCartAlunoBindingImpl(component, view);
        }
        // Case 100 is the last in this method, since (100 - 1) / 50 = 1, while 101 goes to block
        // 2.
        throw new IllegalArgumentException("The tag for activity_lista_cart_aluno is invalid. Received: " + tag);
      }
    }
    // Returns null for any code without a case. getDataBinder hands it back to its caller
    // unchanged.
    return null;
  }

  /**
   * Handles codes 101 to 150, the third block, with the same check-then-construct pattern. A
   * matching tag yields a fresh BindingImpl, a mismatched tag throws IllegalArgumentException, and
   * a code with no case returns null after the switch.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is between 101 and 150 when getDataBinder calls this, because (internalId - 1) /
    // 50 was 2.
    switch(internalId) {
      // Case 101 is the first code of this block; code 100 lives in internalGetViewDataBinding1.
      case  101: {
        if ("layout/activity_lista_cart_iamp_0".equals(tag)) {
          return new ActivityListaCartIampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lista_cart_iamp is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_lista_doc_0".equals(tag)) {
          return new ActivityListaDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lista_doc is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_lista_locais_mamografia_0".equals(tag)) {
          return new ActivityListaLocaisMamografiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lista_locais_mamografia is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_login_info_0".equals(tag)) {
          return new ActivityLoginInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_info is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_low_seal_wallet_0".equals(tag)) {
          return new ActivityLowSealWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_low_seal_wallet is invalid. Received: " + tag);
      }
      // Case 107 ends the worked example: the tag layout/activity_main_0 yields a new
      // ActivityMainBindingImpl. A view from activity_main carrying any other tag throws instead.
      case  107: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_nao_possui_selo_0".equals(tag)) {
          return new ActivityNaoPossuiSeloBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nao_possui_selo is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_no_oncology_requests_0".equals(tag)) {
          return new ActivityNoOncologyRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_oncology_requests is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_not_join_0".equals(tag)) {
          return new ActivityNotJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_not_join is invalid. Received: " + tag);
      }
      // Cases 111 to 113 differ only by the digit before _0 in their tags. Each digit must match
      // the layout the view came from.
      case  111: {
        if ("layout/activity_onboarding1_0".equals(tag)) {
          return new ActivityOnboarding1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding1 is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_onboarding2_0".equals(tag)) {
          return new ActivityOnboarding2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding2 is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_onboarding3_0".equals(tag)) {
          return new ActivityOnboarding3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding3 is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_oncology_regulation_list_0".equals(tag)) {
          return new ActivityOncologyRegulationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oncology_regulation_list is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_pagamento_0".equals(tag)) {
          return new ActivityPagamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pagamento is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_pagamento_enotariado_0".equals(tag)) {
          return new ActivityPagamentoEnotariadoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pagamento_enotariado is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_payment_pix_error_0".equals(tag)) {
          return new ActivityPaymentPixErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_pix_error is invalid. Received: " + tag);
      }
      // Cases 118 to 120 share the layout prefix activity_pdf. Only case 118 accepts the bare
      // layout/activity_pdf_0. The other two need their suffix, so a view from one cannot be bound
      // through another's code.
      case  118: {
        if ("layout/activity_pdf_0".equals(tag)) {
          return new ActivityPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_pdf_carteira_0".equals(tag)) {
          return new ActivityPdfCarteiraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_carteira is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_pdf_transf_0".equals(tag)) {
          return new ActivityPdfTransfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_transf is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_pendencia_0".equals(tag)) {
          return new ActivityPendenciaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pendencia is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_perfil_0".equals(tag)) {
          return new ActivityPerfilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_perfil is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_pix_auth_methods_0".equals(tag)) {
          return new ActivityPixAuthMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pix_auth_methods is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_pix_keys_types_0".equals(tag)) {
          return new ActivityPixKeysTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pix_keys_types is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_pix_pagamento_0".equals(tag)) {
          return new ActivityPixPagamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pix_pagamento is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_pix_payment_0".equals(tag)) {
          return new ActivityPixPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pix_payment is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_possui_inten_venda_0".equals(tag)) {
          return new ActivityPossuiIntenVendaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_possui_inten_venda is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_preview_photo_0".equals(tag)) {
          return new ActivityPreviewPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_photo is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_prova_vida_0".equals(tag)) {
          return new ActivityProvaVidaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prova_vida is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_push_config_0".equals(tag)) {
          return new ActivityPushConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_config is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_qrcoder_reader_0".equals(tag)) {
          return new ActivityQrcoderReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcoder_reader is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_questionnaire_resumo_0".equals(tag)) {
          return new ActivityQuestionnaireResumoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_resumo is invalid. Received: " + tag);
      }
      // Cases 134 to 136 build three different classes from layouts that begin with the same
      // words. The code, not the name, picks the case; the tag then confirms that the view
      // matches.
      case  134: {
        if ("layout/activity_rec_facial_0".equals(tag)) {
          return new ActivityRecFacialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rec_facial is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_rec_facial_erro_0".equals(tag)) {
          return new ActivityRecFacialErroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rec_facial_erro is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/activity_rec_facial_sucesso_0".equals(tag)) {
          return new ActivityRecFacialSucessoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rec_facial_sucesso is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_register_bank_details_type_0".equals(tag)) {
          return new ActivityRegisterBankDetailsTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_bank_details_type is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_renew_cnh_location_0".equals(tag)) {
          return new ActivityRenewCnhLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_renew_cnh_location is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_rescue_values_0".equals(tag)) {
          return new ActivityRescueValuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rescue_values is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/activity_result_send_photo_0".equals(tag)) {
          return new ActivityResultSendPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_result_send_photo is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_resume_consents_0".equals(tag)) {
          return new ActivityResumeConsentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume_consents is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/activity_resumo_pagamento_0".equals(tag)) {
          return new ActivityResumoPagamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resumo_pagamento is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_schedule_details_0".equals(tag)) {
          return new ActivityScheduleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_details is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/activity_selecionar_dependentes_0".equals(tag)) {
          return new ActivitySelecionarDependentesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selecionar_dependentes is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/activity_selecionar_local_mamografia_0".equals(tag)) {
          return new ActivitySelecionarLocalMamografiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selecionar_local_mamografia is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/activity_selecione_data_0".equals(tag)) {
          return new ActivitySelecioneDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selecione_data is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/activity_selecione_hora_0".equals(tag)) {
          return new ActivitySelecioneHoraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selecione_hora is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/activity_selecione_local_0".equals(tag)) {
          return new ActivitySelecioneLocalBindingImpl(component, view);
        }
        // Case 150 is the last of this block.
        throw new IllegalArgumentException("The tag for activity_selecione_local is invalid. Received: " + tag);
      }
    }
    // Null here reports an unmatched code to getDataBinder, which returns it as is.
    return null;
  }
  /**
   * Maps layout ids in the 151-200 range to their generated binding implementations,
   * checking each layout tag on the way.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Codes 151 to 200 reach this switch. Each case either returns or throws, so no case falls
    // through into the next.
    switch(internalId) {
      // Case 151 is the first code with (internalId - 1) / 50 = 3.
      case  151: {
        if ("layout/activity_selecione_opcao_0".equals(tag)) {
          return new ActivitySelecioneOpcaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selecione_opcao is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/activity_selecione_servico_0".equals(tag)) {
          return new ActivitySelecioneServicoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selecione_servico is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/activity_selecione_veiculo_0".equals(tag)) {
          return new ActivitySelecioneVeiculoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selecione_veiculo is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/activity_selfie_0".equals(tag)) {
          return new ActivitySelfieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selfie is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/activity_show_document_pdfactivity_0".equals(tag)) {
          return new ActivityShowDocumentPdfactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_document_pdfactivity is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/activity_sub_categories_0".equals(tag)) {
          return new ActivitySubCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_categories is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/activity_success_key_pix_0".equals(tag)) {
          return new ActivitySuccessKeyPixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success_key_pix is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/activity_success_payment_0".equals(tag)) {
          return new ActivitySuccessPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success_payment is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/activity_success_request_0".equals(tag)) {
          return new ActivitySuccessRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success_request is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/activity_success_transfer_0".equals(tag)) {
          return new ActivitySuccessTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success_transfer is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/activity_success_validation_code_wallet_0".equals(tag)) {
          return new ActivitySuccessValidationCodeWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success_validation_code_wallet is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/activity_sucesso_agenda_0".equals(tag)) {
          return new ActivitySucessoAgendaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sucesso_agenda is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/activity_sucesso_agendamento_0".equals(tag)) {
          return new ActivitySucessoAgendamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sucesso_agendamento is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/activity_teste_0".equals(tag)) {
          return new ActivityTesteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teste is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/activity_traffic_fines_0".equals(tag)) {
          return new ActivityTrafficFinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_fines is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/activity_traffic_fines_detail_0".equals(tag)) {
          return new ActivityTrafficFinesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic_fines_detail is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/activity_type_address_flow_0".equals(tag)) {
          return new ActivityTypeAddressFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_type_address_flow is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/activity_type_cellphone_to_pix_0".equals(tag)) {
          return new ActivityTypeCellphoneToPixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_type_cellphone_to_pix is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/activity_type_code_received_0".equals(tag)) {
          return new ActivityTypeCodeReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_type_code_received is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/activity_type_cpf_wallet_0".equals(tag)) {
          return new ActivityTypeCpfWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_type_cpf_wallet is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/activity_type_email_to_pix_0".equals(tag)) {
          return new ActivityTypeEmailToPixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_type_email_to_pix is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/activity_type_pixkey_0".equals(tag)) {
          return new ActivityTypePixkeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_type_pixkey is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/activity_vacinacao_covid_menu_0".equals(tag)) {
          return new ActivityVacinacaoCovidMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vacinacao_covid_menu is invalid. Received: " + tag);
      }
      // Cases 174 to 177 cover four layouts with a shared prefix, each with its own tag literal
      // and class. Only the one whose tag matches exactly returns; for a mismatch in any of them
      // the result is an exception, not null.
      case  174: {
        if ("layout/activity_validador_carteirinha_0".equals(tag)) {
          return new ActivityValidadorCarteirinhaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validador_carteirinha is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/activity_validador_carteirinha_digitar_0".equals(tag)) {
          return new ActivityValidadorCarteirinhaDigitarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validador_carteirinha_digitar is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/activity_validador_carteirinha_response_0".equals(tag)) {
          return new ActivityValidadorCarteirinhaResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validador_carteirinha_response is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/activity_validador_carteirinha_result_0".equals(tag)) {
          return new ActivityValidadorCarteirinhaResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validador_carteirinha_result is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/activity_view_photo_0".equals(tag)) {
          return new ActivityViewPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_photo is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/activity_vistoria_0".equals(tag)) {
          return new ActivityVistoriaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vistoria is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/activity_waiting_list_info_0".equals(tag)) {
          return new ActivityWaitingListInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waiting_list_info is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/activity_wallet_data_menu_0".equals(tag)) {
          return new ActivityWalletDataMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_data_menu is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/activity_web_view_raw_0".equals(tag)) {
          return new ActivityWebViewRawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_raw is invalid. Received: " + tag);
      }
      // Case 184 compares layout/activity_webview_0, and case 183 above compares
      // layout/activity_web_view_raw_0. The underscore inside web_view is part of the match.
      case  184: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Case 185 is the first whose tag lacks activity_. The tag format layout/ plus name plus _0
      // is the same for every layout kind.
      case  185: {
        if ("layout/agenda_item_0".equals(tag)) {
          return new AgendaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agenda_item is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/alert_limit_cancel_0".equals(tag)) {
          return new AlertLimitCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_limit_cancel is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/calendario_adapter_0".equals(tag)) {
          return new CalendarioAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendario_adapter is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/categories_item_0".equals(tag)) {
          return new CategoriesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for categories_item is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/dialog_builder_0".equals(tag)) {
          return new DialogBuilderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_builder is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/frag_caixa_postal_0".equals(tag)) {
          return new FragCaixaPostalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_caixa_postal is invalid. Received: " + tag);
      }
      // Case 191 works like the activity cases; the fragment_ prefix is only part of the tag text
      // and gets no special treatment here.
      case  191: {
        if ("layout/fragment_agenda_0".equals(tag)) {
          return new FragmentAgendaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agenda is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_census_search_results_0".equals(tag)) {
          return new FragmentCensusSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_census_search_results is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_cin_confirma_dados_0".equals(tag)) {
          return new FragmentCinConfirmaDadosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cin_confirma_dados is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_cin_erro_0".equals(tag)) {
          return new FragmentCinErroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cin_erro is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_dependents_cin_0".equals(tag)) {
          return new FragmentDependentsCinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dependents_cin is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_details_request_0".equals(tag)) {
          return new FragmentDetailsRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_request is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_history_request_0".equals(tag)) {
          return new FragmentHistoryRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_request is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_home_native_0".equals(tag)) {
          return new FragmentHomeNativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_native is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_pesquisa_0".equals(tag)) {
          return new FragmentPesquisaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pesquisa is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/fragment_selecionar_pessoas_0".equals(tag)) {
          return new FragmentSelecionarPessoasBindingImpl(component, view);
        }
        // Case 200 closes block 3; code 201 routes to internalGetViewDataBinding4.
        throw new IllegalArgumentException("The tag for fragment_selecionar_pessoas is invalid. Received: " + tag);
      }
    }
    // A code with no case returns null, and getDataBinder returns that null unchanged.
    return null;
  }


  /**
   * Handles codes 201 to 250, built like the other blocks: check the tag string, construct the
   * BindingImpl on a match, throw IllegalArgumentException on a mismatch, and return null after
   * the switch for a code with no case.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId lies between 201 and 250 here, the values for which (internalId - 1) / 50 is 4.
    switch(internalId) {
      // Case 201 checks layout/fragment_tutoria_licensing_0. The tag keeps the underscore that the
      // constant name drops.
      case 201: {
        if ("layout/fragment_tutoria_licensing_0".equals(tag)) {
          return new FragmentTutoriaLicensingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutoria_licensing is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_tutorial_vale_dados_0".equals(tag)) {
          return new FragmentTutorialValeDadosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_vale_dados is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_vale_dados_0".equals(tag)) {
          return new FragmentValeDadosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vale_dados is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/header_census_0".equals(tag)) {
          return new HeaderCensusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_census is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/image_dialog_builder_0".equals(tag)) {
          return new ImageDialogBuilderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_dialog_builder is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_add_photo_0".equals(tag)) {
          return new ItemAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_photo is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_bonds_0".equals(tag)) {
          return new ItemBondsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonds is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_bonds_state_0".equals(tag)) {
          return new ItemBondsStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonds_state is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_caixa_postal_0".equals(tag)) {
          return new ItemCaixaPostalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_caixa_postal is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_category_list_0".equals(tag)) {
          return new ItemCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_list is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_census_0".equals(tag)) {
          return new ItemCensusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_census is invalid. Received: " + tag);
      }
      // Case 212 expects a tag that differs from case 218's only by the cin_ part. Each tag stays
      // tied to its own code through the exact literal.
      case 212: {
        if ("layout/item_cin_dependents_0".equals(tag)) {
          return new ItemCinDependentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cin_dependents is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_circle_step_view_0".equals(tag)) {
          return new ItemCircleStepViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_step_view is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_consents_0".equals(tag)) {
          return new ItemConsentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consents is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_debit_detail_0".equals(tag)) {
          return new ItemDebitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debit_detail is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_debit_parcel_0".equals(tag)) {
          return new ItemDebitParcelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debit_parcel is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_debts_payment_0".equals(tag)) {
          return new ItemDebtsPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debts_payment is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_dependents_0".equals(tag)) {
          return new ItemDependentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dependents is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_fine_parcel_0".equals(tag)) {
          return new ItemFineParcelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fine_parcel is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_forma_prestacao_etapa_0".equals(tag)) {
          return new ItemFormaPrestacaoEtapaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forma_prestacao_etapa is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_health_answer_0".equals(tag)) {
          return new ItemHealthAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_answer is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_health_quizz_cigarette_0".equals(tag)) {
          return new ItemHealthQuizzCigaretteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_quizz_cigarette is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_hepatites_ret_bc_alert_0".equals(tag)) {
          return new ItemHepatitesRetBcAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hepatites_ret_bc_alert is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_history_cidadesp_0".equals(tag)) {
          return new ItemHistoryCidadespBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_cidadesp is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_last_request_cidades_0".equals(tag)) {
          return new ItemLastRequestCidadesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_last_request_cidades is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_law_0".equals(tag)) {
          return new ItemLawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_law is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_line_0".equals(tag)) {
          return new ItemLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_resume_consent_0".equals(tag)) {
          return new ItemResumeConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resume_consent is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_search_address_0".equals(tag)) {
          return new ItemSearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_address is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_service_list_0".equals(tag)) {
          return new ItemServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_list is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_service_stage_0".equals(tag)) {
          return new ItemServiceStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_stage is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_step_0".equals(tag)) {
          return new ItemStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_step is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_taxes_service_0".equals(tag)) {
          return new ItemTaxesServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taxes_service is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_vacina_option_0".equals(tag)) {
          return new ItemVacinaOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vacina_option is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_vehicle_licensing_0".equals(tag)) {
          return new ItemVehicleLicensingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_licensing is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_wallet_menu_0".equals(tag)) {
          return new ItemWalletMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_menu is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/menu_images_options_0".equals(tag)) {
          return new MenuImagesOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_images_options is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/notification_detail_fragment_0".equals(tag)) {
          return new NotificationDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_detail_fragment is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/pdf_viewer_0".equals(tag)) {
          return new PdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_viewer is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/schedule_item_0".equals(tag)) {
          return new ScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_item is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/schedule_location_item_0".equals(tag)) {
          return new ScheduleLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_location_item is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/schedule_service_item_0".equals(tag)) {
          return new ScheduleServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_service_item is invalid. Received: " + tag);
      }
      // Case 243 matches layout/schedulte_time_item_0 exactly as spelled here. A tag spelled any
      // other way fails this check and throws.
      case 243: {
        if ("layout/schedulte_time_item_0".equals(tag)) {
          return new SchedulteTimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedulte_time_item is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/view_city_header_0".equals(tag)) {
          return new ViewCityHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_city_header is invalid. Received: " + tag);
      }
      // Cases 245 to 250 form the part of the transplant group handled in block 4. Its seventh
      // member, code 251, is checked in internalGetViewDataBinding5 because of the division rule.
      case 245: {
        if ("layout/view_cornea_transplant_0".equals(tag)) {
          return new ViewCorneaTransplantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cornea_transplant is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/view_heart_transplant_0".equals(tag)) {
          return new ViewHeartTransplantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_heart_transplant is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/view_kidney_transplant_0".equals(tag)) {
          return new ViewKidneyTransplantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_kidney_transplant is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/view_liver_transplant_0".equals(tag)) {
          return new ViewLiverTransplantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_liver_transplant is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/view_lung_transplant_0".equals(tag)) {
          return new ViewLungTransplantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lung_transplant is invalid. Received: " + tag);
      }
      // Case 250 is the top of block 4; code 251 goes to internalGetViewDataBinding5.
      case 250: {
        if ("layout/view_pancreas_kidney_transplant_0".equals(tag)) {
          return new ViewPancreasKidneyTransplantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pancreas_kidney_transplant is invalid. Received: " + tag);
      }
    }
    // Null for unmatched codes, returned unchanged by getDataBinder.
    return null;
  }

  /**
   * Handles internal ids 251 to 263, the last and partly filled block. Ids 264 to 300 would also
   * route here and fall through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only codes 251 to 263 have cases. All of them are positive and fit in this block because
    // (263 - 1) / 50 = 5.
    switch(internalId) {
      // Case 251 is the first of this block: (251 - 1) / 50 = 5.
      case 251: {
        if ("layout/view_pancreas_transplant_0".equals(tag)) {
          return new ViewPancreasTransplantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pancreas_transplant is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/view_redirect_button_0".equals(tag)) {
          return new ViewRedirectButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_redirect_button is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/wallet_extract_date_item_0".equals(tag)) {
          return new WalletExtractDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_extract_date_item is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/wallet_extract_item_0".equals(tag)) {
          return new WalletExtractItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_extract_item is invalid. Received: " + tag);
      }
      // Case 255 begins the activity layouts numbered after the wallet items. Routing depends only
      // on the number, so they share this method with view and item layouts.
      case 255: {
        if ("layout/activity_blood_center_list_0".equals(tag)) {
          return new ActivityBloodCenterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_center_list is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/activity_blood_center_select_location_0".equals(tag)) {
          return new ActivityBloodCenterSelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blood_center_select_location is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/activity_buscar_regiao_0".equals(tag)) {
          return new ActivityBuscarRegiaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buscar_regiao is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/activity_locais_tratamento_0".equals(tag)) {
          return new ActivityLocaisTratamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_locais_tratamento is invalid. Received: " + tag);
      }
      // Case 259 checks layout/activity_resumo_0, while code 143 checks
      // layout/activity_resumo_pagamento_0 in block 2. The shorter tag matches neither the longer
      // one nor its code.
      case 259: {
        if ("layout/activity_resumo_0".equals(tag)) {
          return new ActivityResumoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resumo is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/activity_vida_sem_nicotina_home_0".equals(tag)) {
          return new ActivityVidaSemNicotinaHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vida_sem_nicotina_home is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_view_pager_step_0".equals(tag)) {
          return new ItemViewPagerStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_pager_step is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/view_pager_steps_0".equals(tag)) {
          return new ViewPagerStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pager_steps is invalid. Received: " + tag);
      }
      // Case 263 is the highest code in the class and the last case of the last block.
      case 263: {
        if ("layout/activity_questionnaire_0".equals(tag)) {
          return new ActivityQuestionnaireBindingImpl(component, view);
        }
        // Like every other mismatch, this throw hands the caller an IllegalArgumentException
        // rather than null, so a wrong tag on a mapped layout is reported instead of skipped.
        throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
      }
    }
    // Reached for any id in this block above 263.
    return null;
  }

  /**
   * Entry point for a single inflated view. It turns layoutId into a code, requires a tag for
   * known layouts, and sends the code to one of six block methods. An unknown layoutId returns
   * null without the view's tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get does a binary search over the sorted keys. A layoutId that was never put
    // yields 0 rather than an exception.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes go further. The miss value 0 skips straight to the final null.
    if (internalId > 0) {
      // The tag is read only after layoutId is known to be mapped, so a view whose layout is
      // absent from the table may lack a tag without any error.
      Object tag = view.getTag();
      if (tag == null) {
        // A known layout without a tag is treated as a hard error, RuntimeException rather than
        // null. Because the tag passed on is therefore non-null, each case's equals check and
        // message concatenation work on a real object.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into blocks of 50 per lookup method
      switch ((internalId - 1) / 50) {
        // Block 0 takes codes 1 to 50: code 1 gives (1 - 1) / 50 = 0, and code 50 gives 49 / 50 =
        // 0 in integer division.
        case 0:  {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block 1 takes codes 51 to 100; for example, code 75 gives 74 / 50 = 1.
        case 1:  {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Block 2 takes codes 101 to 150; for example, code 107 gives 106 / 50 = 2, the path of
        // the activity_main example.
        case 2:  {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Block 3 takes codes 151 to 200; for example, code 200 gives 199 / 50 = 3.
        case 3:  {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        // Block 4 takes codes 201 to 250; for example, code 201 gives 200 / 50 = 4.
        case 4:  {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
        // Block 5 takes codes 251 to 300; the highest code, 263, gives 262 / 50 = 5. A code of 301
        // or more would match no case here and reach the final null.
        case 5:  {
          return internalGetViewDataBinding5(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown layoutId, or when a block method returns null for a code without a
    // case.
    return null;
  }

  /**
   * Overload for several root views. It looks up the code and checks the tag of views[0], then
   * returns null. No binding class is constructed on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read past
    // the end of the array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload: 0 for a layoutId that was never put.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a known layout triggers the tag check; an unknown layoutId leaves the views unread.
    if (internalId > 0) {
        // Only the first view's tag is inspected, and views[1] onward are not read. A null element
        // at views[0] makes the getTag call throw NullPointerException.
        if(views[0].getTag() == null) {
          // The message and exception type match the single-view overload, so a missing tag fails
          // the same way through either entry point.
          throw new RuntimeException("view must have a tag");
        }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Turns a tag string such as layout/activity_main_0 back into its R.layout value, the same kind
   * of value both getDataBinder overloads take as layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is used. HashMap.get would accept null, but the
    // answer would still be 0, because no key put here is null.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, so its 263 puts run on the first
    // getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0; a hit is unboxed from Integer. Example:
    // layout/activity_main_0 returns R.layout.activity_main, while layout/activity_main_1 returns
    // 0 because only the _0 form is stored.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a numeric id, or null when the id has no entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Ids 0 to 127 are all present: 0 gives _all,
    // 127 gives walletMenu, and 128 or -1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Null is returned as is. Unlike getLayoutId there is no fallback value, so callers must
    // handle a null name.
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Each call builds a new list holding new mapper
   * instances, so no two calls return the same objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first entry is the androidx base adapters mapper, created through its no-argument
    // constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is a class from another package with the same simple name,
    // DataBinderMapperImpl. The fully qualified names keep it apart from this class and from the
    // base adapters mapper.
    result.add(new com.welvifen.bccfacelib.DataBinderMapperImpl());
    return result;
  }


  // Maps layout resource keys to their layout ids.
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 263 equals the number of entries put below. HashMap rounds it up to a
     * 512-slot table, whose threshold at the default 0.75 load factor is 384, so filling all 263
     * entries never resizes it. If entries are added or removed, this number no longer matches
     * the count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(263);

    static {
      // Each key is the same string that a switch case compares view.getTag() against, and each
      // value is the R.layout value for that layout. Together with INTERNAL_LAYOUT_ID_LOOKUP this
      // forms a round trip: tag to layoutId here, then layoutId to code to binding in
      // getDataBinder.
      sKeys.put("layout/activity_add_email_0", R.layout.activity_add_email);
      sKeys.put("layout/activity_add_photos_0", R.layout.activity_add_photos);
      sKeys.put("layout/activity_adicionar_dependents_0", R.layout.activity_adicionar_dependents);
      sKeys.put("layout/activity_agendar_prodesp_0", R.layout.activity_agendar_prodesp);
      sKeys.put("layout/activity_allow_camera_0", R.layout.activity_allow_camera);
      sKeys.put("layout/activity_allow_location_0", R.layout.activity_allow_location);
      sKeys.put("layout/activity_allow_storage_0", R.layout.activity_allow_storage);
      sKeys.put("layout/activity_alteracao_dados_comprador_0", R.layout.activity_alteracao_dados_comprador);
      sKeys.put("layout/activity_alteracao_endereco_0", R.layout.activity_alteracao_endereco);
      sKeys.put("layout/activity_another_vehicle_0", R.layout.activity_another_vehicle);
      sKeys.put("layout/activity_ass_doc_0", R.layout.activity_ass_doc);
      sKeys.put("layout/activity_atend_libras_0", R.layout.activity_atend_libras);
      sKeys.put("layout/activity_authorization_0", R.layout.activity_authorization);
      sKeys.put("layout/activity_bank_account_form_0", R.layout.activity_bank_account_form);
      sKeys.put("layout/activity_bank_details_0", R.layout.activity_bank_details);
      sKeys.put("layout/activity_bonds_0", R.layout.activity_bonds);
      sKeys.put("layout/activity_busca_0", R.layout.activity_busca);
      sKeys.put("layout/activity_buscar_proximo_0", R.layout.activity_buscar_proximo);
      sKeys.put("layout/activity_cadastro_mamografia_0", R.layout.activity_cadastro_mamografia);
      sKeys.put("layout/activity_caixa_postal_agendamento_cancelado_0", R.layout.activity_caixa_postal_agendamento_cancelado);
      sKeys.put("layout/activity_carteira_0", R.layout.activity_carteira);
      sKeys.put("layout/activity_carteira_funcional_0", R.layout.activity_carteira_funcional);
      sKeys.put("layout/activity_carteira_funcional_aviso_tirar_foto_0", R.layout.activity_carteira_funcional_aviso_tirar_foto);
      sKeys.put("layout/activity_carteira_funcional_estadual_0", R.layout.activity_carteira_funcional_estadual);
      sKeys.put("layout/activity_carteira_lista_ciptea_0", R.layout.activity_carteira_lista_ciptea);
      sKeys.put("layout/activity_carteirinha_aluno_0", R.layout.activity_carteirinha_aluno);
      sKeys.put("layout/activity_carteirinha_iamp_0", R.layout.activity_carteirinha_iamp);
      sKeys.put("layout/activity_choose_location_0", R.layout.activity_choose_location);
      sKeys.put("layout/activity_choose_vehicle_0", R.layout.activity_choose_vehicle);
      sKeys.put("layout/activity_compra_veiculo_0", R.layout.activity_compra_veiculo);
      sKeys.put("layout/activity_comprovante_vacinacao_0", R.layout.activity_comprovante_vacinacao);
      sKeys.put("layout/activity_conclusao_0", R.layout.activity_conclusao);
      sKeys.put("layout/activity_conf_agendamento_0", R.layout.activity_conf_agendamento);
      sKeys.put("layout/activity_conf_vistoria_0", R.layout.activity_conf_vistoria);
      sKeys.put("layout/activity_conferir_dados_0", R.layout.activity_conferir_dados);
      sKeys.put("layout/activity_configs_0", R.layout.activity_configs);
      sKeys.put("layout/activity_confirm_transfer_0", R.layout.activity_confirm_transfer);
      sKeys.put("layout/activity_confirma_dados_cin_0", R.layout.activity_confirma_dados_cin);
      sKeys.put("layout/activity_confirmacao_0", R.layout.activity_confirmacao);
      sKeys.put("layout/activity_confirmar_assinatura_0", R.layout.activity_confirmar_assinatura);
      sKeys.put("layout/activity_confirme_agendamento_0", R.layout.activity_confirme_agendamento);
      sKeys.put("layout/activity_consulta_agendamento_0", R.layout.activity_consulta_agendamento);
      sKeys.put("layout/activity_consulta_agendamentos_0", R.layout.activity_consulta_agendamentos);
      sKeys.put("layout/activity_dados_comprador_0", R.layout.activity_dados_comprador);
      sKeys.put("layout/activity_dados_pagamento_0", R.layout.activity_dados_pagamento);
      sKeys.put("layout/activity_dados_veiculo_0", R.layout.activity_dados_veiculo);
      sKeys.put("layout/activity_data_agendamento_0", R.layout.activity_data_agendamento);
      sKeys.put("layout/activity_declaracao_endereco_0", R.layout.activity_declaracao_endereco);
      sKeys.put("layout/activity_dependents_form_0", R.layout.activity_dependents_form);
      sKeys.put("layout/activity_details_debits_parcel_0", R.layout.activity_details_debits_parcel);
      // The key is the case 51 tag literal and the value is the key of code 51's put. A layoutId
      // returned from here therefore routes straight back to case 51.
      sKeys.put("layout/activity_details_licensing_coast_0", R.layout.activity_details_licensing_coast);
      sKeys.put("layout/activity_details_services_0", R.layout.activity_details_services);
      sKeys.put("layout/activity_detalhe_consulta_agendamento_0", R.layout.activity_detalhe_consulta_agendamento);
      sKeys.put("layout/activity_detalhe_historico_0", R.layout.activity_detalhe_historico);
      sKeys.put("layout/activity_disable_gps_0", R.layout.activity_disable_gps);
      sKeys.put("layout/activity_empty_consents_0", R.layout.activity_empty_consents);
      sKeys.put("layout/activity_enable_partners_0", R.layout.activity_enable_partners);
      sKeys.put("layout/activity_erro_biometria_0", R.layout.activity_erro_biometria);
      sKeys.put("layout/activity_erro_enotariado_0", R.layout.activity_erro_enotariado);
      sKeys.put("layout/activity_erro_functional_card_0", R.layout.activity_erro_functional_card);
      sKeys.put("layout/activity_erro_placa_0", R.layout.activity_erro_placa);
      sKeys.put("layout/activity_erro_recad_0", R.layout.activity_erro_recad);
      sKeys.put("layout/activity_erro_restricao_0", R.layout.activity_erro_restricao);
      sKeys.put("layout/activity_error_certified_vaccination_0", R.layout.activity_error_certified_vaccination);
      sKeys.put("layout/activity_error_cin_0", R.layout.activity_error_cin);
      sKeys.put("layout/activity_error_payment_pix_0", R.layout.activity_error_payment_pix);
      sKeys.put("layout/activity_error_schedule_blocked_0", R.layout.activity_error_schedule_blocked);
      sKeys.put("layout/activity_error_schedule_existent_0", R.layout.activity_error_schedule_existent);
      sKeys.put("layout/activity_error_schedule_limit_0", R.layout.activity_error_schedule_limit);
      sKeys.put("layout/activity_error_screen_licensing_0", R.layout.activity_error_screen_licensing);
      sKeys.put("layout/activity_error_screen_wallet_0", R.layout.activity_error_screen_wallet);
      sKeys.put("layout/activity_esc_prest_pagamento_0", R.layout.activity_esc_prest_pagamento);
      sKeys.put("layout/activity_espera_transplante_0", R.layout.activity_espera_transplante);
      sKeys.put("layout/activity_exigencias_mamografia_0", R.layout.activity_exigencias_mamografia);
      sKeys.put("layout/activity_extract_api_access_0", R.layout.activity_extract_api_access);
      sKeys.put("layout/activity_extract_wallet_0", R.layout.activity_extract_wallet);
      sKeys.put("layout/activity_facial_detector_wallet_0", R.layout.activity_facial_detector_wallet);
      sKeys.put("layout/activity_follow_up_details_0", R.layout.activity_follow_up_details);
      sKeys.put("layout/activity_follow_up_list_0", R.layout.activity_follow_up_list);
      sKeys.put("layout/activity_foto_carteira_funcional_enviar_0", R.layout.activity_foto_carteira_funcional_enviar);
      sKeys.put("layout/activity_frequencia_0", R.layout.activity_frequencia);
      sKeys.put("layout/activity_generate_document_0", R.layout.activity_generate_document);
      sKeys.put("layout/activity_health_quizz_0", R.layout.activity_health_quizz);
      sKeys.put("layout/activity_health_quizz_summary_0", R.layout.activity_health_quizz_summary);
      sKeys.put("layout/activity_health_services_0", R.layout.activity_health_services);
      sKeys.put("layout/activity_health_services_location_0", R.layout.activity_health_services_location);
      sKeys.put("layout/activity_health_services_location_list_0", R.layout.activity_health_services_location_list);
      sKeys.put("layout/activity_hepatite_ret_bc_0", R.layout.activity_hepatite_ret_bc);
      sKeys.put("layout/activity_hepatite_ret_med_bc_advice_0", R.layout.activity_hepatite_ret_med_bc_advice);
      sKeys.put("layout/activity_home_cin_0", R.layout.activity_home_cin);
      sKeys.put("layout/activity_home_mamografia_0", R.layout.activity_home_mamografia);
      sKeys.put("layout/activity_home_recad_0", R.layout.activity_home_recad);
      sKeys.put("layout/activity_home_transf_0", R.layout.activity_home_transf);
      sKeys.put("layout/activity_home_transf_comprador_0", R.layout.activity_home_transf_comprador);
      sKeys.put("layout/activity_horario_agendamento_0", R.layout.activity_horario_agendamento);
      sKeys.put("layout/activity_informar_data_0", R.layout.activity_informar_data);
      sKeys.put("layout/activity_informar_telefone_0", R.layout.activity_informar_telefone);
      sKeys.put("layout/activity_iniciar_pagamento_0", R.layout.activity_iniciar_pagamento);
      sKeys.put("layout/activity_inten_venda_presen_0", R.layout.activity_inten_venda_presen);
      // These key strings match the switch-case literals character for character. If one side is
      // edited without the other, getLayoutId and getDataBinder no longer agree about that layout.
      sKeys.put("layout/activity_lista_cart_aluno_0", R.layout.activity_lista_cart_aluno);
      sKeys.put("layout/activity_lista_cart_iamp_0", R.layout.activity_lista_cart_iamp);
      sKeys.put("layout/activity_lista_doc_0", R.layout.activity_lista_doc);
      sKeys.put("layout/activity_lista_locais_mamografia_0", R.layout.activity_lista_locais_mamografia);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_info_0", R.layout.activity_login_info);
      sKeys.put("layout/activity_low_seal_wallet_0", R.layout.activity_low_seal_wallet);
      // Round-trip example: getLayoutId with layout/activity_main_0 returns
      // R.layout.activity_main, which getDataBinder maps to code 107 and then to
      // ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_nao_possui_selo_0", R.layout.activity_nao_possui_selo);
      sKeys.put("layout/activity_no_oncology_requests_0", R.layout.activity_no_oncology_requests);
      sKeys.put("layout/activity_not_join_0", R.layout.activity_not_join);
      sKeys.put("layout/activity_onboarding1_0", R.layout.activity_onboarding1);
      sKeys.put("layout/activity_onboarding2_0", R.layout.activity_onboarding2);
      sKeys.put("layout/activity_onboarding3_0", R.layout.activity_onboarding3);
      sKeys.put("layout/activity_oncology_regulation_list_0", R.layout.activity_oncology_regulation_list);
      sKeys.put("layout/activity_pagamento_0", R.layout.activity_pagamento);
      sKeys.put("layout/activity_pagamento_enotariado_0", R.layout.activity_pagamento_enotariado);
      sKeys.put("layout/activity_payment_pix_error_0", R.layout.activity_payment_pix_error);
      sKeys.put("layout/activity_pdf_0", R.layout.activity_pdf);
      sKeys.put("layout/activity_pdf_carteira_0", R.layout.activity_pdf_carteira);
      sKeys.put("layout/activity_pdf_transf_0", R.layout.activity_pdf_transf);
      sKeys.put("layout/activity_pendencia_0", R.layout.activity_pendencia);
      sKeys.put("layout/activity_perfil_0", R.layout.activity_perfil);
      sKeys.put("layout/activity_pix_auth_methods_0", R.layout.activity_pix_auth_methods);
      sKeys.put("layout/activity_pix_keys_types_0", R.layout.activity_pix_keys_types);
      sKeys.put("layout/activity_pix_pagamento_0", R.layout.activity_pix_pagamento);
      sKeys.put("layout/activity_pix_payment_0", R.layout.activity_pix_payment);
      sKeys.put("layout/activity_possui_inten_venda_0", R.layout.activity_possui_inten_venda);
      sKeys.put("layout/activity_preview_photo_0", R.layout.activity_preview_photo);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_prova_vida_0", R.layout.activity_prova_vida);
      sKeys.put("layout/activity_push_config_0", R.layout.activity_push_config);
      sKeys.put("layout/activity_qrcoder_reader_0", R.layout.activity_qrcoder_reader);
      // layout/activity_questionnaire_resumo_0 and the last key, layout/activity_questionnaire_0,
      // are different strings, so HashMap keeps both entries side by side.
      sKeys.put("layout/activity_questionnaire_resumo_0", R.layout.activity_questionnaire_resumo);
      sKeys.put("layout/activity_rec_facial_0", R.layout.activity_rec_facial);
      sKeys.put("layout/activity_rec_facial_erro_0", R.layout.activity_rec_facial_erro);
      sKeys.put("layout/activity_rec_facial_sucesso_0", R.layout.activity_rec_facial_sucesso);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_bank_details_type_0", R.layout.activity_register_bank_details_type);
      sKeys.put("layout/activity_renew_cnh_location_0", R.layout.activity_renew_cnh_location);
      sKeys.put("layout/activity_rescue_values_0", R.layout.activity_rescue_values);
      sKeys.put("layout/activity_result_send_photo_0", R.layout.activity_result_send_photo);
      sKeys.put("layout/activity_resume_consents_0", R.layout.activity_resume_consents);
      sKeys.put("layout/activity_resumo_pagamento_0", R.layout.activity_resumo_pagamento);
      sKeys.put("layout/activity_schedule_details_0", R.layout.activity_schedule_details);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_selecionar_dependentes_0", R.layout.activity_selecionar_dependentes);
      sKeys.put("layout/activity_selecionar_local_mamografia_0", R.layout.activity_selecionar_local_mamografia);
      sKeys.put("layout/activity_selecione_data_0", R.layout.activity_selecione_data);
      sKeys.put("layout/activity_selecione_hora_0", R.layout.activity_selecione_hora);
      sKeys.put("layout/activity_selecione_local_0", R.layout.activity_selecione_local);
      sKeys.put("layout/activity_selecione_opcao_0", R.layout.activity_selecione_opcao);
      sKeys.put("layout/activity_selecione_servico_0", R.layout.activity_selecione_servico);
      sKeys.put("layout/activity_selecione_veiculo_0", R.layout.activity_selecione_veiculo);
      sKeys.put("layout/activity_selfie_0", R.layout.activity_selfie);
      // The key spells the layout exactly as the resource is named, pdfactivity included. A tag
      // built any other way returns 0 from getLayoutId.
      sKeys.put("layout/activity_show_document_pdfactivity_0", R.layout.activity_show_document_pdfactivity);
      sKeys.put("layout/activity_sub_categories_0", R.layout.activity_sub_categories);
      sKeys.put("layout/activity_success_key_pix_0", R.layout.activity_success_key_pix);
      sKeys.put("layout/activity_success_payment_0", R.layout.activity_success_payment);
      sKeys.put("layout/activity_success_request_0", R.layout.activity_success_request);
      sKeys.put("layout/activity_success_transfer_0", R.layout.activity_success_transfer);
      sKeys.put("layout/activity_success_validation_code_wallet_0", R.layout.activity_success_validation_code_wallet);
      sKeys.put("layout/activity_sucesso_agenda_0", R.layout.activity_sucesso_agenda);
      sKeys.put("layout/activity_sucesso_agendamento_0", R.layout.activity_sucesso_agendamento);
      sKeys.put("layout/activity_teste_0", R.layout.activity_teste);
      sKeys.put("layout/activity_traffic_fines_0", R.layout.activity_traffic_fines);
      sKeys.put("layout/activity_traffic_fines_detail_0", R.layout.activity_traffic_fines_detail);
      sKeys.put("layout/activity_type_address_flow_0", R.layout.activity_type_address_flow);
      sKeys.put("layout/activity_type_cellphone_to_pix_0", R.layout.activity_type_cellphone_to_pix);
      sKeys.put("layout/activity_type_code_received_0", R.layout.activity_type_code_received);
      sKeys.put("layout/activity_type_cpf_wallet_0", R.layout.activity_type_cpf_wallet);
      sKeys.put("layout/activity_type_email_to_pix_0", R.layout.activity_type_email_to_pix);
      sKeys.put("layout/activity_type_pixkey_0", R.layout.activity_type_pixkey);
      sKeys.put("layout/activity_vacinacao_covid_menu_0", R.layout.activity_vacinacao_covid_menu);
      sKeys.put("layout/activity_validador_carteirinha_0", R.layout.activity_validador_carteirinha);
      sKeys.put("layout/activity_validador_carteirinha_digitar_0", R.layout.activity_validador_carteirinha_digitar);
      sKeys.put("layout/activity_validador_carteirinha_response_0", R.layout.activity_validador_carteirinha_response);
      sKeys.put("layout/activity_validador_carteirinha_result_0", R.layout.activity_validador_carteirinha_result);
      sKeys.put("layout/activity_view_photo_0", R.layout.activity_view_photo);
      sKeys.put("layout/activity_vistoria_0", R.layout.activity_vistoria);
      sKeys.put("layout/activity_waiting_list_info_0", R.layout.activity_waiting_list_info);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_data_menu_0", R.layout.activity_wallet_data_menu);
      sKeys.put("layout/activity_web_view_raw_0", R.layout.activity_web_view_raw);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/agenda_item_0", R.layout.agenda_item);
      sKeys.put("layout/alert_limit_cancel_0", R.layout.alert_limit_cancel);
      sKeys.put("layout/calendario_adapter_0", R.layout.calendario_adapter);
      sKeys.put("layout/categories_item_0", R.layout.categories_item);
      sKeys.put("layout/dialog_builder_0", R.layout.dialog_builder);
      sKeys.put("layout/frag_caixa_postal_0", R.layout.frag_caixa_postal);
      sKeys.put("layout/fragment_agenda_0", R.layout.fragment_agenda);
      sKeys.put("layout/fragment_census_search_results_0", R.layout.fragment_census_search_results);
      sKeys.put("layout/fragment_cin_confirma_dados_0", R.layout.fragment_cin_confirma_dados);
      sKeys.put("layout/fragment_cin_erro_0", R.layout.fragment_cin_erro);
      sKeys.put("layout/fragment_dependents_cin_0", R.layout.fragment_dependents_cin);
      sKeys.put("layout/fragment_details_request_0", R.layout.fragment_details_request);
      sKeys.put("layout/fragment_history_request_0", R.layout.fragment_history_request);
      sKeys.put("layout/fragment_home_native_0", R.layout.fragment_home_native);
      sKeys.put("layout/fragment_pesquisa_0", R.layout.fragment_pesquisa);
      sKeys.put("layout/fragment_selecionar_pessoas_0", R.layout.fragment_selecionar_pessoas);
      // The key keeps fragment_tutoria_licensing with its underscore, matching the tag check in
      // case 201.
      sKeys.put("layout/fragment_tutoria_licensing_0", R.layout.fragment_tutoria_licensing);
      sKeys.put("layout/fragment_tutorial_vale_dados_0", R.layout.fragment_tutorial_vale_dados);
      sKeys.put("layout/fragment_vale_dados_0", R.layout.fragment_vale_dados);
      // Keys without the activity_ prefix sit in the same map as the rest. HashMap hashes the
      // whole string, so the prefix has no effect on lookup.
      sKeys.put("layout/header_census_0", R.layout.header_census);
      sKeys.put("layout/image_dialog_builder_0", R.layout.image_dialog_builder);
      sKeys.put("layout/item_add_photo_0", R.layout.item_add_photo);
      sKeys.put("layout/item_bonds_0", R.layout.item_bonds);
      sKeys.put("layout/item_bonds_state_0", R.layout.item_bonds_state);
      sKeys.put("layout/item_caixa_postal_0", R.layout.item_caixa_postal);
      sKeys.put("layout/item_category_list_0", R.layout.item_category_list);
      sKeys.put("layout/item_census_0", R.layout.item_census);
      sKeys.put("layout/item_cin_dependents_0", R.layout.item_cin_dependents);
      sKeys.put("layout/item_circle_step_view_0", R.layout.item_circle_step_view);
      sKeys.put("layout/item_consents_0", R.layout.item_consents);
      sKeys.put("layout/item_debit_detail_0", R.layout.item_debit_detail);
      sKeys.put("layout/item_debit_parcel_0", R.layout.item_debit_parcel);
      sKeys.put("layout/item_debts_payment_0", R.layout.item_debts_payment);
      sKeys.put("layout/item_dependents_0", R.layout.item_dependents);
      sKeys.put("layout/item_fine_parcel_0", R.layout.item_fine_parcel);
      sKeys.put("layout/item_forma_prestacao_etapa_0", R.layout.item_forma_prestacao_etapa);
      sKeys.put("layout/item_health_answer_0", R.layout.item_health_answer);
      sKeys.put("layout/item_health_quizz_cigarette_0", R.layout.item_health_quizz_cigarette);
      sKeys.put("layout/item_hepatites_ret_bc_alert_0", R.layout.item_hepatites_ret_bc_alert);
      sKeys.put("layout/item_history_cidadesp_0", R.layout.item_history_cidadesp);
      sKeys.put("layout/item_last_request_cidades_0", R.layout.item_last_request_cidades);
      sKeys.put("layout/item_law_0", R.layout.item_law);
      sKeys.put("layout/item_line_0", R.layout.item_line);
      sKeys.put("layout/item_resume_consent_0", R.layout.item_resume_consent);
      sKeys.put("layout/item_search_address_0", R.layout.item_search_address);
      sKeys.put("layout/item_service_list_0", R.layout.item_service_list);
      sKeys.put("layout/item_service_stage_0", R.layout.item_service_stage);
      sKeys.put("layout/item_step_0", R.layout.item_step);
      sKeys.put("layout/item_taxes_service_0", R.layout.item_taxes_service);
      sKeys.put("layout/item_vacina_option_0", R.layout.item_vacina_option);
      sKeys.put("layout/item_vehicle_licensing_0", R.layout.item_vehicle_licensing);
      sKeys.put("layout/item_wallet_menu_0", R.layout.item_wallet_menu);
      sKeys.put("layout/menu_images_options_0", R.layout.menu_images_options);
      sKeys.put("layout/notification_detail_fragment_0", R.layout.notification_detail_fragment);
      sKeys.put("layout/pdf_viewer_0", R.layout.pdf_viewer);
      sKeys.put("layout/schedule_item_0", R.layout.schedule_item);
      sKeys.put("layout/schedule_location_item_0", R.layout.schedule_location_item);
      sKeys.put("layout/schedule_service_item_0", R.layout.schedule_service_item);
      // Stored with the schedulte spelling, the same as the case 243 literal. A lookup under any
      // other spelling returns 0.
      sKeys.put("layout/schedulte_time_item_0", R.layout.schedulte_time_item);
      sKeys.put("layout/view_city_header_0", R.layout.view_city_header);
      sKeys.put("layout/view_cornea_transplant_0", R.layout.view_cornea_transplant);
      sKeys.put("layout/view_heart_transplant_0", R.layout.view_heart_transplant);
      sKeys.put("layout/view_kidney_transplant_0", R.layout.view_kidney_transplant);
      sKeys.put("layout/view_liver_transplant_0", R.layout.view_liver_transplant);
      sKeys.put("layout/view_lung_transplant_0", R.layout.view_lung_transplant);
      sKeys.put("layout/view_pancreas_kidney_transplant_0", R.layout.view_pancreas_kidney_transplant);
      sKeys.put("layout/view_pancreas_transplant_0", R.layout.view_pancreas_transplant);
      sKeys.put("layout/view_redirect_button_0", R.layout.view_redirect_button);
      sKeys.put("layout/wallet_extract_date_item_0", R.layout.wallet_extract_date_item);
      sKeys.put("layout/wallet_extract_item_0", R.layout.wallet_extract_item);
      sKeys.put("layout/activity_blood_center_list_0", R.layout.activity_blood_center_list);
      sKeys.put("layout/activity_blood_center_select_location_0", R.layout.activity_blood_center_select_location);
      sKeys.put("layout/activity_buscar_regiao_0", R.layout.activity_buscar_regiao);
      sKeys.put("layout/activity_locais_tratamento_0", R.layout.activity_locais_tratamento);
      // layout/activity_resumo_0 and layout/activity_resumo_pagamento_0 are distinct keys, so each
      // resolves to its own R.layout value.
      sKeys.put("layout/activity_resumo_0", R.layout.activity_resumo);
      sKeys.put("layout/activity_vida_sem_nicotina_home_0", R.layout.activity_vida_sem_nicotina_home);
      sKeys.put("layout/item_view_pager_step_0", R.layout.item_view_pager_step);
      // HashMap.put with an existing key replaces the old value. A duplicated tag string here
      // would leave only the later layout reachable from getLayoutId.
      sKeys.put("layout/view_pager_steps_0", R.layout.view_pager_steps);
      // This is the last of the 263 entries that the initial capacity was sized for. Any layout
      // added after it grows the map beyond that count.
      sKeys.put("layout/activity_questionnaire_0", R.layout.activity_questionnaire);
    }
  }

  // Table mapping binding variable ids to their names.
  private static class InnerBrLookup {
    /**
     * Capacity 128 equals the 128 ids put below, 0 through 127, so filling it needs no growth.
     * Only convertBrIdToString reads this field, so these puts run on its first call.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(128);

    static {
      // Id 0 maps to _all, the only name here that starts with an underscore. It is an ordinary
      // entry and is returned like any other.
      sKeys.put(0, "_all");
      // Each id is one more than the last, so keys arrive already sorted and SparseArray adds each
      // put after the existing entries instead of shifting them.
      sKeys.put(1, "actionWhite");
      sKeys.put(2, "addCalendar");
      sKeys.put(3, "addDependents");
      sKeys.put(4, "addWallet");
      sKeys.put(5, "address");
      sKeys.put(6, "addressLine");
      sKeys.put(7, "agendaItem");
      sKeys.put(8, "agendarItem");
      sKeys.put(9, "allow");
      sKeys.put(10, "amountText");
      sKeys.put(11, "anotherVehicle");
      sKeys.put(12, "avancar");
      sKeys.put(13, "avance");
      sKeys.put(14, "back");
      sKeys.put(15, "backHome");
      sKeys.put(16, "backInitial");
      sKeys.put(17, "bonds");
      sKeys.put(18, "cancel");
      sKeys.put(19, "categories");
      // Ids 19 and 20 hold categories and category, two separate names. A caller asking for 20
      // gets the singular form.
      sKeys.put(20, "category");
      sKeys.put(21, "changeLanguage");
      sKeys.put(22, "chooseExternalClinic");
      sKeys.put(23, "chooseInternalClinic");
      sKeys.put(24, "close");
      sKeys.put(25, "comoChegar");
      sKeys.put(26, "conclude");
      sKeys.put(27, "confirm");
      sKeys.put(28, "consent");
      sKeys.put(29, "continuar");
      sKeys.put(30, "copyCode");
      sKeys.put(31, "data");
      sKeys.put(32, "debit");
      sKeys.put(33, "debts");
      sKeys.put(34, "delete");
      sKeys.put(35, "dependents");
      sKeys.put(36, "detail");
      sKeys.put(37, "downloadDocument");
      sKeys.put(38, "editAccount");
      sKeys.put(39, "editPix");
      sKeys.put(40, "enableAll");
      sKeys.put(41, "endProcess");
      sKeys.put(42, "errorMessage");
      sKeys.put(43, "errorTitle");
      sKeys.put(44, "expandQrCode");
      sKeys.put(45, "extract");
      sKeys.put(46, "faceValidation");
      sKeys.put(47, "filterDates");
      sKeys.put(48, "filterTypes");
      // Id 49 maps to find_code, which uses an underscore where the other names do not. The string
      // is returned exactly as stored.
      sKeys.put(49, "find_code");
      sKeys.put(50, "finish");
      sKeys.put(51, "followUp");
      sKeys.put(52, "generate");
      sKeys.put(53, "generateAgain");
      sKeys.put(54, "getScheduleClick");
      sKeys.put(55, "goToGovBR");
      sKeys.put(56, "goToOrgan");
      sKeys.put(57, "goToSearch");
      sKeys.put(58, "goToSign");
      sKeys.put(59, "history");
      // Ids 60 to 63 hold names that start with is. Like every entry, they are plain strings, and
      // the lookup attaches no meaning to the prefix.
      sKeys.put(60, "isActive");
      sKeys.put(61, "isCompleted");
      sKeys.put(62, "isDependent");
      sKeys.put(63, "isRescue");
      sKeys.put(64, "itemClick");
      sKeys.put(65, "message");
      sKeys.put(66, "newScheduleClick");
      sKeys.put(67, "nomeComprador");
      sKeys.put(68, "openAlertRG");
      sKeys.put(69, "openButton");
      sKeys.put(70, "openCamera");
      sKeys.put(71, "openExtract");
      sKeys.put(72, "openGallery");
      sKeys.put(73, "openMap");
      sKeys.put(74, "openPartners");
      sKeys.put(75, "openPix");
      sKeys.put(76, "openPolicies");
      sKeys.put(77, "openResume");
      sKeys.put(78, "openSign");
      sKeys.put(79, "openSite");
      sKeys.put(80, "openTypeAddressFlow");
      sKeys.put(81, "openURL");
      sKeys.put(82, "openUnvailableInfo");
      sKeys.put(83, "openWalletDocuments");
      sKeys.put(84, "openWalletMenu");
      sKeys.put(85, "option");
      sKeys.put(86, "parcel");
      sKeys.put(87, "pay");
      sKeys.put(88, "payment");
      sKeys.put(89, "refazer");
      sKeys.put(90, "regulationOncology");
      sKeys.put(91, "repetir");
      sKeys.put(92, "request");
      sKeys.put(93, "rescue");
      sKeys.put(94, "rescueAll");
      sKeys.put(95, "rescueByAccount");
      sKeys.put(96, "rescueByPix");
      sKeys.put(97, "resend");
      sKeys.put(98, "response");
      sKeys.put(99, "scan");
      sKeys.put(100, "scheduleItem");
      sKeys.put(101, "scheduleLocation");
      sKeys.put(102, "scheduleRequest");
      sKeys.put(103, "scheduleService");
      // Id 104 maps to schedulteTime, spelled as stored. Any code comparing names must use that
      // exact spelling.
      sKeys.put(104, "schedulteTime");
      sKeys.put(105, "search");
      sKeys.put(106, "searchAddress");
      sKeys.put(107, "searchClick");
      sKeys.put(108, "selos");
      sKeys.put(109, "service");
      sKeys.put(110, "share");
      sKeys.put(111, "showTooltip");
      sKeys.put(112, "showTutorial");
      sKeys.put(113, "solicitacaoAgendamento");
      sKeys.put(114, "stage");
      sKeys.put(115, "startService");
      sKeys.put(116, "stepNumber");
      sKeys.put(117, "tax");
      sKeys.put(118, "title");
      sKeys.put(119, "total");
      sKeys.put(120, "totalAmount");
      sKeys.put(121, "tryAgain");
      sKeys.put(122, "type");
      sKeys.put(123, "usar");
      sKeys.put(124, "validate");
      sKeys.put(125, "vehicle");
      sKeys.put(126, "voltar");
      // Id 127 is the highest; convertBrIdToString(127) returns walletMenu, and any larger id
      // returns null.
      sKeys.put(127, "walletMenu");
    }
  }
}
