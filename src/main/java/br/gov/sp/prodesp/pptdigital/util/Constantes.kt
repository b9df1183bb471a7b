/*
 * Gathers the app's shared constants in one singleton: dialog titles and button labels, keys for
 * extras and stored flags, SimpleDateFormat patterns, and addresses of outside pages. Most members
 * are const, so each use site gets the value inlined at compile time. Code that matches on a key
 * compares its string value, not its Kotlin name. A constant can therefore be renamed without
 * breaking anything, but changing its value changes which entries match.
 */
package br.gov.sp.prodesp.pptdigital.util

object Constantes {
    /**
     * The ALERT_ strings are the user-visible Portuguese titles and button labels of dialogs, so
     * editing them changes the UI text directly.
     */
    const val ALERT_INFORMACAO: String = "Informação"
    const val ALERT_ALERTA: String = "Alerta"
    const val ALERT_AVISO: String = "Aviso"
    const val ALERT_ERRO: String = "Erro"
    const val ALERT_OK: String = "Entendi"
    const val ALERT_BAIXAR_CNH: String = "Clique aqui para baixar"
    const val ALERT_SIM: String = "Sim"
    const val ALERT_NAO: String = "Não"
    const val ALERT_EXCLUIR: String = "Excluir"
    const val ALERT_CANCELAR: String = "Cancelar"
    const val ALERT_CONFIRMA: String = "Confirma"
    const val ALERT_CONFIRMACAO: String = "Confirmação"
    const val ALERT_SUCESSO: String = "Sucesso"
    const val EMPTY_STRING: String = ""

    const val FLAG: String = "FLAG"
    /**
     * The path is already percent-encoded. Keep the escapes, because a raw space or accented
     * character is not valid in a URI.
     */
    const val POLICIES_PRIVACY =
        "https://www.portal.poupatempo.sp.gov.br/poupatempo/transparencia/pol%C3%ADtica%20de%20privacidade%202"

    const val POLICIES_VALE_DADOS = "https://www.poupatempo.sp.gov.br/politica-de-privacidade/"

