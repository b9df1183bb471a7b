/*
 * Shows a single banner slot in a RecyclerView; getItemCount is fixed at 1, so only position 0 is
 * ever bound. Each holder inflates its own layout from the Activity and stretches to full width. A
 * tap at position 0 asks for confirmation in an AlertDialog before opening Constantes.URL_CORONA
 * with an ACTION_VIEW intent. showData sets the banner image and its accessibility text for
 * position 0.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.pptdigital.util.Constantes

/**
 * The Activity is needed both to inflate views and to start the intent.
 */
class BannerAdapter(var context: Activity) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerAdapter.BannerViewHolder {
        return BannerViewHolder(context)
    }

    override fun onBindViewHolder(holder: BannerAdapter.BannerViewHolder, position: Int) {
        holder.showData(position)
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Inflated with a null parent, so the width and height are set explicitly in init.
     */
    inner class BannerViewHolder(ctx: Activity): RecyclerView.ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.fragment_banner, null, false)){
        private val ivBanner = itemView.findViewById<ImageView>(R.id.iv_banner)

        init {
            itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            itemView.setOnClickListener {
                // adapterPosition is read at tap time: it is 0 for the one banner and NO_POSITION
                // when the holder is detached, in which case nothing happens.
                if (adapterPosition == 0){
                    AlertDialog.Builder(ctx)
                        .setTitle("Aviso")
                        .setMessage("Você será redirecionado para o website da campanha. Deseja continuar?")
                        .setPositiveButton("Sim") { dialogInterface: DialogInterface, i: Int ->
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(Constantes.URL_CORONA)
                            // The system picks an app able to handle the ACTION_VIEW intent; if
                            // none exists, startActivity throws ActivityNotFoundException.
                            ctx.startActivity(intent)
                        }
                        .setNegativeButton("Não") { dialogInterface: DialogInterface, i: Int -> }
                        .create().show()
                }
            }
        }

        fun showData(banner: Int) {
            // Any position other than 0 leaves the image view as it was inflated.
            when(banner) {
                0 -> {
                    ivBanner.setImageResource(R.drawable.banner_corona)
                    // announceForAccessibility speaks the text at once, while contentDescription
                    // is what screen readers read when the banner gets focus.
                    ivBanner.announceForAccessibility("BAIXE O APLICATIVO DO CORONA VIRUS")
                    ivBanner.contentDescription = "BAIXE O APLICATIVO DO CORONA VÍRUS"
                }

            }
        }
    }
}
