package br.gov.sp.prodesp.pptdigital;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Nothing shown here reads sKeys. The table is kept in a nested holder class, so its entries are
 * only built the first time something touches InnerLayoutIdLookup.sKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource keys to their layout ids.
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 254 equals the number of entries put below. HashMap rounds it up to a
     * 256-slot table, and with the default 0.75 load factor it resizes once the size passes 192.
     * Filling all 254 entries therefore triggers one resize to 512 slots, with a new threshold of
     * 384. If entries are added or removed, this number no longer matches the count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(254);

    static {
      // The JVM runs this static block exactly once, during initialization of the holder class,
      // and that happens before any other thread can see sKeys. No code here changes the map after
      // this block. Every key uses the same form: "layout/", then the layout file name, then "_0".
      // For example, activity_login maps to "layout/activity_login_0". A lookup that uses the bare
      // name, or leaves out the "_0" suffix, finds no entry, and HashMap.get then returns null
      // rather than an id. Each key must appear only once. A second put with the same key silently
      // replaces the earlier id, and the entry count drops below the capacity given above. Entries
      // are listed in alphabetical order only for readability, since a HashMap keeps no order. The
      // values are the R.layout resource ids, and each one must point to the layout named in its
      // own key.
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
      sKeys.put("layout/activity_lista_cart_aluno_0", R.layout.activity_lista_cart_aluno);
      sKeys.put("layout/activity_lista_cart_iamp_0", R.layout.activity_lista_cart_iamp);
      sKeys.put("layout/activity_lista_doc_0", R.layout.activity_lista_doc);
      sKeys.put("layout/activity_lista_locais_mamografia_0", R.layout.activity_lista_locais_mamografia);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_info_0", R.layout.activity_login_info);
      sKeys.put("layout/activity_low_seal_wallet_0", R.layout.activity_low_seal_wallet);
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
      // From here on, the same "layout/<name>_0" form covers layouts that are not activity
      // screens: list items, dialogs, fragments and views. The key scheme does not depend on the
      // kind of layout, only on its file name.
      sKeys.put("layout/agenda_item_0", R.layout.agenda_item);
      sKeys.put("layout/alert_limit_cancel_0", R.layout.alert_limit_cancel);
      sKeys.put("layout/calendario_adapter_0", R.layout.calendario_adapter);
      sKeys.put("layout/categories_item_0", R.layout.categories_item);
      sKeys.put("layout/dialog_builder_0", R.layout.dialog_builder);
      // The "frag_" and "fragment_" prefixes are part of the layout file names and are copied into
      // the keys exactly as they are. A layout that is renamed needs its key string and its
      // R.layout reference changed together, or lookups by the new name return null.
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
      sKeys.put("layout/fragment_tutoria_licensing_0", R.layout.fragment_tutoria_licensing);
      sKeys.put("layout/fragment_tutorial_vale_dados_0", R.layout.fragment_tutorial_vale_dados);
      sKeys.put("layout/fragment_vale_dados_0", R.layout.fragment_vale_dados);
      sKeys.put("layout/header_census_0", R.layout.header_census);
      sKeys.put("layout/image_dialog_builder_0", R.layout.image_dialog_builder);
      // These item layouts are keyed the same way as the screens. The key has to match the layout
      // file name exactly, including any spelling that looks unusual.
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
      // This key is written exactly as the layout file is named. Changing the spelling in only the
      // key or only the R.layout reference breaks the match, so the lookup by name returns null.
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
      // This is the last of the 254 entries that the initial capacity was sized for. Any layout
      // added after it grows the map beyond that count.
      sKeys.put("layout/wallet_extract_item_0", R.layout.wallet_extract_item);
    }
  }
}