    const val FLAG_TUTOTIAL_LICENSING: String = "FLAG_TUTOTIAL_LICENSING"
    const val FLAG_TUTORIAL_VALE_DADOS: String = "FLAG_TUTOTIAL_VALE_DADOS"
    const val TO_MYSELF: String = "TO_MYSELF"
    const val IS_DEPENDENT: String = "IS_DEPENDENT"
    const val HAS_DEPENDENTS: String = "HAS_DEPENDENTS"
    const val ID: String = "ID"
    const val ID_SERVICO: String = "ID_SERVICO"
    const val ID_SISTEMA: String = "ID_SISTEMA"
    const val DATA: String = "DATA"
    const val NOTIFY_PREFS: String = "Notificacao"
    const val ID_SECRETARIA = "ID_SECRETARIA"
    const val BUTTON_TRY_AGAIN = "BUTTON_TRY_AGAIN"
    const val BUTTON_RETURN = "BUTTON_RETURN"
    const val ERROR_TYPE = "ERROR_MESSAGE"
    const val ERROR_MESSAGE = "ERROR_MESSAGE"
    const val ERROR_MESSAGE_TITLE = "ERROR_MESSAGE_TITLE"
    const val MESSAGE = "MESSAGE"
    const val RETURN_SUCCESS = "RETURN_SUCCESS"
    const val RETURN_MAIN = "RETURN_MAIN"
    const val SERVICE_DATA = "SERVICE_DATA"
    const val SELECTED_DATA = "SELECTED_DATA"
    const val DATA_CIN = "DATA_CIN"
    const val DATA_REQUEST = "DATA_REQUEST"
    const val DATA_AGENDA = "DATA_AGENDA"
    const val DATA_RESERVA = "DATA_RESERVA"
    const val CATEGORY_PARENT = "CATEGORY_PARENT"
    const val CATEGORY_CHILD = "CATEGORY_CHILD"
    const val KEY = "KEY"
    const val LATITUDE = "LATITUDE"
    const val LONGITUDE = "LONGITUDE"
    const val ADDRESS = "ADDRESS"
    const val BRASAO_PATH = "BRASAO_PATH"
    const val FROM_NOTIF = "FROM_NOTIF"
    const val APP_PREFS = "FOTO_USUARIO"
    const val DEPENDENTS = "DEPENDENTS"
    const val DEPENDENTS_HORA = "DEPENDENTS_HORA"
    const val CASHBACK = "CASHBACK"
    const val VEHICLE = "VEHICLE"
    const val LOCAL = "LOCAL"
    const val RATE_THIS_APP = "RATE_THIS_APP"
    const val IS_RESCUE = "IS_RESCUE"
    const val LEVEL = "LEVEL"
    const val RATE_THIS_APP_PREF = "RATE_THIS_APP_PREF"
    const val FROM_CIDADES: String = "FROM_CIDADES"
    const val CITY_DATA: String = "CITY_DATA"
    const val IBGE_CODE: String = "IBGE_CODE"
    const val CITY_EMAIL: String = "CITY_EMAIL"
    const val FROM_BACK: String = "FROM_BACK"
    /**
     * CombinedItem.getTimeStamp uses this same pattern for follow-up dates. The quoted T is a
     * literal letter between the date and the time.
     */
    const val COMPLETE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss"
    const val US_FORMAT: String = "yyyy-MM-dd HH:mm:ss"
    const val US_FORMAT_NO_SECOND: String = "yyyy-MM-dd HH:mm"
    /**
     * CombinedItem parses manifestation dates with this same pattern.
     */
    const val US_DATE: String = "yyyy-MM-dd"
    const val TIME_FORMAT: String = "HH:mm"
    const val FULL_TIME_FORMAT: String = "HH:mm:ss"
    /**
     * Day comes first, so text in this form cannot be parsed with the US_ patterns, and the
     * reverse also holds.
     */
    const val BRAZIL_FORMAT: String = "dd/MM/yyyy"
    const val BRAZIL_FORMAT_WITH_TIME: String = "dd/MM/yyyy HH:mm"
    const val BRAZIL_COMPLETE_FORMAT: String = "dd/MM/yyyy - HH:mm"
    /**
     * Digits only and fixed width, so with four-digit years, comparing strings in this form as
     * text gives chronological order.
     */
    const val SCHEDULE_FORMAT: String = "yyyyMMddHHmm"
    const val US_DATE_NO_SEPARATOR: String = "yyyyMMdd"
    /**
     * This is the same pattern as US_DATE_NO_SEPARATOR, so the two can be used interchangeably.
     */
    const val US_DATE_CLEAN: String = "yyyyMMdd"
    /**
     * eCanalManifestacaoPoupatempo holds this same number as a String, so changing one without the
     * other makes them disagree.
     */
    const val COD_ORIGEM_CANAL = 8
    const val TABOAO = 8
    const val ACORDO_PAULISTA =
        "https://www.dividaativa.pge.sp.gov.br/transacao/pages/home/home.jsf"
    const val URL_STORE =
        "https://play.google.com/store/apps/details?id=br.gov.sp.prodesp.pptdigital"
    const val URL_CIN_SIGNIN = "https://dipol.policiacivil.sp.gov.br/sis_iirgd/docs/autorizacao_menor.pdf"
    const val URL_CIN_SEGUNDAVIA = "https://operacoes.sp.gov.br/OperacoesWeb/redirectAgendarServico?tipoServico=155&idapp=cin"
    const val URL_CIN_RECEITA = "https://servicos.receita.fazenda.gov.br/Servicos/CPF/alterar/default.asp"
    const val URL_CIN_RECEITA_CONTATO = "https://www.gov.br/receitafederal/pt-br/canais_atendimento"
    const val URL_GOV_BR = "https://play.google.com/store/apps/details?id=br.gov.meugovbr"
    const val URL_GOV_BR_LEVEL = "https://www.gov.br/servidor/pt-br/acesso-a-informacao/faq/acesso-gov.br/5-o-que-e-selo-de-confiabilidade-ouro-e-prata-como-posso-obter-esses-selos"
    const val SPGOV_PROJECT_ATTESTATION: Long = 0L
    /**
     * The string ends in an empty state parameter, so a state value has to be appended after it.
     */
    const val ASSINATURA_URL = "spgovbr://localhost/appspgovbr/iti/oauth_redirect.html?state="
    /**
     * Kotlin allows const only on primitives and String, so this array is a plain val. It is
     * created once, when the object is first used, and its elements can still be reassigned.
     */
    val containsURLArrays = arrayOf(ASSINATURA_URL)
    const val IBEST = "https://bit.ly/ag_app_VotePoupatempo"
    const val IBEST_BANNER = "https://bit.ly/appVotePoupatempo"

    const val CHANNEL_CAMPINAS = "https://sso.campinas.sp.gov.br/auth/realms/ACESSOCAMPINAS/protocol/openid-connect/auth?response_type=code&client_id=open-singular&scope=profile&state=c2dxZLGjnSMJbWrSwj_6wouBXpHV8w6sTamSHJgzppA%3D&redirect_uri=https://requerimentos.campinas.sp.gov.br/externo/callback"

    const val CHANNEL_156_SAO_PAULO = "https://sp156.prefeitura.sp.gov.br/portal/servicos"

    const val AUTHORITY = "br.gov.sp.prodesp.pptdigital.provider"
    const val DATA_TRAFFIC_FINES: String = "DATA_TRAFFIC_FINES"
    const val CATEGORY_SUPER: String = "CATEGORY_SUPER"
    const val CATEGORY_TYPE: String = "CATEGORY_TYPE"
    const val FILE: String = "FILE"
    const val VINCULO_ESTADUAL = "VINCULO_ESTADUAL"

    /**
     * Members of the older version's constants. versionCode is the build number its gateway
     * User-Agent carries ("Android/ppt/<versionCode>"), the one LoginActivity.getVersion() gives.
     */
    const val versionCode: String = "21651"
    fun getVersionCode(): String = versionCode
    /**
     * Columns of the service card grids.
     */
    const val QUANTITY_CARDS: Int = 3
    const val URL_CORONA: String = "https://www.saopaulo.sp.gov.br/coronavirus/"
    /**
     * Prefix of a PDF handed over as a data URL; what follows it is the Base64 content.
     */
    const val BASE_64_APPLICATION: String = "data:application/pdf;base64,"
    /**
     * Year the birth-date picker of the licence screens opens on.
     */
    const val YEAR_CNH: Int = 1990
    /**
     * Channel of a contact-form manifestation sent from the app (COD_ORIGEM_CANAL).
     */
    const val eCanalManifestacaoPoupatempo: String = "8"
}
