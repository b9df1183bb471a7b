package br.gov.sp.prodesp.pptdigital;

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
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBondsBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBuscaBindingImpl;
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBuscarProximoBindingImpl;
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

/**
 * Nothing here is cached. Each matching call builds a new binding instance for the view it is
 * given.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout tag to the matching generated binding for layout ids 1 to 50,
  // returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next. A
    // case added without a return or throw would run on into the following case's tag check.
    switch(localizedLayoutId) {
      // Case 1 shows the pattern all fifty cases repeat: one layout id, one accepted tag, one
      // binding class and one error message. The message names the layout without the "layout/"
      // prefix and the "_0" suffix.
      case  1: {
        // The string literal is the receiver of equals, so a null tag is just a mismatch and
        // reaches the throw below instead of a NullPointerException. Every tag tested in this
        // method has the form "layout/" plus the layout name plus "_0".
        if ("layout/activity_add_email_0".equals(tag)) {
          // The component and view are handed to the binding unchanged. This method adds no check
          // of its own on either.
          return new ActivityAddEmailBindingImpl(component, view);
        }
        // A tag that does not match throws here instead of leaving the switch, so the null at the
        // end only ever means an unknown layout id, never a bad tag. The message shows the
        // received tag, which reads "null" when the view carried no tag.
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
      // alteracao_dados_comprador (8) and dados_comprador (44) are separate layouts. The longer
      // name is matched only under id 8.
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
      case  21: {
        if ("layout/activity_carteira_0".equals(tag)) {
          return new ActivityCarteiraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carteira is invalid. Received: " + tag);
      }
      // Ids here follow the alphabetical order of the layout names. So activity_carteira_funcional
      // (22) comes before activity_carteira_funcional_aviso_tirar_foto (23) and
      // activity_carteira_funcional_estadual (24). The id, the tag and the binding class in one
      // case must all name the same layout.
      case  22: {
        if ("layout/activity_carteira_funcional_0".equals(tag)) {
          return new ActivityCarteiraFuncionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carteira_funcional is invalid. Received: " + tag);
      }
      // The tag must match in full, so a tag for activity_carteira_funcional sent with id 23
      // throws instead of building the shorter layout's binding.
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
      // conf_agendamento (33) and confirme_agendamento (41) are separate layouts with separate
      // bindings. A tag accepted under one id is rejected under the other.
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
      // confirma_dados_cin (38), confirmacao (39) and confirmar_assinatura (40) share a prefix but
      // are matched by their full tags only.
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
      // Cases 42 and 43 differ only by the trailing "s" in consulta_agendamento and
      // consulta_agendamentos. Each tag must stay paired with its own binding class, or the wrong
      // screen binding is built without any error.
      case  42: {
        if ("layout/activity_consulta_agendamento_0".equals(tag)) {
          return new ActivityConsultaAgendamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consulta_agendamento is invalid. Received: " + tag);
      }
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
      case  50: {
        if ("layout/activity_details_debits_parcel_0".equals(tag)) {
          return new ActivityDetailsDebitsParcelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_debits_parcel is invalid. Received: " + tag);
      }
    }
    // Callers must read null as "id not handled by this method", not as a failed bind. A known id
    // with a wrong tag has already thrown before this point.
    return null;
  }
}
