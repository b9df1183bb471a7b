/*
 * Shows the outcome of a nicotine dependence questionnaire. It reads a RespostasResponse from the
 * launching intent, shows its two texts as a summary and adds a five-step indicator with one level
 * made visible. It also sets up two buttons whose icons, labels and targets depend on that level.
 * onCreate must assign respostas before it calls carregaStepView, which reads that field to choose
 * the level.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_nicotina

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityResumoBinding
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina.RespostasResponse
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack

class ResumoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityResumoBinding
    private var nivel : Int = 0
    /**
     * Set in onCreate from the "PARAM_RESPOSTA" extra. carregaStepView and the button listeners it
     * installs read it later, so it must be assigned first.
     */
    private lateinit var respostas : RespostasResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The binding is created before the bottom bar, toolbar or loading view are touched,
        // because all of them are reached through it.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_resumo)
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        // Marks the home entry as the selected item in the bottom navigation bar.
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title =  "Vida sem nicotina"

        // Hides the loading indicator, since the screen has no data to wait for.
        carregar(false)

        // Precondition: the launching intent must carry extras with a non-null parcelable under
        // "PARAM_RESPOSTA". Otherwise the !! operators throw here.
        respostas =  intent.extras!!.getParcelable("PARAM_RESPOSTA")!!

        // A null text becomes an empty string, so the summary always keeps its blank-line
        // separator. For example, if only textoPrimario is set, the summary is that text followed
        // by two newlines.
        binding.tvResumo.text = "${respostas.textoPrimario ?: ""}\n\n${respostas.textoSecundario ?: ""}"

        carregaStepView()



    }

    /**
     * Shows the loading view for true and hides it (GONE) for false. A request to show it while it
     * is already visible returns early and changes nothing.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.visibility == View.VISIBLE) {
            return
        }
        if (isCarregar) {
            binding.loading.visibility = View.VISIBLE
        } else {
            binding.loading.visibility = View.GONE
        }
    }


    /**
     * Sends the toolbar's up arrow through the back-press dispatcher, so it acts like the system
     * back action.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Inflates the step indicator without attaching it, then picks the level from
     * respostas.titulo. Each case logs a tracking label ("Nico1" to "Nico5"), makes that level's
     * polygon and label visible, and sets both buttons. A title matching no case still adds the
     * indicator but highlights nothing and leaves the buttons as the layout defines them.
     */
    fun carregaStepView(){
        val stepView = LayoutInflater.from(this).inflate(R.layout.stepview_resumo_vida_sem_nicotina, findViewById(R.id.stepview), false)

        // Requires a non-null titulo. Surrounding whitespace is trimmed, but the comparison is
        // exact and case-sensitive, so "dependência baixa" matches no case.
        when(respostas.titulo!!.trim()){
            "Dependência baixa" -> {
                FirebaseTrack.track("Nico2")
                stepView.findViewById<ImageView>(R.id.iv_polygon2).visibility = View.VISIBLE
                stepView.findViewById<TextView>(R.id.tv_2).visibility = View.VISIBLE
                binding.imgObter.setImageResource(R.drawable.icon_obter_white)
                binding.tvObter.setText("Obter mais informações")
                binding.imgVoltar.setImageResource(R.drawable.icon_retorno_vsn)
                binding.tvVoltar.setText("Retornar para a tela inicial")
                binding.clBtnObter.setOnClickListener {
                    openURL(respostas.link ?: "")
                }

                binding.clBtnVoltar.setOnClickListener {

                }
            }
            "Dependência média" -> {
                // Medium, elevated and very elevated dependence share one setup. The first button
                // opens BuscarRegiaoActivity to find treatment, and the second opens
                // respostas.link.
                FirebaseTrack.track("Nico3")
                stepView.findViewById<ImageView>(R.id.iv_polygon3).visibility = View.VISIBLE
                stepView.findViewById<TextView>(R.id.tv_3).visibility = View.VISIBLE
                binding.imgObter.setImageResource(R.drawable.icon_obter_map)
                binding.tvObter.setText("Onde obter tratamento")
                binding.imgVoltar.setImageResource(R.drawable.icon_obter_black)
                binding.tvVoltar.setText("Obter mais informações")
                binding.clBtnObter.setOnClickListener {
                    startActivity(Intent(this, BuscarRegiaoActivity::class.java))
                }

                binding.clBtnVoltar.setOnClickListener {
                    openURL(respostas.link ?: "")
                }
            }
            "Dependência muito elevada" -> {
                FirebaseTrack.track("Nico5")
                stepView.findViewById<ImageView>(R.id.iv_polygon5).visibility = View.VISIBLE
                stepView.findViewById<TextView>(R.id.tv_5).visibility = View.VISIBLE
                binding.imgObter.setImageResource(R.drawable.icon_obter_map)
                binding.tvObter.setText("Onde obter tratamento")
                binding.imgVoltar.setImageResource(R.drawable.icon_obter_black)
                binding.tvVoltar.setText("Obter mais informações")
                binding.clBtnObter.setOnClickListener {
                    startActivity(Intent(this, BuscarRegiaoActivity::class.java))
                }

                binding.clBtnVoltar.setOnClickListener {
                    openURL(respostas.link ?: "")
                }
            }
            "Dependência elevada" -> {
                FirebaseTrack.track("Nico4")
                stepView.findViewById<ImageView>(R.id.iv_polygon4).visibility = View.VISIBLE
                stepView.findViewById<TextView>(R.id.tv_4).visibility = View.VISIBLE
                binding.imgObter.setImageResource(R.drawable.icon_obter_map)
                binding.tvObter.setText("Onde obter tratamento")
                binding.imgVoltar.setImageResource(R.drawable.icon_obter_black)
                binding.tvVoltar.setText("Obter mais informações")
                binding.clBtnObter.setOnClickListener {
                    startActivity(Intent(this, BuscarRegiaoActivity::class.java))
                }

                binding.clBtnVoltar.setOnClickListener {
                    openURL(respostas.link ?: "")
                }

            }
            "Dependência muito baixa" -> {
                // Like "Dependência baixa", the very low level uses its first button to open
                // respostas.link and leaves its second button's listener empty.
                FirebaseTrack.track("Nico1")
                stepView.findViewById<ImageView>(R.id.iv_polygon1).visibility = View.VISIBLE
                stepView.findViewById<TextView>(R.id.tv_1).visibility = View.VISIBLE
                binding.imgObter.setImageResource(R.drawable.icon_obter_white)
                binding.tvObter.setText("Obter mais informações")
                binding.imgVoltar.setImageResource(R.drawable.icon_retorno_vsn)
                binding.tvVoltar.setText("Retornar para a tela inicial")
                binding.clBtnObter.setOnClickListener {
                    openURL(respostas.link ?: "")
                }

                binding.clBtnVoltar.setOnClickListener {

                }

            }
        }
        // The indicator is attached only after the when block has set its visibility, and it is
        // added to the R.id.stepview container.
        findViewById<LinearLayout>(R.id.stepview).addView(stepView)

    }

    /**
     * Launches an ACTION_VIEW intent for the given URL string, so the system picks the app that
     * handles it, typically a browser for web links.
     */
    private fun openURL(url: String) {
        val myIntent = Intent(Intent.ACTION_VIEW)
        myIntent.data = Uri.parse(url)
        startActivity(myIntent)
    }
}
