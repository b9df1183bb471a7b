/*
 * Resolves data-binding objects for 76 layouts. A static SparseIntArray turns each R.layout id
 * into a dense internal id from 1 to 76. getDataBinder uses that id plus the root view's tag to
 * build the matching ViewDataBinding subclass, with internal ids 1 to 50 handled by
 * internalGetViewDataBinding0 and 51 to 76 by internalGetViewDataBinding1, chosen by integer
 * division. getLayoutId works in reverse, from a tag string back to an R.layout id, through the
 * string map in InnerLayoutIdLookup, and convertBrIdToString answers from InnerBrLookup.
 * collectDependencies hands back one extra mapper from the androidx base adapters library.
 */
package br.gov.sp.prodesp.poupatempodigital;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityAcompanhamentoCnhBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityAtestadoBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityBoletoCdhuBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityBuscaPdfServidorPublicoBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityCalendarAgendaBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityCancelarEmissao2viacnhBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityCondicoesAcordoCdhuBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityConfirmacaoCnhBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityCrlvLicenciamentoBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityDetalheAgendaBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityDetalheBancoCnhBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityDetalheCnhBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityDetalheNotificacaoBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityDetalhePesquisaCdhuBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityDetalheQualidadeArBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityDetalheQualidadePraiaBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityDetalhesRgBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityFaleConoscoSucessoBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityFormularioFaleConoscoBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityGerarBoletoAcordoCdhuBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityHomeAcordoCdhuBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityHomeCdhuBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityHomeCnhBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityHomeFaleConoscoBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityHomeRgBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityInicioAcordoCdhuBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityLocalAgendaBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityLocalHorarioAgendaBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityMainBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityNotificacaoBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityNovoAgendamentoBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityPecasUsadasBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityPecasUsadasInfoBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityPecasUsadasWebBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityPersonalizarTelaInicialBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityPesquisaCdhuBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityPesquisaMatriculaBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityPontoCnhBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityPossuiRgBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityQrcodeBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityQualidadeArBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityQualidadePraiaBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityResultadoAcompanhamentoCnhBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityResultadoAtestadoBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityResultadoMatriculaBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityResumoAgendaBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivitySituacaoCptmBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivitySituacaoVeiculoBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityStatusRgBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityTipoBuscaAgendaBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityValidadorBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityWebviewBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.AgendaPrivadoRowAgendaBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.AgendaPrivadoRowListaLocalBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.AgendaRowResumoBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.CalendarioAdapterBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.CardViewAgendaBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.CardViewImagemBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.CardViewMeuPainelBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.CardViewSolicitaRgBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.CetesbRowBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.CptmRowBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.FragmentEsqueciSenhaBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.FragmentHomeBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.FragmentListaLocalAgendaBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.FragmentMapaLocalAgendaBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.GuiaAgendaLocalHorarioGrupoBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.GuiaAgendaLocalHorarioItemBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.HomeFaleconoscoRowBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.NavHeaderMainBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.NotificacaoRowBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.NotificacaoRowLidaBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.SolicitaRgNovoRowBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.SolicitaRgRowBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.StatusPedidoRowBindingImpl;
import br.gov.sp.prodesp.poupatempodigital.databinding.TableRowBancoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout listed here appears in four places that must agree: an internal-id constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the block method picked by (id - 1) / 50, and
 * a tag entry in InnerLayoutIdLookup. A layout missing from the lookup makes getDataBinder return
 * null. A layout present in the lookup but absent from its block's switch also ends in null,
 * because the block method falls out of its switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 rather than 0 because SparseIntArray.get yields 0 for an absent key,
   * so 0 must stay free to mean that the layout is unknown to this mapper.
   */
  private static final int LAYOUT_ACTIVITYACOMPANHAMENTOCNH = 1;

  private static final int LAYOUT_ACTIVITYATESTADO = 2;

  private static final int LAYOUT_ACTIVITYBOLETOCDHU = 3;

  private static final int LAYOUT_ACTIVITYBUSCAPDFSERVIDORPUBLICO = 4;

  private static final int LAYOUT_ACTIVITYCALENDARAGENDA = 5;

  private static final int LAYOUT_ACTIVITYCANCELAREMISSAO2VIACNH = 6;

  private static final int LAYOUT_ACTIVITYCONDICOESACORDOCDHU = 7;

  private static final int LAYOUT_ACTIVITYCONFIRMACAOCNH = 8;

  private static final int LAYOUT_ACTIVITYCRLVLICENCIAMENTO = 9;

  private static final int LAYOUT_ACTIVITYDETALHEAGENDA = 10;

  private static final int LAYOUT_ACTIVITYDETALHEBANCOCNH = 11;

  private static final int LAYOUT_ACTIVITYDETALHECNH = 12;

  private static final int LAYOUT_ACTIVITYDETALHENOTIFICACAO = 13;

  private static final int LAYOUT_ACTIVITYDETALHEPESQUISACDHU = 14;

  private static final int LAYOUT_ACTIVITYDETALHEQUALIDADEAR = 15;

  private static final int LAYOUT_ACTIVITYDETALHEQUALIDADEPRAIA = 16;

  private static final int LAYOUT_ACTIVITYDETALHESRG = 17;

  private static final int LAYOUT_ACTIVITYFALECONOSCOSUCESSO = 18;

  private static final int LAYOUT_ACTIVITYFORMULARIOFALECONOSCO = 19;

  private static final int LAYOUT_ACTIVITYGERARBOLETOACORDOCDHU = 20;

  private static final int LAYOUT_ACTIVITYHOMEACORDOCDHU = 21;

  private static final int LAYOUT_ACTIVITYHOMECDHU = 22;

  private static final int LAYOUT_ACTIVITYHOMECNH = 23;

  private static final int LAYOUT_ACTIVITYHOMEFALECONOSCO = 24;

  private static final int LAYOUT_ACTIVITYHOMERG = 25;

  private static final int LAYOUT_ACTIVITYINICIOACORDOCDHU = 26;

  private static final int LAYOUT_ACTIVITYLOCALAGENDA = 27;

  private static final int LAYOUT_ACTIVITYLOCALHORARIOAGENDA = 28;

  /**
   * activity_main sits at 29, well inside the first block; getDataBinder computes (29 - 1) / 50 =
   * 0 for it.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 29;

  private static final int LAYOUT_ACTIVITYNOTIFICACAO = 30;

  private static final int LAYOUT_ACTIVITYNOVOAGENDAMENTO = 31;

  private static final int LAYOUT_ACTIVITYPECASUSADAS = 32;

  private static final int LAYOUT_ACTIVITYPECASUSADASINFO = 33;

  private static final int LAYOUT_ACTIVITYPECASUSADASWEB = 34;

  private static final int LAYOUT_ACTIVITYPERSONALIZARTELAINICIAL = 35;

  private static final int LAYOUT_ACTIVITYPESQUISACDHU = 36;

  private static final int LAYOUT_ACTIVITYPESQUISAMATRICULA = 37;

  private static final int LAYOUT_ACTIVITYPONTOCNH = 38;

  private static final int LAYOUT_ACTIVITYPOSSUIRG = 39;

  private static final int LAYOUT_ACTIVITYQRCODE = 40;

  private static final int LAYOUT_ACTIVITYQUALIDADEAR = 41;

  private static final int LAYOUT_ACTIVITYQUALIDADEPRAIA = 42;

  private static final int LAYOUT_ACTIVITYRESULTADOACOMPANHAMENTOCNH = 43;

  private static final int LAYOUT_ACTIVITYRESULTADOATESTADO = 44;

  private static final int LAYOUT_ACTIVITYRESULTADOMATRICULA = 45;

  private static final int LAYOUT_ACTIVITYRESUMOAGENDA = 46;

  private static final int LAYOUT_ACTIVITYSITUACAOCPTM = 47;

  private static final int LAYOUT_ACTIVITYSITUACAOVEICULO = 48;

  private static final int LAYOUT_ACTIVITYSTATUSRG = 49;

  /**
   * Id 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0 in
   * integer division.
   */
  private static final int LAYOUT_ACTIVITYTIPOBUSCAAGENDA = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 is 1, so it is resolved by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYVALIDADOR = 51;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 52;

  private static final int LAYOUT_AGENDAPRIVADOROWAGENDA = 53;

  private static final int LAYOUT_AGENDAPRIVADOROWLISTALOCAL = 54;

  private static final int LAYOUT_AGENDAROWRESUMO = 55;

  private static final int LAYOUT_CALENDARIOADAPTER = 56;

  private static final int LAYOUT_CARDVIEWAGENDA = 57;

  private static final int LAYOUT_CARDVIEWIMAGEM = 58;

  private static final int LAYOUT_CARDVIEWMEUPAINEL = 59;

  private static final int LAYOUT_CARDVIEWSOLICITARG = 60;

  private static final int LAYOUT_CETESBROW = 61;

  private static final int LAYOUT_CPTMROW = 62;

  private static final int LAYOUT_FRAGMENTESQUECISENHA = 63;

  private static final int LAYOUT_FRAGMENTHOME = 64;

  private static final int LAYOUT_FRAGMENTLISTALOCALAGENDA = 65;

  private static final int LAYOUT_FRAGMENTMAPALOCALAGENDA = 66;

  private static final int LAYOUT_GUIAAGENDALOCALHORARIOGRUPO = 67;

  private static final int LAYOUT_GUIAAGENDALOCALHORARIOITEM = 68;

  private static final int LAYOUT_HOMEFALECONOSCOROW = 69;

  private static final int LAYOUT_NAVHEADERMAIN = 70;

  private static final int LAYOUT_NOTIFICACAOROW = 71;

  private static final int LAYOUT_NOTIFICACAOROWLIDA = 72;

  private static final int LAYOUT_SOLICITARGNOVOROW = 73;

  private static final int LAYOUT_SOLICITARGROW = 74;

  private static final int LAYOUT_STATUSPEDIDOROW = 75;

  /**
   * 76 is the highest internal id and equals the total count, matching the capacity hints given to
   * both lookup tables. Growing past 100 layouts would give a block index of 2, so that many
   * layouts would need a third block method and a matching case in getDataBinder.
   */
  private static final int LAYOUT_TABLEROWBANCO = 76;

  /**
   * Keyed by the app's R.layout resource id and valued by the internal constants above. The 76 is
   * only a sizing hint; SparseIntArray grows if more entries are put. Entries are written once in
   * the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // The static block runs when the class is initialized, so the table is full before any
    // getDataBinder call can read it. Each R.layout id is put exactly once; putting the same key
    // twice would keep only the later internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acompanhamento_cnh, LAYOUT_ACTIVITYACOMPANHAMENTOCNH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_atestado, LAYOUT_ACTIVITYATESTADO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boleto_cdhu, LAYOUT_ACTIVITYBOLETOCDHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_busca_pdf_servidor_publico, LAYOUT_ACTIVITYBUSCAPDFSERVIDORPUBLICO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar_agenda, LAYOUT_ACTIVITYCALENDARAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancelar_emissao_2viacnh, LAYOUT_ACTIVITYCANCELAREMISSAO2VIACNH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_condicoes_acordo_cdhu, LAYOUT_ACTIVITYCONDICOESACORDOCDHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmacao_cnh, LAYOUT_ACTIVITYCONFIRMACAOCNH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crlv_licenciamento, LAYOUT_ACTIVITYCRLVLICENCIAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detalhe_agenda, LAYOUT_ACTIVITYDETALHEAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detalhe_banco_cnh, LAYOUT_ACTIVITYDETALHEBANCOCNH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detalhe_cnh, LAYOUT_ACTIVITYDETALHECNH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detalhe_notificacao, LAYOUT_ACTIVITYDETALHENOTIFICACAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detalhe_pesquisa_cdhu, LAYOUT_ACTIVITYDETALHEPESQUISACDHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detalhe_qualidade_ar, LAYOUT_ACTIVITYDETALHEQUALIDADEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detalhe_qualidade_praia, LAYOUT_ACTIVITYDETALHEQUALIDADEPRAIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detalhes_rg, LAYOUT_ACTIVITYDETALHESRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fale_conosco_sucesso, LAYOUT_ACTIVITYFALECONOSCOSUCESSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_formulario_fale_conosco, LAYOUT_ACTIVITYFORMULARIOFALECONOSCO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gerar_boleto_acordo_cdhu, LAYOUT_ACTIVITYGERARBOLETOACORDOCDHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_acordo_cdhu, LAYOUT_ACTIVITYHOMEACORDOCDHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_cdhu, LAYOUT_ACTIVITYHOMECDHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_cnh, LAYOUT_ACTIVITYHOMECNH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_fale_conosco, LAYOUT_ACTIVITYHOMEFALECONOSCO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_rg, LAYOUT_ACTIVITYHOMERG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inicio_acordo_cdhu, LAYOUT_ACTIVITYINICIOACORDOCDHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_agenda, LAYOUT_ACTIVITYLOCALAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_horario_agenda, LAYOUT_ACTIVITYLOCALHORARIOAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notificacao, LAYOUT_ACTIVITYNOTIFICACAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novo_agendamento, LAYOUT_ACTIVITYNOVOAGENDAMENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pecas_usadas, LAYOUT_ACTIVITYPECASUSADAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pecas_usadas_info, LAYOUT_ACTIVITYPECASUSADASINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pecas_usadas_web, LAYOUT_ACTIVITYPECASUSADASWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalizar_tela_inicial, LAYOUT_ACTIVITYPERSONALIZARTELAINICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pesquisa_cdhu, LAYOUT_ACTIVITYPESQUISACDHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pesquisa_matricula, LAYOUT_ACTIVITYPESQUISAMATRICULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ponto_cnh, LAYOUT_ACTIVITYPONTOCNH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_possui_rg, LAYOUT_ACTIVITYPOSSUIRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qualidade_ar, LAYOUT_ACTIVITYQUALIDADEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qualidade_praia, LAYOUT_ACTIVITYQUALIDADEPRAIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resultado_acompanhamento_cnh, LAYOUT_ACTIVITYRESULTADOACOMPANHAMENTOCNH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resultado_atestado, LAYOUT_ACTIVITYRESULTADOATESTADO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resultado_matricula, LAYOUT_ACTIVITYRESULTADOMATRICULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resumo_agenda, LAYOUT_ACTIVITYRESUMOAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_situacao_cptm, LAYOUT_ACTIVITYSITUACAOCPTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_situacao_veiculo, LAYOUT_ACTIVITYSITUACAOVEICULO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_status_rg, LAYOUT_ACTIVITYSTATUSRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tipo_busca_agenda, LAYOUT_ACTIVITYTIPOBUSCAAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validador, LAYOUT_ACTIVITYVALIDADOR);
    // activity_webview takes internal id 52, so although it is an activity layout, its binding is
    // built in the second block method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // From here on, the entries are row, card, fragment and header layouts, and their internal ids
    // continue from 53 with no gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agenda_privado_row_agenda, LAYOUT_AGENDAPRIVADOROWAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agenda_privado_row_lista_local, LAYOUT_AGENDAPRIVADOROWLISTALOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agenda_row_resumo, LAYOUT_AGENDAROWRESUMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendario_adapter, LAYOUT_CALENDARIOADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_agenda, LAYOUT_CARDVIEWAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_imagem, LAYOUT_CARDVIEWIMAGEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_meu_painel, LAYOUT_CARDVIEWMEUPAINEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_solicita_rg, LAYOUT_CARDVIEWSOLICITARG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cetesb_row, LAYOUT_CETESBROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cptm_row, LAYOUT_CPTMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_esqueci_senha, LAYOUT_FRAGMENTESQUECISENHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lista_local_agenda, LAYOUT_FRAGMENTLISTALOCALAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mapa_local_agenda, LAYOUT_FRAGMENTMAPALOCALAGENDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guia_agenda_local_horario_grupo, LAYOUT_GUIAAGENDALOCALHORARIOGRUPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guia_agenda_local_horario_item, LAYOUT_GUIAAGENDALOCALHORARIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_faleconosco_row, LAYOUT_HOMEFALECONOSCOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notificacao_row, LAYOUT_NOTIFICACAOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notificacao_row_lida, LAYOUT_NOTIFICACAOROWLIDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.solicita_rg_novo_row, LAYOUT_SOLICITARGNOVOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.solicita_rg_row, LAYOUT_SOLICITARGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_pedido_row, LAYOUT_STATUSPEDIDOROW);
    // Last put. After it the table holds exactly 76 keys, one per internal constant, and no
    // constant is left unmapped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_row_banco, LAYOUT_TABLEROWBANCO);
  }

  /**
   * Resolves internal ids 1 through 50. For a matching id it compares the root tag with the
   * expected "layout/<name>_0" string and, on a match, constructs that layout's binding from the
   * component and view. A known id with a wrong tag throws IllegalArgumentException naming the
   * layout and the tag received. An id outside this block matches no case and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases are keyed by the internal constants, not by R.layout values, so the switch works on
    // the dense range 1 to 50 however the resource ids themselves are numbered.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACOMPANHAMENTOCNH: {
        // The literal is the receiver of equals, so a tag that is not a String simply compares
        // false and leads to the exception below rather than a ClassCastException. For internal id
        // 1 only the exact string with the _0 suffix passes; the same name ending in _1, or with a
        // trailing space, fails.
        if ("layout/activity_acompanhamento_cnh_0".equals(tag)) {
          return new ActivityAcompanhamentoCnhBindingImpl(component, view);
        }
        // Reaching this line means the id was found in the lookup but the inflated view carries a
        // different tag, for instance a view from another layout passed with this layout's id. The
        // message concatenates the received tag, so a non-String tag is rendered through its
        // toString.
        throw new IllegalArgumentException("The tag for activity_acompanhamento_cnh is invalid. Received: " + tag);
      }
      // Each case follows the same pattern: match the tag and construct, or else throw. No case
      // falls through to the next, since every branch either returns or throws.
      case  LAYOUT_ACTIVITYATESTADO: {
        if ("layout/activity_atestado_0".equals(tag)) {
          return new ActivityAtestadoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_atestado is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOLETOCDHU: {
        if ("layout/activity_boleto_cdhu_0".equals(tag)) {
          return new ActivityBoletoCdhuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boleto_cdhu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSCAPDFSERVIDORPUBLICO: {
        if ("layout/activity_busca_pdf_servidor_publico_0".equals(tag)) {
          return new ActivityBuscaPdfServidorPublicoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_busca_pdf_servidor_publico is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDARAGENDA: {
        if ("layout/activity_calendar_agenda_0".equals(tag)) {
          return new ActivityCalendarAgendaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_agenda is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELAREMISSAO2VIACNH: {
        if ("layout/activity_cancelar_emissao_2viacnh_0".equals(tag)) {
          return new ActivityCancelarEmissao2viacnhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancelar_emissao_2viacnh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONDICOESACORDOCDHU: {
        if ("layout/activity_condicoes_acordo_cdhu_0".equals(tag)) {
          return new ActivityCondicoesAcordoCdhuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_condicoes_acordo_cdhu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMACAOCNH: {
        if ("layout/activity_confirmacao_cnh_0".equals(tag)) {
          return new ActivityConfirmacaoCnhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirmacao_cnh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCRLVLICENCIAMENTO: {
        if ("layout/activity_crlv_licenciamento_0".equals(tag)) {
          return new ActivityCrlvLicenciamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crlv_licenciamento is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETALHEAGENDA: {
        if ("layout/activity_detalhe_agenda_0".equals(tag)) {
          return new ActivityDetalheAgendaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detalhe_agenda is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETALHEBANCOCNH: {
        if ("layout/activity_detalhe_banco_cnh_0".equals(tag)) {
          return new ActivityDetalheBancoCnhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detalhe_banco_cnh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETALHECNH: {
        if ("layout/activity_detalhe_cnh_0".equals(tag)) {
          return new ActivityDetalheCnhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detalhe_cnh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETALHENOTIFICACAO: {
        if ("layout/activity_detalhe_notificacao_0".equals(tag)) {
          return new ActivityDetalheNotificacaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detalhe_notificacao is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETALHEPESQUISACDHU: {
        if ("layout/activity_detalhe_pesquisa_cdhu_0".equals(tag)) {
          return new ActivityDetalhePesquisaCdhuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detalhe_pesquisa_cdhu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETALHEQUALIDADEAR: {
        if ("layout/activity_detalhe_qualidade_ar_0".equals(tag)) {
          return new ActivityDetalheQualidadeArBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detalhe_qualidade_ar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETALHEQUALIDADEPRAIA: {
        if ("layout/activity_detalhe_qualidade_praia_0".equals(tag)) {
          return new ActivityDetalheQualidadePraiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detalhe_qualidade_praia is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETALHESRG: {
        if ("layout/activity_detalhes_rg_0".equals(tag)) {
          return new ActivityDetalhesRgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detalhes_rg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFALECONOSCOSUCESSO: {
        if ("layout/activity_fale_conosco_sucesso_0".equals(tag)) {
          return new ActivityFaleConoscoSucessoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fale_conosco_sucesso is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORMULARIOFALECONOSCO: {
        if ("layout/activity_formulario_fale_conosco_0".equals(tag)) {
          return new ActivityFormularioFaleConoscoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_formulario_fale_conosco is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGERARBOLETOACORDOCDHU: {
        if ("layout/activity_gerar_boleto_acordo_cdhu_0".equals(tag)) {
          return new ActivityGerarBoletoAcordoCdhuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gerar_boleto_acordo_cdhu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEACORDOCDHU: {
        if ("layout/activity_home_acordo_cdhu_0".equals(tag)) {
          return new ActivityHomeAcordoCdhuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_acordo_cdhu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMECDHU: {
        if ("layout/activity_home_cdhu_0".equals(tag)) {
          return new ActivityHomeCdhuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_cdhu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMECNH: {
        if ("layout/activity_home_cnh_0".equals(tag)) {
          return new ActivityHomeCnhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_cnh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEFALECONOSCO: {
        if ("layout/activity_home_fale_conosco_0".equals(tag)) {
          return new ActivityHomeFaleConoscoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_fale_conosco is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMERG: {
        if ("layout/activity_home_rg_0".equals(tag)) {
          return new ActivityHomeRgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_rg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINICIOACORDOCDHU: {
        if ("layout/activity_inicio_acordo_cdhu_0".equals(tag)) {
          return new ActivityInicioAcordoCdhuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inicio_acordo_cdhu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCALAGENDA: {
        if ("layout/activity_local_agenda_0".equals(tag)) {
          return new ActivityLocalAgendaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_agenda is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCALHORARIOAGENDA: {
        if ("layout/activity_local_horario_agenda_0".equals(tag)) {
          return new ActivityLocalHorarioAgendaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_horario_agenda is invalid. Received: " + tag);
      }
      // Internal id 29: getDataBinder computes (29 - 1) / 50 = 0 and routes here, and a tag of
      // "layout/activity_main_0" yields an ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICACAO: {
        if ("layout/activity_notificacao_0".equals(tag)) {
          return new ActivityNotificacaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notificacao is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOVOAGENDAMENTO: {
        if ("layout/activity_novo_agendamento_0".equals(tag)) {
          return new ActivityNovoAgendamentoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_novo_agendamento is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPECASUSADAS: {
        if ("layout/activity_pecas_usadas_0".equals(tag)) {
          return new ActivityPecasUsadasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pecas_usadas is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPECASUSADASINFO: {
        if ("layout/activity_pecas_usadas_info_0".equals(tag)) {
          return new ActivityPecasUsadasInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pecas_usadas_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPECASUSADASWEB: {
        if ("layout/activity_pecas_usadas_web_0".equals(tag)) {
          return new ActivityPecasUsadasWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pecas_usadas_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALIZARTELAINICIAL: {
        if ("layout/activity_personalizar_tela_inicial_0".equals(tag)) {
          return new ActivityPersonalizarTelaInicialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personalizar_tela_inicial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPESQUISACDHU: {
        if ("layout/activity_pesquisa_cdhu_0".equals(tag)) {
          return new ActivityPesquisaCdhuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pesquisa_cdhu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPESQUISAMATRICULA: {
        if ("layout/activity_pesquisa_matricula_0".equals(tag)) {
          return new ActivityPesquisaMatriculaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pesquisa_matricula is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPONTOCNH: {
        if ("layout/activity_ponto_cnh_0".equals(tag)) {
          return new ActivityPontoCnhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ponto_cnh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSSUIRG: {
        if ("layout/activity_possui_rg_0".equals(tag)) {
          return new ActivityPossuiRgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_possui_rg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qrcode_0".equals(tag)) {
          return new ActivityQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUALIDADEAR: {
        if ("layout/activity_qualidade_ar_0".equals(tag)) {
          return new ActivityQualidadeArBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualidade_ar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUALIDADEPRAIA: {
        if ("layout/activity_qualidade_praia_0".equals(tag)) {
          return new ActivityQualidadePraiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualidade_praia is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESULTADOACOMPANHAMENTOCNH: {
        if ("layout/activity_resultado_acompanhamento_cnh_0".equals(tag)) {
          return new ActivityResultadoAcompanhamentoCnhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resultado_acompanhamento_cnh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESULTADOATESTADO: {
        if ("layout/activity_resultado_atestado_0".equals(tag)) {
          return new ActivityResultadoAtestadoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resultado_atestado is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESULTADOMATRICULA: {
        if ("layout/activity_resultado_matricula_0".equals(tag)) {
          return new ActivityResultadoMatriculaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resultado_matricula is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESUMOAGENDA: {
        if ("layout/activity_resumo_agenda_0".equals(tag)) {
          return new ActivityResumoAgendaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resumo_agenda is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSITUACAOCPTM: {
        if ("layout/activity_situacao_cptm_0".equals(tag)) {
          return new ActivitySituacaoCptmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_situacao_cptm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSITUACAOVEICULO: {
        if ("layout/activity_situacao_veiculo_0".equals(tag)) {
          return new ActivitySituacaoVeiculoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_situacao_veiculo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATUSRG: {
        if ("layout/activity_status_rg_0".equals(tag)) {
          return new ActivityStatusRgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_status_rg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIPOBUSCAAGENDA: {
        if ("layout/activity_tipo_busca_agenda_0".equals(tag)) {
          return new ActivityTipoBuscaAgendaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tipo_busca_agenda is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId matches no case in this block; getDataBinder passes this null
    // straight back to its caller.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 through 76. Cases from the
   * first block are not repeated here, so an id below 51 returns null from this method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block; getDataBinder sends id 51 here because (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYVALIDADOR: {
        if ("layout/activity_validador_0".equals(tag)) {
          return new ActivityValidadorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validador is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_AGENDAPRIVADOROWAGENDA: {
        if ("layout/agenda_privado_row_agenda_0".equals(tag)) {
          return new AgendaPrivadoRowAgendaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agenda_privado_row_agenda is invalid. Received: " + tag);
      }
      case  LAYOUT_AGENDAPRIVADOROWLISTALOCAL: {
        if ("layout/agenda_privado_row_lista_local_0".equals(tag)) {
          return new AgendaPrivadoRowListaLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agenda_privado_row_lista_local is invalid. Received: " + tag);
      }
      case  LAYOUT_AGENDAROWRESUMO: {
        if ("layout/agenda_row_resumo_0".equals(tag)) {
          return new AgendaRowResumoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agenda_row_resumo is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARIOADAPTER: {
        if ("layout/calendario_adapter_0".equals(tag)) {
          return new CalendarioAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendario_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWAGENDA: {
        if ("layout/card_view_agenda_0".equals(tag)) {
          return new CardViewAgendaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_view_agenda is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWIMAGEM: {
        if ("layout/card_view_imagem_0".equals(tag)) {
          return new CardViewImagemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_view_imagem is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWMEUPAINEL: {
        if ("layout/card_view_meu_painel_0".equals(tag)) {
          return new CardViewMeuPainelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_view_meu_painel is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWSOLICITARG: {
        if ("layout/card_view_solicita_rg_0".equals(tag)) {
          return new CardViewSolicitaRgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_view_solicita_rg is invalid. Received: " + tag);
      }
      case  LAYOUT_CETESBROW: {
        if ("layout/cetesb_row_0".equals(tag)) {
          return new CetesbRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cetesb_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CPTMROW: {
        if ("layout/cptm_row_0".equals(tag)) {
          return new CptmRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cptm_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTESQUECISENHA: {
        if ("layout/fragment_esqueci_senha_0".equals(tag)) {
          return new FragmentEsqueciSenhaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esqueci_senha is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTALOCALAGENDA: {
        if ("layout/fragment_lista_local_agenda_0".equals(tag)) {
          return new FragmentListaLocalAgendaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lista_local_agenda is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPALOCALAGENDA: {
        if ("layout/fragment_mapa_local_agenda_0".equals(tag)) {
          return new FragmentMapaLocalAgendaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mapa_local_agenda is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIAAGENDALOCALHORARIOGRUPO: {
        if ("layout/guia_agenda_local_horario_grupo_0".equals(tag)) {
          return new GuiaAgendaLocalHorarioGrupoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guia_agenda_local_horario_grupo is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIAAGENDALOCALHORARIOITEM: {
        if ("layout/guia_agenda_local_horario_item_0".equals(tag)) {
          return new GuiaAgendaLocalHorarioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guia_agenda_local_horario_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFALECONOSCOROW: {
        if ("layout/home_faleconosco_row_0".equals(tag)) {
          return new HomeFaleconoscoRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_faleconosco_row is invalid. Received: " + tag);
      }
      // Internal id 70: (70 - 1) / 50 = 69 / 50 = 1, so the navigation header binding is built in
      // this block.
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICACAOROW: {
        if ("layout/notificacao_row_0".equals(tag)) {
          return new NotificacaoRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notificacao_row is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICACAOROWLIDA: {
        if ("layout/notificacao_row_lida_0".equals(tag)) {
          return new NotificacaoRowLidaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notificacao_row_lida is invalid. Received: " + tag);
      }
      case  LAYOUT_SOLICITARGNOVOROW: {
        if ("layout/solicita_rg_novo_row_0".equals(tag)) {
          return new SolicitaRgNovoRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for solicita_rg_novo_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SOLICITARGROW: {
        if ("layout/solicita_rg_row_0".equals(tag)) {
          return new SolicitaRgRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for solicita_rg_row is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSPEDIDOROW: {
        if ("layout/status_pedido_row_0".equals(tag)) {
          return new StatusPedidoRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_pedido_row is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLEROWBANCO: {
        // Internal id 76, the last one: 75 / 50 = 1 in integer division, so it also lands in this
        // block.
        if ("layout/table_row_banco_0".equals(tag)) {
          return new TableRowBancoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_row_banco is invalid. Received: " + tag);
      }
    }
    // Null for any internal id outside 51 to 76.
    return null;
  }

  /**
   * Entry point for a layout inflated as a single root view. The layoutId is an R.layout resource
   * id; it is first mapped to an internal id, and then the root view's tag selects and checks the
   * binding class. Returns null when the layout is unknown to this mapper. Throws RuntimeException
   * when a known layout's root has no tag, and IllegalArgumentException when the tag names a
   * different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key yields 0 from SparseIntArray.get, which never collides with a real internal id
    // because those start at 1.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is a known layout. A result of 0 skips straight to returning null without
    // touching the view, so an unknown layout does not throw here even if the view is null.
    if(internalId > 0) {
      // For a known layout the view must be non-null, since getTag is called on it
      // unconditionally. The tag is read before dispatch so the null check below applies to every
      // layout, whichever block serves it.
      final Object tag = view.getTag();
      // A known layout whose root lacks a tag cannot be matched to a binding class, so this fails
      // at once with RuntimeException instead of reaching the block methods, which would report
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into blocks of 50 per lookup method.
      switch((internalId - 1) / 50) {
        // Block 0 covers internal ids 1 to 50. For example, id 29 gives 28 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block 1 covers ids 51 to 76. For example, id 52 gives 51 / 50 = 1, while id 50 gives 49
        // / 50 = 0 and stays in block 0. Without the subtraction, 50 / 50 = 1 would send id 50 to
        // the second method, which has no case for it and would return null.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layouts. Because lookup values span only 1 to 76, the block index is
    // always 0 or 1, so the switch above never falls through for a known layout.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. It returns null for a null or empty
   * array. For a layout known to the lookup it requires the first view to carry a tag and throws
   * RuntimeException otherwise. In all other cases it returns null, so none of the 76 layouts
   * produces a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding here before indexing means views[0] below cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same SparseIntArray lookup as the single-view overload, with 0 meaning the layout is
    // unknown.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read; the remaining entries of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag such as "layout/activity_main_0" to its R.layout id. It
   * returns 0 both for a null tag and for a tag not in the map, so callers must treat 0 as not
   * found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 immediately, the same value an unmatched tag gets below, and does so
    // without forcing InnerLayoutIdLookup to initialize.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that nested class and fills its map, so
    // the tag table is built only once some caller asks for a layout by tag.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is checked for null before unboxing; returning tmpVal directly for a missing
    // tag would throw NullPointerException. For example, "layout/fragment_home_0" maps to
    // R.layout.fragment_home, while "layout/fragment_home" without the suffix maps to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-variable id to its name through InnerBrLookup. Only id 0 has an entry,
   * giving "_all"; SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int id) {
    // No null check is needed here, since SparseArray.get yields null for a missing key rather
    // than throwing.
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Returns a fresh list on every call holding one new mapper from the androidx base adapters
   * library, so that library's layouts and ids can be resolved alongside the ones here. Nothing in
   * this class keeps a reference to the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because the library class has the same simple name as this class; importing
    // it would clash with DataBinderMapperImpl itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. Being a nested class, it is initialized only
   * when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below; SparseArray expands if more are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is bound to "_all", the only variable name this mapper knows. convertBrIdToString(0)
      // returns it, and every other id returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id map used by getLayoutId. Its keys are the same "layout/<name>_0"
   * strings the block methods test with equals, so the two must stay identical for tag lookups and
   * binding creation to agree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 76 is a capacity hint for the 76 entries put below; it has no effect on lookup results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Each entry pairs a tag with the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as
      // its key, so a tag read from a view can become a layout id and then an internal id. Keys
      // are unique; a repeated put would overwrite the earlier value.
      sKeys.put("layout/activity_acompanhamento_cnh_0", R.layout.activity_acompanhamento_cnh);
      sKeys.put("layout/activity_atestado_0", R.layout.activity_atestado);
      sKeys.put("layout/activity_boleto_cdhu_0", R.layout.activity_boleto_cdhu);
      sKeys.put("layout/activity_busca_pdf_servidor_publico_0", R.layout.activity_busca_pdf_servidor_publico);
      sKeys.put("layout/activity_calendar_agenda_0", R.layout.activity_calendar_agenda);
      sKeys.put("layout/activity_cancelar_emissao_2viacnh_0", R.layout.activity_cancelar_emissao_2viacnh);
      sKeys.put("layout/activity_condicoes_acordo_cdhu_0", R.layout.activity_condicoes_acordo_cdhu);
      sKeys.put("layout/activity_confirmacao_cnh_0", R.layout.activity_confirmacao_cnh);
      sKeys.put("layout/activity_crlv_licenciamento_0", R.layout.activity_crlv_licenciamento);
      sKeys.put("layout/activity_detalhe_agenda_0", R.layout.activity_detalhe_agenda);
      sKeys.put("layout/activity_detalhe_banco_cnh_0", R.layout.activity_detalhe_banco_cnh);
      sKeys.put("layout/activity_detalhe_cnh_0", R.layout.activity_detalhe_cnh);
      sKeys.put("layout/activity_detalhe_notificacao_0", R.layout.activity_detalhe_notificacao);
      sKeys.put("layout/activity_detalhe_pesquisa_cdhu_0", R.layout.activity_detalhe_pesquisa_cdhu);
      sKeys.put("layout/activity_detalhe_qualidade_ar_0", R.layout.activity_detalhe_qualidade_ar);
      sKeys.put("layout/activity_detalhe_qualidade_praia_0", R.layout.activity_detalhe_qualidade_praia);
      sKeys.put("layout/activity_detalhes_rg_0", R.layout.activity_detalhes_rg);
      sKeys.put("layout/activity_fale_conosco_sucesso_0", R.layout.activity_fale_conosco_sucesso);
      sKeys.put("layout/activity_formulario_fale_conosco_0", R.layout.activity_formulario_fale_conosco);
      sKeys.put("layout/activity_gerar_boleto_acordo_cdhu_0", R.layout.activity_gerar_boleto_acordo_cdhu);
      sKeys.put("layout/activity_home_acordo_cdhu_0", R.layout.activity_home_acordo_cdhu);
      sKeys.put("layout/activity_home_cdhu_0", R.layout.activity_home_cdhu);
      sKeys.put("layout/activity_home_cnh_0", R.layout.activity_home_cnh);
      sKeys.put("layout/activity_home_fale_conosco_0", R.layout.activity_home_fale_conosco);
      sKeys.put("layout/activity_home_rg_0", R.layout.activity_home_rg);
      sKeys.put("layout/activity_inicio_acordo_cdhu_0", R.layout.activity_inicio_acordo_cdhu);
      sKeys.put("layout/activity_local_agenda_0", R.layout.activity_local_agenda);
      sKeys.put("layout/activity_local_horario_agenda_0", R.layout.activity_local_horario_agenda);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notificacao_0", R.layout.activity_notificacao);
      sKeys.put("layout/activity_novo_agendamento_0", R.layout.activity_novo_agendamento);
      sKeys.put("layout/activity_pecas_usadas_0", R.layout.activity_pecas_usadas);
      sKeys.put("layout/activity_pecas_usadas_info_0", R.layout.activity_pecas_usadas_info);
      sKeys.put("layout/activity_pecas_usadas_web_0", R.layout.activity_pecas_usadas_web);
      sKeys.put("layout/activity_personalizar_tela_inicial_0", R.layout.activity_personalizar_tela_inicial);
      sKeys.put("layout/activity_pesquisa_cdhu_0", R.layout.activity_pesquisa_cdhu);
      sKeys.put("layout/activity_pesquisa_matricula_0", R.layout.activity_pesquisa_matricula);
      sKeys.put("layout/activity_ponto_cnh_0", R.layout.activity_ponto_cnh);
      sKeys.put("layout/activity_possui_rg_0", R.layout.activity_possui_rg);
      sKeys.put("layout/activity_qrcode_0", R.layout.activity_qrcode);
      sKeys.put("layout/activity_qualidade_ar_0", R.layout.activity_qualidade_ar);
      sKeys.put("layout/activity_qualidade_praia_0", R.layout.activity_qualidade_praia);
      sKeys.put("layout/activity_resultado_acompanhamento_cnh_0", R.layout.activity_resultado_acompanhamento_cnh);
      sKeys.put("layout/activity_resultado_atestado_0", R.layout.activity_resultado_atestado);
      sKeys.put("layout/activity_resultado_matricula_0", R.layout.activity_resultado_matricula);
      sKeys.put("layout/activity_resumo_agenda_0", R.layout.activity_resumo_agenda);
      sKeys.put("layout/activity_situacao_cptm_0", R.layout.activity_situacao_cptm);
      sKeys.put("layout/activity_situacao_veiculo_0", R.layout.activity_situacao_veiculo);
      sKeys.put("layout/activity_status_rg_0", R.layout.activity_status_rg);
      sKeys.put("layout/activity_tipo_busca_agenda_0", R.layout.activity_tipo_busca_agenda);
      sKeys.put("layout/activity_validador_0", R.layout.activity_validador);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/agenda_privado_row_agenda_0", R.layout.agenda_privado_row_agenda);
      sKeys.put("layout/agenda_privado_row_lista_local_0", R.layout.agenda_privado_row_lista_local);
      sKeys.put("layout/agenda_row_resumo_0", R.layout.agenda_row_resumo);
      sKeys.put("layout/calendario_adapter_0", R.layout.calendario_adapter);
      sKeys.put("layout/card_view_agenda_0", R.layout.card_view_agenda);
      sKeys.put("layout/card_view_imagem_0", R.layout.card_view_imagem);
      sKeys.put("layout/card_view_meu_painel_0", R.layout.card_view_meu_painel);
      sKeys.put("layout/card_view_solicita_rg_0", R.layout.card_view_solicita_rg);
      sKeys.put("layout/cetesb_row_0", R.layout.cetesb_row);
      sKeys.put("layout/cptm_row_0", R.layout.cptm_row);
      sKeys.put("layout/fragment_esqueci_senha_0", R.layout.fragment_esqueci_senha);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_lista_local_agenda_0", R.layout.fragment_lista_local_agenda);
      sKeys.put("layout/fragment_mapa_local_agenda_0", R.layout.fragment_mapa_local_agenda);
      sKeys.put("layout/guia_agenda_local_horario_grupo_0", R.layout.guia_agenda_local_horario_grupo);
      sKeys.put("layout/guia_agenda_local_horario_item_0", R.layout.guia_agenda_local_horario_item);
      sKeys.put("layout/home_faleconosco_row_0", R.layout.home_faleconosco_row);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/notificacao_row_0", R.layout.notificacao_row);
      sKeys.put("layout/notificacao_row_lida_0", R.layout.notificacao_row_lida);
      sKeys.put("layout/solicita_rg_novo_row_0", R.layout.solicita_rg_novo_row);
      sKeys.put("layout/solicita_rg_row_0", R.layout.solicita_rg_row);
      sKeys.put("layout/status_pedido_row_0", R.layout.status_pedido_row);
      // Last of the 76 entries, mirroring the final case in internalGetViewDataBinding1.
      sKeys.put("layout/table_row_banco_0", R.layout.table_row_banco);
    }
  }
}
