/*
 * Shows a paged list of vehicles in a RecyclerView, backed by an IpvaVeiculosResponse whose
 * veiculos list grows as pages arrive and whose quantidade gives the expected total. While fewer
 * vehicles are held than quantidade, one extra loading row sits at the end. Binding that row asks
 * onStartRequestPageListener for the next page, and the caller then passes the new rows to
 * plus(List). Vehicle rows fill their text, send row and popup-menu clicks to onClickListener as
 * ClickEvents, and load a thumbnail on a per-adapter single-thread executor. plus, minus and
 * update change the shared list in place and send the matching RecyclerView notification.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.dao.MultasDao
import br.gov.sp.prodesp.poupatempodigital.loader.ipva.dto.IpvaVeiculosResponse
import br.gov.sp.prodesp.poupatempodigital.loader.ipva.dto.VeiculoResponse
import br.gov.sp.prodesp.poupatempodigital.model.ipva.Veiculo
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import java.io.ByteArrayInputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MultasVeiculosAdapter(
    val data: IpvaVeiculosResponse,
    val onClickListener: OnListener<ClickEvent>,
    val onStartRequestPageListener: OnListener<String>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_VIEW = 0
        const val VIEW_TYPE_LOADING = 1
    }

    /**
     * Created per adapter, so thumbnail tasks run one at a time, in the order rows are bound.
     */
    val SINGLE_THREAD_EXECUTOR: ExecutorService =
        Executors.newSingleThreadExecutor()

    /**
     * actionId is 0 (the value of VIEW_TYPE_VIEW) for a row tap, 2 for Editar foto and 1 for
     * Remover veículo, so receivers tell the actions apart by these numbers.
     */
    data class ClickEvent(val actionId: Int, val veiculo: Veiculo)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_VIEW -> VeiculoViewHolder(parent.context)
            else -> LoadingViewHolder(parent.context)
        }
    }

    override fun getItemCount(): Int {
        // Example: quantidade 25 with 20 loaded gives 21 rows, and the last of them is the loading
        // row.
        return data.veiculos!!.size + this.isLoading()
    }

    private fun isLoading(): Int {
        return if (data.quantidade > data.veiculos!!.size) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_VIEW) {
            (holder as VeiculoViewHolder).bind(data.veiculos!![position])
        } else {
            // Binding the loading row is what triggers the next page request, keyed by the renavam
            // of the last loaded vehicle, so veiculos must be non-empty here.
            onStartRequestPageListener?.on(data.veiculos!!.last().veiculo!!.renavam!!)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the final position can be the loading row, and only while isLoading reports 1.
        return if (position == itemCount - 1 && this.isLoading() == 1)
            VIEW_TYPE_LOADING
        else
            VIEW_TYPE_VIEW
    }

    fun plus(all: List<VeiculoResponse>) {
        val startIndex = data.veiculos!!.size
        data.veiculos!!.addAll(all)
        notifyItemRangeInserted(startIndex, all.size)
        if (data.veiculos!!.size >= data.quantidade) {
            // After the append, isLoading already reads 0, so itemCount equals the new size, which
            // is where the old loading row ended up. With quantidade 25 and 20 loaded, 5 rows are
            // inserted at 20 and the loading row, pushed from 20 to 25, is removed at 25.
            notifyItemRemoved(itemCount)
        }
    }

    fun plus(veic: Veiculo) {
        val idx = data.veiculos?.size ?: 0
        data.veiculos?.add(VeiculoResponse(veic))
        // Uses the old size as the index, so the new row goes after all current rows.
        notifyItemInserted(idx)
    }

    fun minus(veic: Veiculo) {
        // Finds the row by equality with a fresh VeiculoResponse wrapper; the vehicle must be
        // present, since removeAt needs a valid index.
        val idx = data.veiculos!!.indexOf(VeiculoResponse(veic))
        data.veiculos!!.removeAt(idx)
        notifyItemRemoved(idx)
    }

    fun update(veiculo: Veiculo) {
        val idx = data.veiculos!!.indexOf(VeiculoResponse(veiculo))
        // Stores a new wrapper at the matching index and redraws only that row.
        data.veiculos!![idx] = VeiculoResponse(veiculo)
        notifyItemChanged(idx)
    }

    /**
     * Holder for a loading item
     */
    inner class LoadingViewHolder(ctx: Context) : RecyclerView.ViewHolder(
        LayoutInflater.from(ctx).inflate(
            R.layout.view_item_loading,
            null,
            false
        )
    ) {
        init {
            // Inflated with no parent, so the XML root's layout params are lost; full width and
            // content height are set here instead.
            this.itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Holder for a vehicle item
     */
    inner class VeiculoViewHolder(ctx: Context) : RecyclerView.ViewHolder(
        LayoutInflater.from(ctx).inflate(
            R.layout.view_item_multas_veiculo,
            null,
            false
        )
    ) {
        /**
         * Each view is looked up once, on first use, and then reused across binds of this holder.
         */
        private val tvIpva: TextView by lazy { itemView.findViewById(R.id.tv_ipva_status) as TextView }
        private val tvLicenciamento: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_licenciamento_status) as TextView }
        private val tvPlaca: TextView by lazy { itemView.findViewById(R.id.tv_placa) as TextView }
        private val tvMarca: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_marca) as TextView }
        private val ivImg: ImageView by lazy { itemView.findViewById(R.id.iv_img) as ImageView }
        private val ivMore: ImageView by lazy { itemView.findViewById(R.id.iv_more) as ImageView }

        init {
            this.itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(item: VeiculoResponse) {
            this.itemView.contentDescription = Utils.addSpacesForAcronym(item.veiculo!!.placa!!)
            tvPlaca.text = item.veiculo!!.placa
            tvIpva.text = "em dia"
            tvLicenciamento.text = "em dia"
            tvMarca.text = "marca"

            // Listeners are replaced on each bind, so a recycled holder reports the vehicle it
            // currently shows.
            this.itemView.setOnClickListener {
                onClickListener.on(ClickEvent(VIEW_TYPE_VIEW, item.veiculo!!))
            }

            ivMore.setOnClickListener {
                openMoreMenu(item)
            }

            // A new task starts on every bind; it fetches the bytes off the main thread and sets
            // the image afterwards.
            LoadTask(ivImg, item.veiculo!!).executeOnExecutor(SINGLE_THREAD_EXECUTOR)
        }

        /**
         * A new PopupMenu is built for each tap, so the removal check reads the current login data
         * every time.
         */
        fun openMoreMenu(item: VeiculoResponse) {
            val menu = PopupMenu(this.itemView.context, ivMore)

            menu.menu.add("Editar foto")
                .setOnMenuItemClickListener {
                    // Returning true marks the click as handled.
                    onClickListener.on(ClickEvent(2, item.veiculo!!)); true
                }

            // Removal is only offered to citizens with a password level below 100
            val nivel =
                (itemView.context.applicationContext as Application).run {
                    // Reads the logged-in citizen's nivelSenha through LoginDao on the application
                    // context; both the citizen and the value must be present.
                    LoginDao(this).cidadao!!.nivelSenha!!
                }
            if (nivel.toInt() < 100) {
                menu.menu.add("Remover veículo")
                    .setOnMenuItemClickListener {
                        onClickListener.on(ClickEvent(1, item.veiculo!!)); true
                    }
            }
            menu.show()
        }

        inner class LoadTask(
            val ivImg: ImageView,
            val veic: Veiculo
        ) : AsyncTask<Void, Void, Bitmap>() {
            override fun doInBackground(vararg params: Void?): Bitmap? {
                val thumb = (ivImg.context.applicationContext as Application)
                    .run { MultasDao(this).thumbnail(veic) }

                // Missing bytes give null, and BitmapFactory also returns null when the bytes
                // cannot be decoded.
                return thumb?.run { BitmapFactory.decodeStream(ByteArrayInputStream(thumb)) }
            }

            override fun onPostExecute(result: Bitmap?) {
                super.onPostExecute(result)
                // A null result, from missing or undecodable data, shows the camera placeholder
                // instead.
                if (result != null) {
                    ivImg.setImageBitmap(result)
                } else {
                    ivImg.setImageResource(R.drawable.camera_place_holder)
                }
            }
        }
    }
}
