/*
 * Holds constants only; nothing is computed except joining HOST with fixed paths when the object
 * is first used. The addresses are @JvmField vals rather than const because HOST is read from a
 * system property at run time. The codes and ids are const, so they are copied into calling code
 * when it is compiled. Int codes of different groups reuse values: 8 is COD_CAT_AGUA,
 * COD_ORIGEM_CANAL and TABOAO alike, so a bare number only has meaning next to the field it is
 * compared against.
 */
package br.gov.sp.prodesp.pptdigital

/**
 * Addresses of the backends, sign-in and web pages, and the catalogue, scheduling and category
 * codes the screens compare against. Every address is HOST plus one path prefix per backend;
 * Retrofit base URLs end with "/", LOGIN (the sign-in issuer) does not, since callers append
 * "/protocol/openid-connect/...".
 */
object BaseUrl {
    // A run whose stand-in server had to take another port names it in "standin.host".
    @JvmField val HOST: String = System.getProperty("standin.host") ?: "https://localhost:8443"

    // Sign-in (OpenID Connect issuer) and its clients
    @JvmField val LOGIN = "$HOST/auth/realms/cidadao"
    /**
     * Same text as ID_EMPRESA_IAMSPE, but the two are separate constants, so changing one leaves
     * the other as it is.
     */
    const val CLIENT_ID = "app-cidadao"
    const val CLIENT_ID_ASSINATURA_TDV = "app-assinatura-tdv"

    // Backends (Retrofit base URLs)
    @JvmField val BACKEND = "$HOST/backend/"
    /**
     * CENSUS_ITEM_INFO is this prefix plus "web/servico/", so moving the prefix means changing
     * both.
     */
    @JvmField val CARTA_SERVICOS = "$HOST/carta-servicos/"
    /**
     * ACEITE_URL lies under this prefix too, with "aceites/decisoes" appended.
     */
    @JvmField val CONFIABILIDADE = "$HOST/confiabilidade/"
    @JvmField val SERVICE_NOW = "$HOST/service-now/"
    /**
     * Its path is "/licenciamento/"; it does not sit under SERVICE_NOW's "/service-now/".
     */
    @JvmField val LICENSING_SERVICE_NOW = "$HOST/licenciamento/"
    @JvmField val TRANSF = "$HOST/transferencia/"
    @JvmField val CEP = "$HOST/cep/"
    @JvmField val IBGE = "$HOST/ibge/"
    @JvmField val GATEWAY = "$HOST/gateway/"
    @JvmField val IAMSPE = "$HOST/iamspe/"
    @JvmField val BASE_URL_ARQUIVOS = "$HOST/arquivos/"
    @JvmField val PROVA_VIDA_LIVENESS = "$HOST/prova-vida/"
    @JvmField val GRAVAR_IMAGEM_PROVA_VIDA = "$HOST/prova-vida-imagem/"
    @JvmField val VIDA_SEM_NICOTINA_URL = "$HOST/vida-sem-nicotina/"

    // Full endpoints and web pages
    @JvmField val ACEITE_URL = "$HOST/confiabilidade/aceites/decisoes"
    @JvmField val CENSUS_ITEM_INFO = "$HOST/carta-servicos/web/servico/"
    /**
     * The web pages all sit under "$HOST/web/". SERV_CIPTEA, GOV_BR and AGENCIA_SP end with "/",
     * ASSINADOR ends with no slash, and SERV_PAG_PIX and ASSINADOR_TDV end in "/auth".
     */
    @JvmField val SERV_CIPTEA = "$HOST/web/ciptea/"
    @JvmField val SERV_PAG_PIX = "$HOST/web/pagamento-pix/auth"
    @JvmField val ASSINADOR = "$HOST/web/assinador"
    @JvmField val ASSINADOR_TDV = "$HOST/web/assinador-tdv/auth"
    @JvmField val GOV_BR = "$HOST/web/govbr/"
    @JvmField val AGENCIA_SP = "$HOST/web/agencia/"

    // Suffix of the analytics collection name
    const val FIREBASE = "_local"

    // Headers of the health-plan card token request
    const val ID_EMPRESA_IAMSPE = "app-cidadao"
    const val CONTEXT_IAMSPE = "carteirinha"
    const val AUT_IAMSPE = "app-cidadao-carteirinha"

