/*
 * Supplies fixed in-code data for the app's screens: the Servico entries for the home sections,
 * the wallet and Pix menus, and the vaccination options. It also has lookups that map string ids
 * to drawables, target activities and event data, plus two text helpers for state names and
 * abbreviations. Every list-returning member builds a new ArrayList on each call, so a caller can
 * change its copy without affecting later calls. The only data read from outside the code is the
 * bundled servicos_cidades.json asset, which Gson parses and searchService filters. No state is
 * shared, so the methods can be called in any order.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.app.Activity
import android.content.Context

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.model.Servico
import br.gov.sp.prodesp.pptdigital.model.cidadessp.RequestServices
import br.gov.sp.prodesp.pptdigital.model.cidadessp.ServiceData
import br.gov.sp.prodesp.pptdigital.model.valedados.WalletMenu
import br.gov.sp.prodesp.pptdigital.ui.activity.cin.HomeCinActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities.ChooseVehicleActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.ui.adapter.VacinacaoOptionsAdapter
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.SelecioneOpcaoActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.BufferedReader
import java.io.InputStream

object MockData {

    /**
     * Returns a new Servico on each call. Beside the icons, the localized label and the BaseUrl
     * constant, it also passes a target activity class, an issuing-body name and a numeric code.
     */
    fun getLicenciamentoServico(context: Context): Servico {
            return Servico(
                R.drawable.icone_serv_transf,
                R.drawable.icone_serv_1,
                context.getString(R.string.home_most_viewed_crlv),
                "",
                BaseUrl.LICENSE_VEHICLE,
                ChooseVehicleActivity::class.java,
                "Departamento Estadual de Trânsito de São Paulo - Detran-SP",
                98414
            )
    }

    /**
     * Builds six entries in a fixed order. Each uses the short five-argument form with a BaseUrl
     * constant, so none of them has a target activity class. The Activity is used only to resolve
     * string resources.
     */
    fun getFeaturedServices(context: Activity): ArrayList<Servico> {
        val servicos = arrayListOf<Servico>()

        servicos.add(
            Servico(
                R.drawable.poda_arvore,
                R.drawable.icone_serv_1,
                context.getString(R.string.home_featured_service_poda),
                "",
                BaseUrl.PODA_ARVORE
            )
        )

        servicos.add(
            Servico(
                R.drawable.reparo_luz,
                R.drawable.icone_serv_1,
                context.getString(R.string.home_featured_service_iluminacao),
                "",
                BaseUrl.ILUMINACAO
            )
        )

        servicos.add(
            Servico(
                R.drawable.tapa_buraco,
                R.drawable.icone_serv_1,
                context.getString(R.string.home_featured_service_buraco),
                "",
                BaseUrl.TAPA_BURACO
            )
        )


        servicos.add(
            Servico(
                R.drawable.icon_paternidade,
                R.drawable.icone_serv_1,
                context.getString(R.string.home_featured_service_paternidade),
                "",
                BaseUrl.RECONHECER_PATERNIDADE
            )
        )

        servicos.add(
            Servico(
                R.drawable.icon_parcelar_conta,
                R.drawable.icone_serv_1,
                context.getString(R.string.home_featured_service_parcelar_conta),
                "",
                BaseUrl.PARCELAR_CONTAS
            )
        )

        servicos.add(
            Servico(
                R.drawable.icon_2via_carteira,
                R.drawable.icone_serv_1,
                context.getString(R.string.home_featured_service_2_via_carteira),
                "",
                BaseUrl.SEGUNDA_VIA_CARTEIRA_PROFISSIONAL
            )
        )
        return servicos
    }

    /**
     * Builds nine entries, and the list order is the order in which they appear. Three of them use
     * the long argument form with an issuing-body name and a numeric code, and both CIN-related
     * long entries carry 98504.
     */
    fun getMostViewedServices(context: Activity): ArrayList<Servico> {
        val servicos = arrayListOf<Servico>()

        servicos.add(
            Servico(
                R.drawable.icone_serv_rg,
                R.drawable.icone_serv_1,
                context.getString(R.string.home_most_viewed_cin),
                BaseUrl.SERV_CIPTEA,
                BaseUrl.CIN_ID,
                HomeCinActivity::class.java,
                "Instituto de Identificação Ricardo Gumbleton Daunt - IIRGD",
                98504
            )
        )

        servicos.add(
            Servico(
                R.drawable.icone_serv_rg,
                R.drawable.icone_serv_1,
                context.getString(R.string.home_most_viewed_acompanhar_identidade),
                BaseUrl.SERV_CIPTEA,
                BaseUrl.RG_STATUS
            )
        )

        // Passes a literal URL in the fourth position, where the sibling entries pass
        // BaseUrl.SERV_CIPTEA. It also passes null for the activity class, so this entry has the
        // body name and code but no activity target.
        servicos.add(
            Servico(
                R.drawable.icone_serv_rg,
                R.drawable.icone_serv_1,
                context.getString(R.string.home_most_viewed_2a_via_cin),
                "https://operacoes.sp.gov.br/OperacoesWeb/redirectAgendarServico?tipoServico=155&idapp=cin",
                BaseUrl.SEGUND_VIA_CIN,
                null,
                "Instituto de Identificação Ricardo Gumbleton Daunt - IIRGD",
                98504
            )
        )

        servicos.add(
            Servico(
                R.drawable.icone_serv_cnh,
                R.drawable.icone_serv_1,
                context.getString(R.string.home_most_viewed_renovar_cnh),
                BaseUrl.SERV_CIPTEA,
                BaseUrl.RENOVATE_CNH
            )
        )

        servicos.add(
            Servico(
                R.drawable.icone_serv_transf,
                R.drawable.icone_serv_1,
                context.getString(R.string.home_most_viewed_tdv),
                BaseUrl.SERV_CIPTEA,
                BaseUrl.TRANSFER_VEHICLE,
                SelecioneOpcaoActivity::class.java,
                "Departamento Estadual de Trânsito de São Paulo - Detran-SP",
                98414
            )
        )

        servicos.add(
            Servico(
                R.drawable.icone_serv_rg,
                R.drawable.icone_serv_1,
                context.getString(R.string.home_most_viewed_atestado),
                "",
                BaseUrl.ATESTADO_ANTECEDENTES_CRIMINAIS
            )
        )

        servicos.add(
            Servico(
                R.drawable.icone_serv_transf,
                R.drawable.icone_serv_1,
                context.getString(R.string.home_most_viewed_ipva),
                "",
                BaseUrl.VALOR_IPVA
            )
        )

        servicos.add(
            Servico(
                R.drawable.icone_serv_cnh,
                R.drawable.icone_serv_1,
                context.getString(R.string.home_most_viewed_habilitacao),
                BaseUrl.SERV_CIPTEA,
                BaseUrl.TEMPORARY_CNH
            )
        )

        servicos.add(
            Servico(
                R.drawable.icone_serv_cnh,
                R.drawable.icone_serv_1,
                context.getString(R.string.home_most_viewed_2a_via_cnh),
                BaseUrl.SERV_CIPTEA,
                BaseUrl.SECOND_COPY_CNH
            )
        )

        return servicos
    }

    /**
     * The match is exact and case-sensitive. Any unknown id returns 0, which is not a valid
     * Android resource id, so callers must treat it as "no image".
     */
    fun getCardDrawableById(id: String): Int {
        return when (id) {
            "HEMOCENTRO" -> R.drawable.hemocentro_recomendacao
            "MAMOGRAFIA" -> R.drawable.mamografia_recomendacao
            "CIN" -> R.drawable.cin_recomendacao
            else -> 0
        }
    }

    /**
     * Only "CIN" maps to an activity, and every other id returns null, so callers need a fallback
     * for cards that have no screen.
     */
    fun getCardTargetById(id: String): Class<out Activity>? {
        return when (id) {
            "CIN" -> HomeCinActivity::class.java
            else -> null
        }
    }

    /**
     * For "CIN" this returns the iirg_orgao string and 98504, the same code the CIN entries in
     * getMostViewedServices carry. Any other id returns a Pair of two nulls, not a null Pair, so
     * callers unpack it and then check each part.
     */
    fun getEventDataById(id: String, context: Context): Pair<String?, Int?> {
        return when (id) {
            "CIN" -> {
                Pair(context.getString(R.string.iirg_orgao), 98504)
            }
            else -> {
                Pair(null, null)
            }
        }
    }

    /**
     * Four items with ids 1 to 4 in display order. The labels are hard-coded strings rather than
     * string resources, so they do not follow the device locale.
     */
    fun getWalletMenus(): ArrayList<WalletMenu> {
        return arrayListOf(
            WalletMenu(1, R.drawable.extrato, "Consultar extrato"),
            WalletMenu(2, R.drawable.parceiros, "Gerenciar parceiros"),
            WalletMenu(3, R.drawable.icon_banking, "Consultar dados bancários"),
            WalletMenu(4, R.drawable.icon_resgate, "Resgatar valores"),
        )
    }

    /**
     * Because this is a getter, each read builds a new one-item list. Its only item has id 2, not
     * 1.
     */
    val walletBankMenus: ArrayList<WalletMenu>
        get() = arrayListOf(
            WalletMenu(2, R.drawable.pix, "Cadastrar chave Pix")
        )

    /**
     * Four key types with ids 1 to 4. pixFromCodeMenus reuses ids 2 and 3 for the same phone and
     * e-mail labels, so an id names the same key type in both lists.
     */
    val pixKeysMenus: ArrayList<WalletMenu>
        get() = arrayListOf(
            WalletMenu(1, R.drawable.cellphone, "Número celular"),
            WalletMenu(2, R.drawable.document_icon, "CPF"),
            WalletMenu(3, R.drawable.email_icon, "E-mail"),
            WalletMenu(4, R.drawable.random_key, "Chave aleatória"),
        )

    /**
     * A single option with id 1 that reuses the cellphone drawable.
     */
    val pixFromBiometricMenus: ArrayList<WalletMenu>
        get() = arrayListOf(
            WalletMenu(1, R.drawable.cellphone, "Biometria facial")
        )

    /**
     * This list keeps ids 2 and 3 from pixKeysMenus instead of numbering from 1.
     */
    val pixFromCodeMenus: ArrayList<WalletMenu>
        get() = arrayListOf(
            WalletMenu(2, R.drawable.cellphone, "Número celular"),
            WalletMenu(3, R.drawable.email_icon, "E-mail"),
        )

    /**
     * The service string is compared with the id of three RequestServices entries, and the first
     * equal branch wins. Any other value returns 0, the same "no image" result as
     * getCardDrawableById.
     */
    fun getRequestIcon(service: String): Int {
        return when (service) {
            RequestServices.BURACO.id -> {
                R.drawable.tapa_buraco
            }

            RequestServices.PODA.id -> {
                R.drawable.poda_arvore
            }


            RequestServices.LUZ.id -> {
                R.drawable.reparo_luz
            }

            else -> {
                0
            }
        }
    }

    /**
     * The map holds all 27 federative units and is rebuilt on every call. Keys must match exactly,
     * including accents and case, so "Sao Paulo" or "são paulo" returns null, while "São Paulo"
     * returns "SP".
     */
    fun obterSiglaEstado(nomeEstado: String): String? {
        val mapaEstados = mapOf(
            "Acre" to "AC",
            "Alagoas" to "AL",
            "Amapá" to "AP",
            "Amazonas" to "AM",
            "Bahia" to "BA",
            "Ceará" to "CE",
            "Distrito Federal" to "DF",
            "Espírito Santo" to "ES",
            "Goiás" to "GO",
            "Maranhão" to "MA",
            "Mato Grosso" to "MT",
            "Mato Grosso do Sul" to "MS",
            "Minas Gerais" to "MG",
            "Pará" to "PA",
            "Paraíba" to "PB",
            "Paraná" to "PR",
            "Pernambuco" to "PE",
            "Piauí" to "PI",
            "Rio de Janeiro" to "RJ",
            "Rio Grande do Norte" to "RN",
            "Rio Grande do Sul" to "RS",
            "Rondônia" to "RO",
            "Roraima" to "RR",
            "Santa Catarina" to "SC",
            "São Paulo" to "SP",
            "Sergipe" to "SE",
            "Tocantins" to "TO"
        )

        // Retornar a sigla correspondente ou null se o nome do estado não for encontrado
        return mapaEstados[nomeEstado]
    }

    /**
     * Expands title abbreviations by replacing every occurrence of each key as a plain,
     * case-sensitive substring. mapOf keeps insertion order, so keys are tried top to bottom. For
     * example, "Rua Gen. Dr. Centro" becomes "Rua General Doutor Centro". Keys that are not in the
     * map, such as "Av.", are left unchanged.
     */
    fun mapAbbreviations(input: String): String {
        val abbreviations = mapOf(
            "Cel." to "Coronel",
            "Pres." to "Presidente",
            "Reg." to "Regente",
            "Gen." to "General",
            "Eng." to "Engenheiro",
            "Dr." to "Doutor",
            "Maj." to "Major",
            "Gov." to "Governador",
            "Dep." to "Deputado",
            "Mal." to "Marechal",
            "Sra." to "Senhora",
            "Sr." to "Senhor",
            "Sen." to "Senador"
        )

        var result = input
        for ((abbr, full) in abbreviations) {
            // The test checks the original input, but the replacement is applied to the running
            // result. Each key ends in a period and none of the full words contains one, so one
            // expansion can never create or hide another key.
            if (input.contains(abbr)) {
                result = result.replace(abbr, full)
            }
        }
        return result
    }

    /**
     * Two options with ids 1 and 2: showing the vaccination certificate and validating it. The
     * labels come from string resources through the Activity.
     */
    fun getVacinacaoOptions(context: Activity): ArrayList<VacinacaoOptionsAdapter.VacinacaoOptions> {
        val vacinacaoOptions = arrayListOf(
            VacinacaoOptionsAdapter.VacinacaoOptions(
                1,
                R.drawable.icon_certificado_list,
                context.getString(R.string.exibir_certificado)
            ),
            VacinacaoOptionsAdapter.VacinacaoOptions(
                2,
                R.drawable.icon_qrcode_list,
                context.getString(R.string.validar_certificado_vacinacao)
            )
        )

        return vacinacaoOptions
    }

    /**
     * Reads and parses the whole asset on every call, with no caching. If the asset is missing,
     * assets.open throws an IOException, and malformed JSON makes fromJson throw; neither is
     * caught here.
     */
    fun getServicesCidades(context: Context): List<ServiceData> {
        val inputStream: InputStream = context.assets.open("servicos_cidades.json")
        // use closes the reader even if readText throws, and closing the reader also closes the
        // asset stream.
        val json = inputStream.bufferedReader().use(BufferedReader::readText)
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the List<ServiceData> element type at runtime,
        // which erasure would otherwise drop. Without it, Gson would not build ServiceData
        // objects.
        val listType = object : TypeToken<List<ServiceData>>() {}.type
        return gson.fromJson(json, listType)
    }

    /**
     * Parses the asset again and returns the first service whose idCarta matches in either its hml
     * or its prd field. It returns null when no service matches.
     */
    fun searchService(context: Context, idCarta: String): ServiceData? {
        return getServicesCidades(context).find { service -> service.idCarta.hml == idCarta || service.idCarta.prd == idCarta  }
    }

}
