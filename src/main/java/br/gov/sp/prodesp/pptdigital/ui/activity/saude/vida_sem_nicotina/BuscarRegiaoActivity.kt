/*
 * Lets the user narrow a place search with chained spinners: first a region, then either a zone or
 * a county depending on the region, then a neighborhood, and finally opens ListaLocalidadeActivity
 * with the chosen values. onCreate requests the regions and attaches four observers. Each observer
 * fills a spinner whose selection listener asks the view model for the next level, so control
 * moves from region to zone or county to neighborhood through view-model responses. The zone and
 * county lists share the editZona spinner and the tvZona label. Shared state is the selected
 * strings, the flags that absorb each spinner's first callback, and onFinished, which holds the
 * request to repeat after a session-expiry login.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_nicotina

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBuscarRegiaoBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_nicotina.VidaSemNicotinaViewModel
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode
import com.google.gson.Gson
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class BuscarRegiaoActivity : AppCompatActivity() {
    lateinit var binding: ActivityBuscarRegiaoBinding
    /**
     * These four flags each guard one spinner listener: while a flag is false, the next selection
     * callback only sets it to true and loads nothing. The region listener clears the zone, county
     * and neighborhood flags whenever a new region is picked. The bairros observer clears the
     * neighborhood flag before it installs a new adapter.
     */
    var isRegionInitialized = false
    var isZoneInitialized = false
    var isContyInitialized = false
    var isNeighborhoodInitialized = false
    /**
     * Created lazily on first access, which happens in onCreate's getRegioes call.
     * ViewModelProvider ties it to this activity's ViewModelStore.
     */
    val viewModel: VidaSemNicotinaViewModel by lazy {
        ViewModelProvider(this)[VidaSemNicotinaViewModel::class.java]
    }
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires. Any result other than
     * RESULT_OK, including the user backing out of login, reports false to onFinished. Nothing is
     * called if onFinished is null.
     */
    val reauthenticate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                onFinished?.on(true)
            } else {
                onFinished?.on(false)
            }
        }

    /**
     * One shared callback for every observer. Each token-expiry branch overwrites it with a retry
     * of its own request, so the most recent assignment decides which request is repeated after
     * login.
     */
    var onFinished: OnListener<Boolean>? = null

    /**
     * An empty string means nothing has been chosen at that level. All four values go unchanged
     * into the search intent and into the bairros retry.
     */
    var selectedRegion: String = ""
    var selectedZone: String = ""
    var selectedCounty: String = ""
    var selectNeighborhood: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding inflates the layout and sets it as the content view. Every later binding.*
        // access depends on this line running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buscar_regiao)
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        // Marks the home item as the checked entry of the bottom navigation bar while this screen
        // is shown.
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Vida sem nicotina"
        // The loading indicator stays visible until the regions observer hides it.
        carregar(true)

        // The search button stays disabled until the bairros listener sees a real neighborhood
        // pick. Later region picks and new neighborhood lists disable it again.
        binding.btnBuscar.setBackgroundResource(R.drawable.disable_button)
        binding.btnBuscar.isEnabled = false

        // The region request is started before the observers are attached. Its result is only
        // handled through regioesObservables in addObservables.
        viewModel.getRegioes()
        addObservables()

        binding.btnBuscar.setOnClickListener {
            // Only one of selectedZone and selectedCounty is normally filled, because the region
            // branch empties the other. Which one depends on whether the region led to zones or to
            // counties.
            startActivity(
                Intent(this, ListaLocalidadeActivity::class.java)
                    .putExtra("PARAM_REGION", selectedRegion)
                    .putExtra("PARAM_ZONE", selectedZone)
                    .putExtra("PARAM_COUNTY", selectedCounty)
                    .putExtra("PARAM_NEIGHBORHOAD", selectNeighborhood)
            )
        }

        binding.btnVoltar.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Shows or hides the loading indicator. A request to show it while it is already visible
     * returns early and leaves it as is. Hiding always applies, so observers can call this with
     * false for every outcome.
     */
    fun carregar(isCarregar: Boolean) {
        if (isCarregar) {
            if (binding.loading.visibility == View.VISIBLE) return
        }
        binding.loading.isVisible = isCarregar
    }

    /**
     * Sends the toolbar's up arrow through the same back dispatcher as btnVoltar, then returns
     * whatever the superclass reports.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Attaches four observers with this activity as lifecycle owner. The success branch of each
     * builds a spinner list and listener. The other branches either show an alert or run the
     * session-expiry flow and set onFinished to repeat that observer's request.
     */
    private fun addObservables() {
        viewModel.zonaObservables.observe(this) { response ->
            response?.let {
                // Runs for every non-null response, so the indicator is hidden whichever branch
                // follows.
                carregar(false)
                when (it.resultCode) {
                    in ResultCode.SUCESS.value..ResultCode.CONSULTACEP.value -> {
                        carregar(false)

                        // Restores the label, because the municipios observer renames it to
                        // "Município" on this same spinner.
                        binding.tvZona.text = "Zona"

                        val arraySpinner: MutableList<String> = mutableListOf()
                        // The placeholder sits at index 0, so the server items shift up by one.
                        // For example, data ["NORTE", "SUL"] becomes ["Selecione a zona", "NORTE",
                        // "SUL"], and position 2 reads "SUL".
                        arraySpinner.add(0, "Selecione a zona")

                        it.data!!.forEachIndexed { index, arrayValue ->
                            arraySpinner.add(index.plus(1), arrayValue)
                        }

                        val adapter = ArrayAdapter<String>(
                            this@BuscarRegiaoActivity,
                            android.R.layout.simple_spinner_dropdown_item,
                            arraySpinner
                        )

                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                        // Replaces whatever editZona held before, including a county list. The
                        // listener below likewise replaces the county listener.
                        binding.editZona.adapter = adapter

                        binding.editZona.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>,
                                    view: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                    // Position 0 is the placeholder and never triggers a load.
                                    // Example: after a region pick the flag is false, and the
                                    // spinner's first callback at position 0 only sets it to true.
                                    // A later pick at position 2 then loads the neighborhoods for
                                    // that zone.
                                    if (isZoneInitialized && position > 0) {
                                        carregar(true)
                                        selectedZone = parent.getItemAtPosition(position).toString()
                                        // The zone path asks for neighborhoods with an empty
                                        // county argument.
                                        viewModel.getBairros(selectedRegion, selectedZone, "")
                                    } else {
                                        isZoneInitialized = true
                                    }
                                }

                                override fun onNothingSelected(parent: AdapterView<*>) {

                                }

                            }
                    }

                    // Shows an alert and leaves the spinner as it was. The loading indicator was
                    // already hidden above.
                    ResultCode.NOCONTENT.value -> {
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.aviso),
                            "Sem conteúdo de zona",
                            getString(R.string.fechar),
                            {}
                        )
                    }
                    in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                        // A full-screen dialog that cannot be cancelled stays over the screen for
                        // the delay below, blocking input until the scheduled task dismisses it.
                        val infoSenhaExpirada: AlertDialog =
                            AlertDialog.Builder(
                                this,
                                R.style.FullScreenTransparentAlert
                            )
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false)
                                .show()
                        // A single-thread scheduler runs the block once after 3 seconds. The block
                        // posts its work to the UI thread, because dialogs, LoginDao calls here
                        // and activity launches must run there.
                        val rescue = Executors.newSingleThreadScheduledExecutor()
                        rescue.schedule({
                            this.runOnUiThread {
                                // If the activity was destroyed during the delay, the block
                                // returns without touching the dialog or launching anything.
                                if (isDestroyed) return@runOnUiThread
                                infoSenhaExpirada.dismiss()
                                // The stored access token is cleared before either login path is
                                // chosen. The choice below depends only on LoginDao's tokenIsValid
                                // result.
                                LoginDao(application).setAccessToken(null)
                                //Verificar se o Token está válido para fazer REFRESH via Background
                                if (!LoginDao(application).tokenIsValid()) {
                                    //Não é possivel realizar atualização de token via Background, deve-se redirecionar para Login.
                                    val intent = Intent(this, LoginInfoActivity::class.java)
                                    LoginDao(application).setAccessToken(null)
                                    onFinished = onFinished
                                    // Launched through reauthenticate, so the login screen's
                                    // result comes back to onFinished. By then onFinished holds
                                    // the retry assigned right after scheduling.
                                    reauthenticate.launch(intent)
                                } else {
                                    //Realizado refresh de token via Background
                                    val intent = Intent(this, LoginActivity::class.java)
                                    // LoginActivity receives REFRESH set to true on this path
                                    // only. The LoginInfoActivity path sends no extra.
                                    intent.putExtra("REFRESH", true)
                                    onFinished = onFinished
                                    reauthenticate.launch(intent)
                                }
                            }
                        }, 3, TimeUnit.SECONDS)
                        // shutdown stops new submissions only. With the executor's default policy,
                        // the task already scheduled still runs after the delay, and the thread
                        // ends after it.
                        rescue.shutdown()

                        // This assignment runs synchronously, before the delayed task, so the
                        // request is repeated once the login succeeds.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                                if (result) {
                                    carregar(true)
                                    // After a successful login, the zones are requested again for
                                    // the region still held in selectedRegion.
                                    viewModel.geZona(selectedRegion)
                                }
                            }
                        }
                    }
                    else -> {
                        carregar(false)
                        // Parses the response message as JSON into ErrorResponseTransf and shows
                        // its error detail. If parsing fails or the expected fields are absent,
                        // the exception is caught and the generic error text is shown instead.
                        try {
                            val gson = Gson()
                            val errorTransf =
                                gson.fromJson(it.message, ErrorResponseTransf::class.java)
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                errorTransf.error.detail,
                                getString(R.string.fechar),
                                {}
                            )
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {}
                            )
                        }
                    }
                }
            }
        }

        // Fills the top-level region spinner, which is the start of the chain.
        viewModel.regioesObservables.observe(this) { response ->
            response?.let {
                carregar(false)
                when (it.resultCode) {
                    in ResultCode.SUCESS.value..ResultCode.CONSULTACEP.value -> {
                        carregar(false)

                        val arraySpinner: MutableList<String> = mutableListOf()
                        // Same layout as the zone list: placeholder at 0, and server item i at
                        // position i + 1.
                        arraySpinner.add(0, "Selecione a região")

                        it.data!!.forEachIndexed { index, arrayValue ->
                            arraySpinner.add(index.plus(1), arrayValue)
                        }

                        val adapter = ArrayAdapter<String>(
                            this@BuscarRegiaoActivity,
                            android.R.layout.simple_spinner_dropdown_item,
                            arraySpinner
                        )

                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                        // Setting a new adapter leads the spinner to report its initial selection.
                        // Because isRegionInitialized stays true after the first list, a reloaded
                        // list can reach the listener with position 0, which loads nothing.
                        binding.editRegiao.adapter = adapter

                        binding.editRegiao.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>,
                                    view: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                    // This skips the automatic first callback for the region
                                    // spinner. Unlike the other flags, nothing resets it, so after
                                    // the first region list arrives every later pick of a real
                                    // region is handled.
                                    if (isRegionInitialized && position > 0) {
                                        carregar(true)
                                        selectedRegion = parent.getItemAtPosition(position).toString()

                                        // Compared ignoring case, so "interior" or
                                        // "Grande_Sao_Paulo" also take the county path. Every
                                        // other region takes the zone path.
                                        if (selectedRegion.equals(
                                                "INTERIOR",
                                                true
                                            ) || selectedRegion.equals(
                                                "GRANDE SAO PAULO",
                                                true
                                            ) || selectedRegion.equals(
                                                "GRANDE_SAO_PAULO",
                                                true
                                            )
                                        ) {
                                            // The county list will arrive through
                                            // municipiosObservables and replace editZona's adapter
                                            // and label.
                                            viewModel.getMunicipios(selectedRegion)

                                            // Clears the neighborhood spinner and resets the zone,
                                            // county and neighborhood flags, so each new list's
                                            // first callback is absorbed again. Emptying
                                            // selectedZone leaves only a county to be sent to
                                            // getBairros and the search.
                                            binding.editBairro.adapter = null
                                            selectedZone = ""
                                            isZoneInitialized = false
                                            isContyInitialized = false
                                            isNeighborhoodInitialized = false
                                            // Disabled because any earlier neighborhood choice
                                            // belongs to the previous region.
                                            binding.btnBuscar.setBackgroundResource(R.drawable.disable_button)
                                            binding.btnBuscar.isEnabled = false
                                        } else {
                                            // The zone list will arrive through zonaObservables
                                            // and take over editZona.
                                            viewModel.geZona(selectedRegion)

                                            binding.editBairro.adapter = null
                                            // Mirror of the county branch: selectedCounty is
                                            // emptied, so later bairros requests and the search
                                            // carry the zone only.
                                            selectedCounty = ""
                                            isZoneInitialized = false
                                            isContyInitialized = false
                                            isNeighborhoodInitialized = false
                                            binding.btnBuscar.setBackgroundResource(R.drawable.disable_button)
                                            binding.btnBuscar.isEnabled = false
                                        }
                                    } else {
                                        isRegionInitialized = true
                                    }
                                }

                                override fun onNothingSelected(parent: AdapterView<*>) {

                                }

                            }
                    }

                    // Alert only. The region spinner keeps whatever it held.
                    ResultCode.NOCONTENT.value -> {
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.aviso),
                            "Sem conteúdo de região",
                            getString(R.string.fechar),
                            {}
                        )
                    }
                    in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                        // Same session-expiry flow as the zone observer: dialog, 3-second delay,
                        // token cleared, then login through reauthenticate.
                        val infoSenhaExpirada: AlertDialog =
                            AlertDialog.Builder(
                                this,
                                R.style.FullScreenTransparentAlert
                            )
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false)
                                .show()
                        val rescue = Executors.newSingleThreadScheduledExecutor()
                        rescue.schedule({
                            this.runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                infoSenhaExpirada.dismiss()
                                LoginDao(application).setAccessToken(null)
                                //Verificar se o Token está válido para fazer REFRESH via Background
                                if (!LoginDao(application).tokenIsValid()) {
                                    //Não é possivel realizar atualização de token via Background, deve-se redirecionar para Login.
                                    val intent = Intent(this, LoginInfoActivity::class.java)
                                    LoginDao(application).setAccessToken(null)
                                    onFinished = onFinished
                                    reauthenticate.launch(intent)
                                } else {
                                    //Realizado refresh de token via Background
                                    val intent = Intent(this, LoginActivity::class.java)
                                    intent.putExtra("REFRESH", true)
                                    onFinished = onFinished
                                    reauthenticate.launch(intent)
                                }
                            }
                        }, 3, TimeUnit.SECONDS)
                        rescue.shutdown()

                        // On a successful login, the whole region list is requested again.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                                if (result) {
                                    carregar(true)
                                    viewModel.getRegioes()
                                }
                            }
                        }
                    }
                    else -> {
                        // Same message parsing as the zone observer, with the generic text as
                        // fallback.
                        carregar(false)
                        try {
                            val gson = Gson()
                            val errorTransf =
                                gson.fromJson(it.message, ErrorResponseTransf::class.java)
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                errorTransf.error.detail,
                                getString(R.string.fechar),
                                {}
                            )
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {}
                            )
                        }
                    }
                }
            }
        }

        // Handles the county list that the region listener requests for the INTERIOR and GRANDE
        // SAO PAULO regions.
        viewModel.municipiosObservables.observe(this) { response ->
            response?.let {
                carregar(false)
                when (it.resultCode) {
                    in ResultCode.SUCESS.value..ResultCode.CONSULTACEP.value -> {
                        carregar(false)

                        // Relabels the shared spinner, since it now lists counties rather than
                        // zones.
                        binding.tvZona.text = "Município"

                        val arraySpinner: MutableList<String> = mutableListOf()
                        arraySpinner.add(0, "Selecione o município")

                        it.data!!.forEachIndexed { index, arrayValue ->
                            arraySpinner.add(index.plus(1), arrayValue)
                        }

                        val adapter = ArrayAdapter<String>(
                            this@BuscarRegiaoActivity,
                            android.R.layout.simple_spinner_dropdown_item,
                            arraySpinner
                        )

                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                        // Takes over the spinner used for zones, so only one of the two lists is
                        // on screen at a time.
                        binding.editZona.adapter = adapter

                        binding.editZona.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>,
                                    view: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                    // Same first-callback rule, using isContyInitialized, which
                                    // the region listener clears on every region pick.
                                    if (isContyInitialized && position > 0) {
                                        carregar(true)
                                        selectedCounty = parent.getItemAtPosition(position).toString()

                                        // The county path asks for neighborhoods with an empty
                                        // zone argument.
                                        viewModel.getBairros(selectedRegion, "", selectedCounty)
                                    } else {
                                        isContyInitialized = true
                                    }
                                }

                                override fun onNothingSelected(parent: AdapterView<*>) {

                                }

                            }
                    }

                    // Alert only; the shared spinner keeps its previous list.
                    ResultCode.NOCONTENT.value -> {
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.aviso),
                            "Sem conteúdo de municipio",
                            getString(R.string.fechar),
                            {}
                        )
                    }
                    in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                        // Same session-expiry flow as the zone observer.
                        val infoSenhaExpirada: AlertDialog =
                            AlertDialog.Builder(
                                this,
                                R.style.FullScreenTransparentAlert
                            )
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false)
                                .show()
                        val rescue = Executors.newSingleThreadScheduledExecutor()
                        rescue.schedule({
                            this.runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                infoSenhaExpirada.dismiss()
                                LoginDao(application).setAccessToken(null)
                                //Verificar se o Token está válido para fazer REFRESH via Background
                                if (!LoginDao(application).tokenIsValid()) {
                                    //Não é possivel realizar atualização de token via Background, deve-se redirecionar para Login.
                                    val intent = Intent(this, LoginInfoActivity::class.java)
                                    LoginDao(application).setAccessToken(null)
                                    onFinished = onFinished
                                    reauthenticate.launch(intent)
                                } else {
                                    //Realizado refresh de token via Background
                                    val intent = Intent(this, LoginActivity::class.java)
                                    intent.putExtra("REFRESH", true)
                                    onFinished = onFinished
                                    reauthenticate.launch(intent)
                                }
                            }
                        }, 3, TimeUnit.SECONDS)
                        rescue.shutdown()

                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                                if (result) {
                                    carregar(true)
                                    // On a successful login, the counties are requested again for
                                    // the current region.
                                    viewModel.getMunicipios(selectedRegion)
                                }
                            }
                        }
                    }
                    else -> {
                        // Same message parsing as the zone observer, with the generic text as
                        // fallback.
                        carregar(false)
                        try {
                            val gson = Gson()
                            val errorTransf =
                                gson.fromJson(it.message, ErrorResponseTransf::class.java)
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                errorTransf.error.detail,
                                getString(R.string.fechar),
                                {}
                            )
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {}
                            )
                        }
                    }
                }
            }
        }

        // Last step of the chain. A chosen neighborhood enables the search button.
        viewModel.bairrosObservables.observe(this) { response ->
            response?.let {
                carregar(false)
                when (it.resultCode) {
                    in ResultCode.SUCESS.value..ResultCode.CONSULTACEP.value -> {
                        carregar(false)

                        val arraySpinner: MutableList<String> = mutableListOf()
                        // Placeholder at 0; neighborhood i from the server sits at position i + 1.
                        arraySpinner.add(0, "Selecione o bairro")

                        it.data!!.forEachIndexed { index, arrayValue ->
                            arraySpinner.add(index.plus(1), arrayValue)
                        }

                        val adapter = ArrayAdapter<String>(
                            this@BuscarRegiaoActivity,
                            android.R.layout.simple_spinner_dropdown_item,
                            arraySpinner
                        )

                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                        // These steps run before the adapter is set. The flag is cleared and the
                        // button disabled first, so the spinner's initial callback for the new
                        // list is absorbed and the button can only be enabled by a real pick.
                        isNeighborhoodInitialized = false
                        binding.btnBuscar.setBackgroundResource(R.drawable.disable_button)
                        binding.btnBuscar.isEnabled = false
                        binding.editBairro.adapter = adapter

                        binding.editBairro.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>,
                                    view: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                    // Choosing the placeholder after a real pick falls into the
                                    // else branch. That leaves the button enabled and
                                    // selectNeighborhood unchanged.
                                    if (isNeighborhoodInitialized && position > 0) {
                                        selectNeighborhood =
                                            parent.getItemAtPosition(position).toString()

                                        // The only place the search button is enabled. Every other
                                        // path disables it.
                                        binding.btnBuscar.setBackgroundResource(R.drawable.ok_button)
                                        binding.btnBuscar.isEnabled = true
                                    } else {
                                        isNeighborhoodInitialized = true
                                    }
                                }

                                override fun onNothingSelected(parent: AdapterView<*>) {

                                }

                            }
                    }

                    // Alert only; the neighborhood spinner keeps its previous list.
                    ResultCode.NOCONTENT.value -> {
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.aviso),
                            "Sem conteúdo de bairro",
                            getString(R.string.fechar),
                            {}
                        )
                    }
                    in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                        // Same session-expiry flow as the zone observer.
                        val infoSenhaExpirada: AlertDialog =
                            AlertDialog.Builder(
                                this,
                                R.style.FullScreenTransparentAlert
                            )
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false)
                                .show()
                        val rescue = Executors.newSingleThreadScheduledExecutor()
                        rescue.schedule({
                            this.runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                infoSenhaExpirada.dismiss()
                                LoginDao(application).setAccessToken(null)
                                //Verificar se o Token está válido para fazer REFRESH via Background
                                if (!LoginDao(application).tokenIsValid()) {
                                    //Não é possivel realizar atualização de token via Background, deve-se redirecionar para Login.
                                    val intent = Intent(this, LoginInfoActivity::class.java)
                                    LoginDao(application).setAccessToken(null)
                                    onFinished = onFinished
                                    reauthenticate.launch(intent)
                                } else {
                                    //Realizado refresh de token via Background
                                    val intent = Intent(this, LoginActivity::class.java)
                                    intent.putExtra("REFRESH", true)
                                    onFinished = onFinished
                                    reauthenticate.launch(intent)
                                }
                            }
                        }, 3, TimeUnit.SECONDS)
                        rescue.shutdown()

                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                                if (result) {
                                    carregar(true)
                                    // Passes both zone and county; the region branch has emptied
                                    // the one that does not apply. Example: after a county pick,
                                    // selectedZone is "", so the call carries region, "" and the
                                    // county.
                                    viewModel.getBairros(selectedRegion, selectedZone, selectedCounty)
                                }
                            }
                        }
                    }
                    else -> {
                        // Same message parsing as the zone observer, with the generic text as
                        // fallback.
                        carregar(false)
                        try {
                            val gson = Gson()
                            val errorTransf =
                                gson.fromJson(it.message, ErrorResponseTransf::class.java)
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                errorTransf.error.detail,
                                getString(R.string.fechar),
                                {}
                            )
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {}
                            )
                        }
                    }
                }
            }
        }
    }
}