    // Catalogue service ids (idServico / idCarta of the service catalogue)
    const val MAMOGRAFIA = "svc-mamografia"
    /**
     * Every catalogue id here starts with "svc-".
     */
    const val MULHERES_DE_PEITO = "svc-mulheres-de-peito"
    const val PAI_AME = "svc-pai-ame"
    const val VIDA_SEM_NICOTINA = "svc-vida-sem-nicotina"
    const val VIDA_SEM_ALCOOL = "svc-vida-sem-alcool"
    const val ESPERA_TRANSPLANTE = "svc-espera-transplante"
    const val HEMOCENTRO = "svc-hemocentro"
    const val REGULACAO_ONCOLOGICA = "svc-regulacao-oncologica"
    const val HEPATITE_ORIENTACAO_EXAME_B_C = "svc-hepatite-orientacao-exame"
    const val HEPATITES_RET_MED_B_C = "svc-hepatite-retirada-medicamentos"
    const val EMISSAO_COVID = "svc-comprovante-vacinacao"
    const val VALIDACAO_COVID = "svc-validar-comprovante"
    const val CIN_ID = "svc-cin"
    const val SEGUND_VIA_CIN = "svc-segunda-via-cin"
    const val FIRST_COPY_RG = "svc-primeira-via-rg"
    const val RG_STATUS = "svc-acompanhar-rg"
    const val TRANSFER_VEHICLE = "svc-transferencia-veiculo"
    const val LICENSE_VEHICLE = "svc-licenciamento-veiculo"
    const val FALA_OUVIDORIA = "svc-ouvidoria"
    const val PODA_ARVORE = "svc-poda-arvore"
    const val ILUMINACAO = "svc-iluminacao"
    const val TAPA_BURACO = "svc-tapa-buraco"
    const val RECONHECER_PATERNIDADE = "svc-reconhecer-paternidade"
    const val PARCELAR_CONTAS = "svc-parcelar-contas"
    const val SEGUNDA_VIA_CARTEIRA_PROFISSIONAL = "svc-segunda-via-carteira-profissional"
    /**
     * A string catalogue id, distinct from the int scheduling code RENOVAR_CNH (104) and the
     * sub-service code COD_SUB_SERV_CNH_RENOV (303).
     */
    const val RENOVATE_CNH = "svc-renovar-cnh"
    const val TEMPORARY_CNH = "svc-cnh-definitiva"
    const val SECOND_COPY_CNH = "svc-segunda-via-cnh"
    const val ATESTADO_ANTECEDENTES_CRIMINAIS = "svc-atestado-antecedentes"
    const val VALOR_IPVA = "svc-valor-ipva"

    // Service categories (codCategoria)
    const val COD_CAT_DOCS = 1
    /**
     * Categories run from 1 to 13 without gaps; COD_PROF (13) belongs to the same range even
     * though it has no COD_CAT_ prefix.
     */
    const val COD_CAT_TRSP = 2
    const val COD_CAT_EMP = 3
    const val COD_CAT_IMP = 4
    const val COD_CAT_JUS = 5
    const val COD_CAT_MOR = 6
    const val COD_CAT_EDU = 7
    const val COD_CAT_AGUA = 8
    const val COD_CAT_CONSUMIDOR = 9
    const val COD_CAT_SAUDE = 10
    const val COD_CAT_MUNICIPAIS = 11
    const val COD_CAT_MUNICIPAIS_CIDADES = 12
    const val COD_PROF = 13

    // Scheduling: channel, organs, services, service and sub-service codes, locations
    const val COD_ORIGEM_CANAL = 8

    /**
     * Organs run from 1 to 6 and overlap the category numbers, so ORGAO_DETRAN and COD_CAT_TRSP
     * are both 2.
     */
    const val ORGAO_IIRGD = 1
    const val ORGAO_DETRAN = 2
    const val ORGAO_VISTORIA = 3
    const val ORGAO_JUD = 4
    const val ORGAO_FAZENDA = 5
    const val ORGAO_SABESP = 6

    /**
     * Scheduling codes use the 100s, service codes the 200s and sub-service codes the 300s, so
     * these three groups never share a value: 104 is RENOVAR_CNH, 203 is COD_SERV_CNH and 303 is
     * COD_SUB_SERV_CNH_RENOV.
     */
    const val CIN_AGENDAMENTO = 101
    const val CIN_AGENDAMENTO_PRODESP = 102
    const val ANTECEDENTES = 103
    const val RENOVAR_CNH = 104
    const val EMISSAO_CNH = 105
    const val NOVA_HABILITACAO = 106
    const val VEICULOS = 107
    const val VISTORIA = 108
    const val ACAO_CIVEL = 109
    const val NFP = 110
    const val SABESP = 111
    const val RECAD_AGENDAMENTO = 112
    /**
     * Description paired with RECAD_AGENDAMENTO (112) by name only; nothing in the code links the
     * two.
     */
    const val RECAD_AGENDAMENTO_DESC = "Recadastramento de servidores públicos"

    const val COD_SERV_RG = 201
    const val COD_SERV_EMISSAO = 202
    const val COD_SERV_CNH = 203
    const val COD_SERV_PRIM_CNH = 204
    const val COD_SERV_VEIC = 205
    const val COD_SERV_VEIC_LICENC = 206
    const val COD_SERV_RECAD = 207

    const val COD_SUB_SERV_CIN = 301
    const val COD_SUB_SERV_ATEST = 302
    const val COD_SUB_SERV_CNH_RENOV = 303
    const val COD_SUB_SERV_CNH_DEFIN = 304
    const val COD_SUB_SERV_CNH_PRIM_HAB = 305
    const val COD_SUB_SERV_CNH_SEG_VIA = 306
    const val COD_SUB_SERV_VEIC_TRANSF = 307
    const val COD_SUB_SERV_VEIC_LICENC = 308
    const val COD_SUB_SERV_VEIC_SEG_VIA = 309
    const val COD_SUB_SERV_RECAD = 310

    const val TABOAO = 8
    /**
     * A list rather than a single int, so a check against it is a membership test; it holds only
     * 9, one above TABOAO.
     */
    @JvmField val TABOAO_ANTIGO = listOf(9)
}
