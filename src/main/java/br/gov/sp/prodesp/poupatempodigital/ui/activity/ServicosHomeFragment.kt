/*
 * Shows the home screen's services as a grid of tiles, and a tap on a tile opens that service's
 * screen. When the view is created, the fragment gives the RecyclerView a grid of
 * Constantes.QUANTITY_CARDS columns. One millisecond later it attaches a ServicosGridAdapter
 * filled with seven fixed entries whose favourite star is hidden. Each ServicoModel reads its
 * favourite and new flags from AppDao when it is built, and a tap on a star writes the flipped
 * flag back through AppDao. Any entry with service id 13 is drawn by an add-tile holder that calls
 * onAddClickListener.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.servidorpublico.ServidorPublicoViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.pptdigital.util.OnListener

class ServicosHomeFragment : Fragment() {

    /**
     * Created on first access and scoped to this fragment through ViewModelProviders.
     */
    private val servidorViewModel by lazy {
        ViewModelProviders.of(this).get(ServidorPublicoViewModel::class.java)
    }

    /**
     * Assigned in onCreateView, and setupFavoritos reads it, so setupFavoritos must run only after
     * the view has been inflated.
     */
    private lateinit var rvServicos: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home_servicos, container, false)

        rvServicos = view.findViewById(R.id.rv_servicos)

        rvServicos.setHasFixedSize(true)
        rvServicos.layoutManager = GridLayoutManager(activity, Constantes.QUANTITY_CARDS)
        // The fill is posted to the RecyclerView's queue, so the adapter is attached after
        // onCreateView has returned the view; the fragment must still be attached by then, because
        // activity!! throws otherwise.
        rvServicos.postDelayed({
            setupFavoritos()
        }, 1)

        return view
    }

    /**
     * Each call builds a new adapter with showFavoritesOnly false and replaces any earlier one, so
     * un-starring never removes a row here; every entry uses one string for both its label and its
     * spoken description.
     */
    fun setupFavoritos() {
        val adapter = ServicosGridAdapter(activity!!, false)
        adapter.data.add(adapter.ServicoModel(28, R.drawable.icon_servicos_rg, R.string.label_documentos_pessoais
            , R.string.label_documentos_pessoais, permiteFavorito = false, activityClass = ServicosDocumentosPessoaisActivity::class.java))
        adapter.data.add(adapter.ServicoModel(72, R.drawable.icon_servicos_emprego, R.string.servicos_emprego
            , R.string.servicos_emprego, permiteFavorito = false, activityClass = ServicosEmpregoActivity::class.java))
        adapter.data.add(adapter.ServicoModel(16, R.drawable.icon_carro, R.string.servicos_veiculos
            , R.string.servicos_veiculos, permiteFavorito = false, activityClass = ServicosDetranActivity::class.java))
        adapter.data.add(adapter.ServicoModel(29, R.drawable.icon_cdhu, R.string.servicos_habitacao
            , R.string.servicos_habitacao, permiteFavorito = false, activityClass = ServicosHabitacaoFinanciamentoImobActivity::class.java))
        adapter.data.add(adapter.ServicoModel(67, R.drawable.icon_servicos_sabesp, R.string.servico_agua_esgoto_saneamento
            , R.string.servico_agua_esgoto_saneamento, permiteFavorito = false, activityClass = ServicosPagamentoAguaEsgotoActivity::class.java))
        adapter.data.add(adapter.ServicoModel(11, R.drawable.icon_declaracao_matricula, R.string.servicos_educacao
            , R.string.servicos_educacao , permiteFavorito = false, activityClass = ServicosEducacionaisActivity::class.java))
        adapter.data.add(adapter.ServicoModel(41, R.drawable.icon_servicos_pref, R.string.servicos_prefeituras
            , R.string.servicos_prefeituras , permiteFavorito = false, activityClass = ServicosPrefeiturasActivity::class.java))

        rvServicos.adapter = adapter
    }

    /**
     * When showFavoritesOnly is true, clearing a star also removes that row; onAddClickListener is
     * called only from the add tile.
     */
    class ServicosGridAdapter(val ctx: Activity, val showFavoritesOnly: Boolean, val onAddClickListener: OnListener<Void>? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        companion object {
            const val VT_SERVICO = 0
            const val VT_ADD = 1
        }

        /**
         * Declared inner so its defaults can reach ctx; unless favorito and novo are passed in,
         * each construction queries AppDao by servicoId, and if intent is set it is used instead
         * of activityClass on click.
         */
        inner class ServicoModel(
            val servicoId: Int
            , val iconResourceId: Int
            , val conteudoResId: Int
            , val descricaoResId: Int = conteudoResId
            , val permiteFavorito: Boolean = true
            , var favorito: Boolean = AppDao(ctx.application).get(servicoId)
            , var novo: Boolean = AppDao(ctx.application).getNovo(servicoId)
            , val activityClass: Class<out Activity>?
            , val intent: Intent? = null
        )

        /**
         * Stores the model's favourite flag under its service id.
         */
        private fun AppDao.update(servico: ServicoModel) = update(servico.servicoId, servico.favorito)

        /**
         * List order is display order, and adapter positions index straight into this list.
         */
        val data: ArrayList<ServicoModel> = arrayListOf()

        override fun getItemCount() = data.size

        /**
         * Any view type other than VT_SERVICO produces the add tile.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                VT_SERVICO -> ServicoView()
                else -> AdicionarServico()
            }
        }

        /**
         * Add-tile holders are skipped because their content and click handler are fixed in their
         * init.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ServicoView) {
                holder.bind(data[position])
            }
        }

        /**
         * For example, a model with servicoId 13 at any position gets VT_ADD and is drawn as the
         * add tile; every other id gets VT_SERVICO.
         */
        override fun getItemViewType(position: Int): Int {
            return if (data[position].servicoId == 13) VT_ADD else VT_SERVICO
        }

        /**
         * Inflated without a parent, so init sets the layout params explicitly: full cell width,
         * wrapped height.
         */
        inner class ServicoView : RecyclerView.ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.view_servico, null, false)) {
            private val ivIcon: ImageView
            val ivFavorito: ImageView
            private val tvDescricao: TextView

            init {
                itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                // These view ids are resolved through the pptdigital R class, not this package's
                // R.
                ivIcon = itemView.findViewById(br.gov.sp.prodesp.pptdigital.R.id.iv_icon)

                ivFavorito = itemView.findViewById(br.gov.sp.prodesp.pptdigital.R.id.iv_favorito)
                tvDescricao = itemView.findViewById(br.gov.sp.prodesp.pptdigital.R.id.tv_descricao)
            }

            /**
             * Each bind replaces the listeners left by an earlier binding of a recycled holder, so
             * the click handlers always act on the model currently shown.
             */
            fun bind(obj: ServicoModel) {

                ivIcon.setImageResource(obj.iconResourceId)
                // INVISIBLE keeps the star's space, so tiles with and without a star keep the same
                // layout.
                ivFavorito.visibility = if (obj.permiteFavorito) View.VISIBLE else View.INVISIBLE
                ivFavorito.setImageResource(if (obj.favorito) R.drawable.ic_favorito_on else R.drawable.ic_favorito_off)

                tvDescricao.setText(obj.conteudoResId)
                tvDescricao.contentDescription = itemView.context.getString(obj.descricaoResId)
                ivFavorito.announceForAccessibility("Marcar como favorito")
                ivFavorito.contentDescription = ctx.getString(R.string.msg_accessibility_marcar_como_favorito)

                // Ids 76, 24 and 25 show a simple dialog with a fixed message instead of
                // navigating; every other id starts obj.intent, or a new Intent for activityClass
                // when obj.intent is null.
                itemView.setOnClickListener {
                    if(obj.servicoId == 76){
                       var str = ctx.getString(R.string.servico_rg_desativado)
                        Alert.mostrarDialogSimples(str,ctx)
                        
                    }else if(obj.servicoId == 24){
                        var str = ctx.getString(R.string.alerta_renovacao_cnh)
                        Alert.mostrarDialogSimples(str,ctx)
                    }else if(obj.servicoId == 25){
                        var str = ctx.getString(R.string.alerta_cnh_definitiva)
                        Alert.mostrarDialogSimples(str,ctx)
                    }else{ctx.startActivity(obj.intent ?: Intent(ctx, obj.activityClass))}

                }

                // Replaces the description set above with one that follows the current state, e.g.
                // "Adicionar favorito de …" while the service is not a favourite.
                ivFavorito.contentDescription = "${if (obj.favorito) "Remover" else "Adicionar"} favorito de ${itemView.context.getString(obj.descricaoResId)}"
                ivFavorito.setOnClickListener {

                    // The flag is flipped in memory before it is stored, so the stored value, the
                    // icon and the description below all match.
                    obj.favorito = !(obj.favorito)
                    AppDao(ctx.application).update(obj)
                    ivFavorito.setImageResource(if (obj.favorito) R.drawable.ic_favorito_on else R.drawable.ic_favorito_off)
                    ivFavorito.contentDescription = "${if (obj.favorito) "Remover" else "Adicionar"} favorito de ${itemView.context.getString(obj.descricaoResId)}"
                    // indexOf compares by identity here, since ServicoModel does not override
                    // equals; notifyItemRemoved tells the list that later rows move up by one.
                    if (!obj.favorito && showFavoritesOnly) {
                        val index = data.indexOf(obj)
                        data.removeAt(index)
                        notifyItemRemoved(index)
                    }

                }
            }
        }


        /**
         * The add tile's click handler is set once in init because it has no binding step; an
         * adapter whose data holds id 13 needs a non-null onAddClickListener, since the handler
         * calls it with null as the argument.
         */
        inner class AdicionarServico : RecyclerView.ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.view_add_servico, null, false)) {
            init {
                itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                itemView.contentDescription = "Ir para tela de serviços adicionar favoritos"
                itemView.setOnClickListener {
                    onAddClickListener!!.on(null)
                }
            }


        }
    }
}
