package br.gov.sp.prodesp.pptdigital;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Turns a layout's internal id and root tag into a concrete ViewDataBinding. Each lookup here ends
 * in one of three ways: a new binding, an exception, or null. Nothing is cached, so every matching
 * call builds a fresh binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids in the 151-200 range to their generated binding implementations,
   * checking each layout tag on the way.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Covers exactly ids 151 through 200, fifty contiguous cases. Every case has the same shape:
    // compare the tag, construct on a match, throw otherwise. No case falls through to the next.
    // Each added case grows this method's bytecode, and the JVM limits a single method to 64 KB of
    // it.
    switch(internalId) {
      case  151: {
        // Calling equals on the literal means a null tag cannot raise a NullPointerException. A
        // null tag just fails the comparison and reaches the throw, which then reports "Received:
        // null". The match is exact and case-sensitive, including the "layout/" prefix and the
        // "_0" suffix, so any other variant of this layout's tag is rejected.
        if ("layout/activity_selecione_opcao_0".equals(tag)) {
          return new ActivitySelecioneOpcaoBindingImpl(component, view);
        }
        // A mismatched tag means the id and the view disagree about which layout this is. Throwing
        // stops a binding class from being attached to a view hierarchy it does not describe. The
        // message names the layout expected for the id and echoes the tag actually received. For
        // example, id 151 with tag "layout/activity_selfie_0" reports that the tag for
        // activity_selecione_opcao is invalid.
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
      // Example: internalId 154 with tag "layout/activity_selfie_0" returns a new
      // ActivitySelfieBindingImpl for the given component and view. The same id with tag
      // "layout/activity_selfie_1" or a null tag throws instead.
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
      case  184: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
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
      // This is the highest id handled here. Any id of 201 or more, or 150 or less, skips every
      // case and falls through to the null below.
      case  200: {
        if ("layout/fragment_selecionar_pessoas_0".equals(tag)) {
          return new FragmentSelecionarPessoasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selecionar_pessoas is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151-200, because every case inside that range either returns or
    // throws. Null therefore means "id not in this range" and says nothing about the tag, which
    // was never checked. A tag mismatch inside the range always throws rather than returning null.
    return null;
  }
}
