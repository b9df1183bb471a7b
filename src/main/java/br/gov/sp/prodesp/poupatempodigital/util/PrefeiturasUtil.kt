/*
 * Turns a numeric city-hall id (42, 43, 44 or 45) into three things: a string resource, a base URL
 * string, and the list of service entries for that city. The three public lookups in the companion
 * object each switch on the same four ids. Any other id gives an empty string or a new empty list,
 * not an exception. Service lists are built again on every call, so their favourite values come
 * from AppDao at the moment of the call. The Activity passed in is used for its string resources
 * and for the application that each AppDao is constructed with.
 */
package br.gov.sp.prodesp.poupatempodigital.util

import android.app.Activity
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.ui.activity.prefeituras.PrefeituraActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.prefeituras.WebViewPrefeituraActivity

/**
 * The class has no instance state; everything is reached through the companion object, so callers
 * never need an instance.
 */
class PrefeiturasUtil {

    companion object{
        /**
         * Resolves the id to a localized string resource; for example, 43 reads
         * R.string.servico_prefeitura_jales. Ids outside 42–45 return "".
         */
        fun getPrefeituraName(id: Int, context: Activity): String{
            return when (id){
                42 -> context.getString(R.string.servico_prefeitura_aguai)
                44 -> context.getString(R.string.servico_prefeitura_lencois_paulista)
                43 -> context.getString(R.string.servico_prefeitura_jales)
                45 -> context.getString(R.string.servico_prefeitura_salto)
                else -> ""
            }
        }

        /**
         * Dispatches to one private builder per city and returns that builder's list. An unknown
         * id gives a fresh empty mutable list, so callers can still add to it or iterate it
         * without a null check.
         */
        fun getServicosPrefeituras(id: Int, context: Activity): MutableList<PrefeituraActivity.ServicoPrefeitura> {
            return when (id){
                42 -> servicosAguai(context)
                44 -> servicosLencoisPaulista(context)
                43 -> servicosJales(context)
                45 -> servicosSalto(context)
                else -> mutableListOf()
            }
        }

        /**
         * For ids 42, 44 and 45 this reads the same string resources that getPrefeituraName uses.
         * Only 43 returns a literal string. Unknown ids give "".
         */
        fun getBaseURL(id: Int, context: Activity): String{
            return when (id){
                42 -> context.getString(R.string.servico_prefeitura_aguai)
                44 -> context.getString(R.string.servico_prefeitura_lencois_paulista)
                43 -> "http://novo.desenvolvimentoportal.poupatempo.sp.gov.br/wps/portal/portalpoupatempo/Mobile/jales/"
                45 -> context.getString(R.string.servico_prefeitura_salto)
                else -> ""
            }
        }

        /**
         * Aguaí list of five entries, ids 46 to 50, kept in the order written. Each entry's fav
         * comes from a separate AppDao(context.application).get call with that entry's own id.
         * None of these entries passes new, so ServicoPrefeitura's default for it applies. Every
         * entry opens WebViewPrefeituraActivity, and urlservice carries the per-service key.
         */
        private fun servicosAguai(context: Activity): MutableList<PrefeituraActivity.ServicoPrefeitura>{
            return arrayOf(
                PrefeituraActivity.ServicoPrefeitura(id = 46, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_certidao_baixa_atividade), fav = AppDao(context.application).get(46), action = WebViewPrefeituraActivity::class.java, urlservice = "aguaicertbaixa"),
                PrefeituraActivity.ServicoPrefeitura(id = 47, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_certidao_neg_contribuinte_cpf), fav = AppDao(context.application).get(47), action = WebViewPrefeituraActivity::class.java, urlservice = "aguaicertnegcontrib"),
                PrefeituraActivity.ServicoPrefeitura(id = 48, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_certidao_neg_contribuinte_cnpj), fav = AppDao(context.application).get(48), action = WebViewPrefeituraActivity::class.java, urlservice = "aguaicertnegecono"),
                PrefeituraActivity.ServicoPrefeitura(id = 49, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_certidao_neg_imovel), fav = AppDao(context.application).get(49), action = WebViewPrefeituraActivity::class.java, urlservice = "aguaicertnegimovel"),
                PrefeituraActivity.ServicoPrefeitura(id = 50, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_guias_iptu), fav = AppDao(context.application).get(50), action = WebViewPrefeituraActivity::class.java, urlservice = "aguaiguiaiptu")
            ).toMutableList()
        }

        /**
         * Jales list of six entries. The order is not by id: id 56 is placed fifth, between 60 and
         * 61, and the list keeps that order. Every entry except 56 also passes new from
         * AppDao.getNovo with its id. Each such entry therefore builds two AppDao instances.
         */
        private fun servicosJales(context: Activity): MutableList<PrefeituraActivity.ServicoPrefeitura>{
            return arrayOf(
                PrefeituraActivity.ServicoPrefeitura(id = 57, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_alvara_funcionamento), fav = AppDao(context.application).get(57), new = AppDao(context.application).getNovo(57), action = WebViewPrefeituraActivity::class.java, urlservice = "jalesconsultaalvara"),
                PrefeituraActivity.ServicoPrefeitura(id = 58, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_certidao_cadastro), fav = AppDao(context.application).get(58), new = AppDao(context.application).getNovo(58), action = WebViewPrefeituraActivity::class.java, urlservice = "jalescertcadastro"),
                PrefeituraActivity.ServicoPrefeitura(id = 59, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_certidao_valor_venal), fav = AppDao(context.application).get(59), new = AppDao(context.application).getNovo(59), action = WebViewPrefeituraActivity::class.java, urlservice = "jalescertvalorvenal"),
                PrefeituraActivity.ServicoPrefeitura(id = 60, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_certidao_negativa_debitos), fav = AppDao(context.application).get(60), new = AppDao(context.application).getNovo(60), action = WebViewPrefeituraActivity::class.java, urlservice = "jalescertnegativadeb"),
                PrefeituraActivity.ServicoPrefeitura(id = 56, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_2_via_ait), fav = AppDao(context.application).get(56), action = WebViewPrefeituraActivity::class.java, urlservice = "jalesconsultainfracaoveic"),
                PrefeituraActivity.ServicoPrefeitura(id = 61, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_lista_emissao_carne_iptu), fav = AppDao(context.application).get(61), new = AppDao(context.application).getNovo(61), action = WebViewPrefeituraActivity::class.java, urlservice = "jalesincricaodebito")
            ).toMutableList()
        }

        /**
         * Lençóis Paulista list with ids 51 to 55 in order. Only 53, 54 and 55 pass new from
         * getNovo; 51 and 52 use the constructor default.
         */
        private fun servicosLencoisPaulista(context: Activity): MutableList<PrefeituraActivity.ServicoPrefeitura>{
            return arrayOf(
                PrefeituraActivity.ServicoPrefeitura(id = 51, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_2_via_conta_agua), fav = AppDao(context.application).get(51), action = WebViewPrefeituraActivity::class.java, urlservice = "lencoiscontaagua"),
                PrefeituraActivity.ServicoPrefeitura(id = 52, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_2_via_iptu), fav = AppDao(context.application).get(52), action = WebViewPrefeituraActivity::class.java, urlservice = "lencoiscarneiptu"),
                PrefeituraActivity.ServicoPrefeitura(id = 53, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_certidao_debitos_iptu), fav = AppDao(context.application).get(53), new = AppDao(context.application).getNovo(53), action = WebViewPrefeituraActivity::class.java, urlservice = "lencoiscertdebiptu"),
                PrefeituraActivity.ServicoPrefeitura(id = 54, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_autenticidade_certidao_debitos_iptu), fav = AppDao(context.application).get(54),new = AppDao(context.application).getNovo(54), action = WebViewPrefeituraActivity::class.java, urlservice = "lencoiscautentiptu"),
                PrefeituraActivity.ServicoPrefeitura(id = 55, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_lista_espera_vagas_creche), fav = AppDao(context.application).get(55), new = AppDao(context.application).getNovo(55), action = WebViewPrefeituraActivity::class.java, urlservice = "lencoisesperacreche")
            ).toMutableList()
        }

        /**
         * Salto list. Ids 52 and 59 also appear in the Lençóis Paulista and Jales lists, with the
         * same name resources but different urlservice keys. AppDao.get receives only the id, so
         * an entry with id 52 in either city reads its fav through the same call, and likewise for
         * 59. No Salto entry passes new.
         */
        private fun servicosSalto(context: Activity): MutableList<PrefeituraActivity.ServicoPrefeitura>{
            return arrayOf(
                PrefeituraActivity.ServicoPrefeitura(id = 52, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_2_via_iptu), fav = AppDao(context.application).get(52), action = WebViewPrefeituraActivity::class.java, urlservice = "salto2viaiptu"),
                PrefeituraActivity.ServicoPrefeitura(id = 62, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_certidao_negativa_debitos_cpf_cnpj), fav = AppDao(context.application).get(62), action = WebViewPrefeituraActivity::class.java, urlservice = "saltocertnegativadeb"),
                PrefeituraActivity.ServicoPrefeitura(id = 59, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_certidao_valor_venal), fav = AppDao(context.application).get(59), action = WebViewPrefeituraActivity::class.java, urlservice = "saltocertvalorvenal"),
                PrefeituraActivity.ServicoPrefeitura(id = 63, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_processos_solicitacoes_municipio), fav = AppDao(context.application).get(63), action = WebViewPrefeituraActivity::class.java, urlservice = "saltoconsultaprocesso"),
                PrefeituraActivity.ServicoPrefeitura(id = 64, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_debitos_municipais_cadem), fav = AppDao(context.application).get(64), action = WebViewPrefeituraActivity::class.java, urlservice = "saltoconsultacadcadem"),
                PrefeituraActivity.ServicoPrefeitura(id = 65, resource = R.drawable.icon_servicos_pref, name = context.getString(R.string.servico_autenticiade_certidoes), fav = AppDao(context.application).get(65), action = WebViewPrefeituraActivity::class.java, urlservice = "saltoverificacertidao")
            ).toMutableList()
        }
    }
}
