package br.gov.sp.prodesp.pptdigital;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Binding lookup for androidx data binding, as a DataBinderMapper subclass. This part resolves
 * internal layout ids 51 to 100. Each id stands for exactly one layout name and one binding class,
 * so adding or renumbering a layout means keeping the case label, the tag string and the
 * constructed class in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 51 to 100 to their generated binding implementations, validating
   * each layout tag and returning null for any id it does not recognise.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is keyed only by the internal id. The tag is checked afterwards, inside each
    // case, so the id picks the layout and the tag only confirms it. An id outside 51 to 100 falls
    // through to the null at the end and never reaches a tag check.
    switch(internalId) {
      case  51: {
        // The literal sits on the left of equals, so a null tag compares false instead of throwing
        // a NullPointerException. A null tag therefore ends in the IllegalArgumentException below,
        // with the message reading "Received: null". The match is exact, so a tag for a related
        // layout never passes for this one.
        if ("layout/activity_details_licensing_coast_0".equals(tag)) {
          // Construction happens only after the tag matches. The component and view are handed
          // over unchanged, and this method never builds two bindings for one call.
          return new ActivityDetailsLicensingCoastBindingImpl(component, view);
        }
        // A known id with a wrong tag is an error, not a miss. Unlike an unknown id, it throws
        // rather than returning null, so the caller cannot quietly try another lookup. Example: id
        // 51 with any tag other than "layout/activity_details_licensing_coast_0" throws. The
        // message carries the layout name without the "layout/" prefix or "_0" suffix, plus the
        // received tag, to show which side disagreed.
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
        // "activity_health_quizz_summary" starts with the name from case 83, so only the exact
        // equals check keeps case 83 from accepting this tag.
        throw new IllegalArgumentException("The tag for activity_detalhe_consulta_agendamento is invalid. Received: " + tag);
      }
      // This name extends the one in case 85, and case 87 extends it again. Exact string matching
      // keeps the three apart. A prefix or contains check would let the tag for 87 satisfy 86 or
      // 85.
      case  54: {
        if ("layout/activity_detalhe_historico_0".equals(tag)) {
          return new ActivityDetalheHistoricoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detalhe_historico is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_disable_gps_0".equals(tag)) {
          // The tag here begins with the case 93 name "activity_home_transf". The two stay
          // distinct only because the comparison is on the whole string, suffix included.
          return new ActivityDisableGpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disable_gps is invalid. Received: " + tag);
      }
      // Case 98 follows the same contract as every other case: the tag must be exactly
      // "layout/activity_iniciar_pagamento_0", or the call throws with the received tag in the
      // message.
      case  56: {
        if ("layout/activity_empty_consents_0".equals(tag)) {
          // This is the last id in this range. Any layout given id 101 or higher is not handled
          // here and, when passed in, gets the null below.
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
        throw new IllegalArgumentException("The tag for activity_lista_cart_aluno is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id with no case in this method, never for a recognised id with a
    // bad tag, since those cases always return or throw. Example: internalId 50 or 101 returns
    // null whatever the tag, including a null tag.
    return null;
  }

}
