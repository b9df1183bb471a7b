package br.gov.sp.prodesp.pptdigital;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityListaCartIampBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityListaDocBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityListaLocaisMamografiaBindingImpl;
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
import br.gov.sp.prodesp.pptdigital.databinding.ActivityResumoPagamentoBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityScheduleDetailsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySearchBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecionarDependentesBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecionarLocalMamografiaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecioneDataBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecioneHoraBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecioneLocalBindingImpl;

/*
 * Picks the generated binding implementation for a layout id, after checking that the
 * view's tag matches the expected layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id from 101 to 150 to its binding class, but only after the view's tag
   * names the same layout. There are three outcomes: a new binding when the id and tag match, an
   * IllegalArgumentException when the id is known but the tag is wrong, and null when this method
   * has no case for the id.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through to the next one. Only an id
    // with no case reaches the final return.
    switch(internalId) {
      // The ids here run from 101 to 150 with no gaps, one per layout, in alphabetical order of
      // layout name. Each id, its tag string and its binding class must change together. If an id
      // is paired with the wrong tag, every view from that layout fails with the exception.
      case  101: {
        // The literal is the receiver of equals, so a null tag or a tag of another type does not
        // throw here. It just fails the comparison and ends in the IllegalArgumentException below,
        // whose message then reads "Received: null". The match is exact, so a tag for any other
        // layout, or the same name with a different suffix, is rejected.
        if ("layout/activity_lista_cart_iamp_0".equals(tag)) {
          // The component and view are passed on as received, so the binding is built on exactly
          // the view whose tag was just checked.
          return new ActivityListaCartIampBindingImpl(component, view);
        }
        // Throwing instead of returning null keeps a wrong view apart from an unknown id. A view
        // inflated from another layout is never handed to a class built for this one.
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
      // onboarding1 to onboarding3 each have their own id. A tag from one page is rejected under
      // another page's id.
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
      // activity_pagamento_enotariado is its own layout, apart from activity_pagamento under 115.
      // A tag for one never satisfies the other's case.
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
      // activity_perfil here and activity_profile under 129 are separate layouts with separate ids
      // and classes. Their cases must not be merged or swapped despite the similar names.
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
      // activity_pix_pagamento here and activity_pix_payment in the next case are distinct
      // layouts. Each tag is accepted only under its own id.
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
      // The three rec_facial layouts, 134 to 136, share a prefix but each tag must match in full.
      // activity_rec_facial_0 is therefore refused under the erro and sucesso ids, and the
      // reverse.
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
      // 150 is the highest id handled in this method. An id of 151 or more skips every case and
      // returns null.
      case  150: {
        if ("layout/activity_selecione_local_0".equals(tag)) {
          return new ActivitySelecioneLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selecione_local is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, including any id below 101 or above 150.
    // Callers must read null as "no binding for this id here", not as a failed tag check, which
    // always throws instead.
    return null;
  }

}
