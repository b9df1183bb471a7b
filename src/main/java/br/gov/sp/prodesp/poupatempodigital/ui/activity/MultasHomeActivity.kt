/*
 * Shows the signed-in citizen's vehicles for the fines service, from one of two sources chosen by
 * the citizen's password level. At level 100 or more the list is downloaded page by page through
 * IpvaGetVeiculosLoader, and failures show an error list or a dialog. Below that level the list
 * comes from MultasDao, and new vehicles are added through a registration screen whose result is
 * saved locally. Child screens report back through onActivityResult. The vehicle waiting for a new
 * photo is held in editVeiculo between the row click, the permission check, the picker and its
 * result.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.dao.MultasDao
import br.gov.sp.prodesp.poupatempodigital.io.BitmapIO
import br.gov.sp.prodesp.poupatempodigital.io.ServerException
import br.gov.sp.prodesp.poupatempodigital.loader.ipva.IpvaGetVeiculosLoader
import br.gov.sp.prodesp.poupatempodigital.loader.ipva.dto.IpvaVeiculosResponse
import br.gov.sp.prodesp.poupatempodigital.loader.ipva.dto.VeiculoResponse
import br.gov.sp.prodesp.poupatempodigital.model.ipva.Veiculo
import br.gov.sp.prodesp.poupatempodigital.model.multas.MultasDetalhes
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ErroAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.LoadingAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.MultasListaVaziaAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.MultasVeiculosAdapter
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.poupatempodigital.util.PickImageSupport
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView

class MultasHomeActivity : AppCompatActivity() {

    /**
     * Request codes tell the two child-screen results apart; EXTRA_OBJECT carries the clicked
     * vehicle to the consult screen and a MultasDetalhes back from it.
     */
    companion object {
        const val EXTRA_FOTO_URL = "extra_foto_url"
        const val REQ_CONSULTAR = 54
        const val REQ_CADASTRAR = 8
        const val EXTRA_OBJECT = "extra_object"
    }

    /**
     * These lazy views are looked up on first use, so they may only be read after setContentView
     * has run in onCreate.
     */
    private val rvVeiculos: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rv_veiculos)
    }

    private val tvTitulo: TextView by lazy {
        findViewById<TextView>(R.id.tv_titulo_veiculos)
    }

    private val fabAddVeiculos: View by lazy {
        findViewById<View>(R.id.fab_add)
    }

    private val ivTextAdd: View by lazy {
        findViewById<View>(R.id.iv_add_veic)
    }

    /**
     * Built with this activity when the activity is constructed; onActivityResult asks it first
     * whether a picked image came back.
     */
    private val pickImageSupport = PickImageSupport(this)
    /**
     * Set by the photo click, read by the picker callbacks and onActivityResult, and cleared after
     * a photo is saved or permission is denied.
     */
    private var editVeiculo: Veiculo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multas_home)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val btvRodape = findViewById<BottomNavigationView>(R.id.btv_rodape)
        ServicoNavigationItemSelectedListener(this, btvRodape)

        rvVeiculos.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )

        val dao = LoginDao(application)
        // Throws if no citizen is stored, or if nivelSenha is null or not a whole number.
        val cidadao = dao.cidadao!!

        // The server list has no add button; the local list wires the button to the registration
        // screen.
        if(cidadao.nivelSenha!!.toInt() >= 100) {
            // "0" marks a first load: the list shows a spinner instead of keeping old rows.
            startDownloadVeiculos("0")
            fabAddVeiculos.visibility = View.GONE
            ivTextAdd.visibility = View.GONE
        } else {
            initDaoAdapter()

            fabAddVeiculos.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View?) {
                    val intent = Intent(this@MultasHomeActivity, MultasConsultaDetalhesActivity::class.java)
                    intent.putExtra("extra_title", "Cadastrar Veículo")
                    startActivityForResult(intent, REQ_CADASTRAR)
                }
            })
        }

    }

    /**
     * Each stored vehicle is wrapped in a VeiculoResponse with no retorno and quantidade -1.
     * Passing false makes initAdapter choose the title and adapter from whether the list is empty,
     * not from the count.
     */
    private fun initDaoAdapter() {
        val daoMultas = MultasDao(application)
        val veiculos = ArrayList<VeiculoResponse>(daoMultas.all().map {
            VeiculoResponse(it)
        })

        initAdapter(IpvaVeiculosResponse(null, -1, veiculos), false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Checked before any request code, so any returned image file ends up here; editVeiculo
        // must be set by then, or the !! throws.
        val uri = pickImageSupport.onActivityResult(requestCode, resultCode, data)
        if(uri != null) {
            // Decoded with a 128 size limit, then saved for editVeiculo; the row is redrawn before
            // the pending vehicle is cleared.
            val thumnaill = BitmapIO.decodeWithMaxSize(uri.absolutePath, 128)
            val dao = MultasDao(application)
            dao.updateThumbnail(MultasDao.Item(editVeiculo!!, thumnaill))

            val adapter = rvVeiculos.adapter as MultasVeiculosAdapter
            adapter.update(editVeiculo!!)
            editVeiculo = null
        } else if(requestCode == REQ_CONSULTAR) {
            if(resultCode == Activity.RESULT_OK) {
                val intent = Intent(this, MultasDetalhesActivity::class.java)

                val object1: MultasDetalhes? = data?.getParcelableExtra(EXTRA_OBJECT)
                intent.putExtra(EXTRA_OBJECT, object1)

                startActivity(intent)
            }
            return
        } else if(requestCode == REQ_CADASTRAR) {
            if(resultCode == Activity.RESULT_OK) {
                // A successful registration must return EXTRA_OBJECT, or this throws; the photo
                // (EXTRA_FOTO_URL) is optional and the vehicle is kept without a thumbnail.
                val detalhes: MultasDetalhes = data!!.getParcelableExtra(EXTRA_OBJECT)

                val veiculo = Veiculo(
                    detalhes.renavam,
                    detalhes.placa
                )
                val fotoUrl = data!!.getStringExtra(EXTRA_FOTO_URL)
                val thumnaill = fotoUrl?.let { BitmapIO.decodeWithMaxSize(it, 128) }
                val dao = MultasDao(application)
                dao.plus(MultasDao.Item(veiculo, thumnaill))

                // For the first vehicle the list may still hold the empty-list adapter, so it is
                // rebuilt from the DAO, which now holds the new entry.
                val adapter = rvVeiculos.adapter
                if(adapter is MultasVeiculosAdapter) {
                    adapter.plus(veiculo)
                } else {
                    initDaoAdapter()
                }

                val intent = Intent(this, MultasDetalhesActivity::class.java)
                intent.putExtra(EXTRA_OBJECT, detalhes)
                startActivity(intent)
            }
        }
        // Reached after a picked image, a registration result or any other request code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * loadThumnaill true means server data: the title and error case come from quantidade, and a
     * paging callback is attached. False means local data with no paging.
     */
    internal fun initAdapter(data: IpvaVeiculosResponse, loadThumnaill: Boolean) {
        val listener = object : OnListener<MultasVeiculosAdapter.ClickEvent> {
            override fun on(clickEvent: MultasVeiculosAdapter.ClickEvent) {
                // Row events use type 0 to view, 1 to delete and 2 to set a photo; other values
                // are ignored.
                val (type, veiculo) = clickEvent

                if(type == 0) {
                    // ver
                    val intent = Intent(this@MultasHomeActivity, MultasConsultaDetalhesActivity::class.java)
                    intent.putExtra("extra_title", "Veículo")
                    intent.putExtra(EXTRA_OBJECT, veiculo)
                    startActivityForResult(intent, REQ_CONSULTAR)
                } else if(type == 1) {
                    // deletar
                    val dao = MultasDao(application)
                    dao.minus(veiculo)

                    val adapter = rvVeiculos.adapter as MultasVeiculosAdapter
                    adapter.minus(veiculo)

                    // When the last row is deleted, the list is rebuilt from the DAO, which then
                    // shows the empty-list adapter and the register title.
                    if(adapter.data.veiculos!!.size == 0) {
                        initDaoAdapter()
                    }
                } else if(type == 2) {
                    // adicionar thumnail
                    editVeiculo = veiculo
                    tryStartPickImage()
                }
            }
        }
        if(loadThumnaill) {
            // For example, quantidade 3 gives "MEUS VEÍCULOS CADASTRADOS (3)"; 0 gives the bare
            // title and the "Lista vazia!" error adapter.
            tvTitulo.text = "MEUS VEÍCULOS CADASTRADOS" + if(data.quantidade == 0) "" else " (${data.quantidade})"
            if(data.quantidade == 0) {
                rvVeiculos.adapter = ErroAdapter("Lista vazia!", null)
            } else {
                // The adapter hands back a renavam, and the next page is fetched from it.
                rvVeiculos.adapter = MultasVeiculosAdapter(data, listener, object: OnListener<String> {

                    override fun on(renavam: String) {
                        startDownloadVeiculos(renavam)
                    }
                })
            }
        } else {
            // A null list does not count as empty and goes to MultasVeiculosAdapter.
            if(data.veiculos != null && data.veiculos.size == 0) {
                tvTitulo.text = "CADASTRE SEU VEÍCULO"
                rvVeiculos.adapter = MultasListaVaziaAdapter()
            } else {
                tvTitulo.text = "MEUS VEÍCULOS CADASTRADOS"
                rvVeiculos.adapter = MultasVeiculosAdapter(data, listener, null)
            }
        }
    }

    /**
     * Both camera and storage must be granted. Otherwise both are requested with code 22, and
     * onRequestPermissionsResult calls this again.
     */
    private fun tryStartPickImage() {
        val permissionCamera = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val permissionExternal = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)

        if(permissionCamera == PackageManager.PERMISSION_GRANTED && permissionExternal == PackageManager.PERMISSION_GRANTED) {
            // When the dialog fires this callback, the vehicle is passed to MultasDao.minus with
            // no bitmap and its row is redrawn; editVeiculo is not cleared here.
            pickImageSupport.openPickImageDialog(object : OnListener<Void> {

                override fun on(value: Void?) {
                    val dao = MultasDao(application)
                    dao.minus(MultasDao.Item(editVeiculo!!, null))

                    val adapter = rvVeiculos.adapter as MultasVeiculosAdapter
                    adapter.update(editVeiculo!!)
                }
            })
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE), 22)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The result is judged by checking both permissions again, not from grantResults. Granted
        // leads back into tryStartPickImage, which now opens the dialog; denied drops the pending
        // vehicle.
        if(requestCode == 22) {
            val permissionCamera = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            val permissionExternal = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)

            if(permissionCamera == PackageManager.PERMISSION_GRANTED && permissionExternal == PackageManager.PERMISSION_GRANTED) {
                tryStartPickImage()
            } else {
                editVeiculo = null
                Toast.makeText(this, "A permissão é necessaria para adicionar uma foto ao seu veículo", Toast.LENGTH_SHORT).show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Becomes true once a page after the first is requested. It decides whether a failure shows a
     * dialog and keeps the rows, or replaces the list with an error adapter.
     */
    internal var isNextPage: Boolean = false

    /**
     * "0" starts a fresh first load; any other renavam asks for the page that follows that
     * vehicle.
     */
    internal fun startDownloadVeiculos(renavam: String) {
        if(renavam == "0") {
            tvTitulo.text = ""
            rvVeiculos.adapter = LoadingAdapter()
        } else {
            isNextPage = true
        }
        val loaderManager = LoaderManager.getInstance(this)
        val dao = LoginDao(application)
        val cidadao = dao.cidadao!!
        // Loader id 0 is destroyed in onLoadFinished, so each call here creates a new loader with
        // these arguments instead of reusing an old result.
        loaderManager.initLoader(0, IpvaGetVeiculosLoader.args(cidadao.cpf!!, renavam), loaderCallback)
    }

    private val loaderCallback = object : LoaderManager.LoaderCallbacks<Any> {

        override fun onCreateLoader(id: Int, args: Bundle?): Loader<Any> {
            return IpvaGetVeiculosLoader(this@MultasHomeActivity, args)
        }

        override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
            val loaderManager = LoaderManager.getInstance(this@MultasHomeActivity)
            // Destroyed before the result is handled, so a retry or next-page call made from the
            // handling code starts a new request.
            loaderManager.destroyLoader(0)
            if(data is Throwable) {
                // A 503 whose body contains "no name" prompts an app update; any other 503 opens
                // the login screen. Nothing else is shown in either case.
                if(data is ServerException && data.statusCode == 503) {
                    if(data!!.response.contains("no name")) {
                        Utils.atualizarVersao(this@MultasHomeActivity)
                    } else {
                        startActivity(Intent(this@MultasHomeActivity, LoginActivity::class.java))
                    }
                    return
                }
                if(isNextPage) {
                    AlertDialog.Builder(this@MultasHomeActivity)
                        .setMessage("Não foi possível se conectar. Por favor verifique sua conexão com a internet.")
                        .setTitle("Erro ao baixar página")
                        .show()
                } else {
                    // The error adapter's retry runs a full first load again.
                    rvVeiculos.adapter = ErroAdapter(data!!.localizedMessage, object : OnListener<Void> {
                        override fun on(value: Void?) {
                            startDownloadVeiculos("0")
                        }
                    })
                }
            } else {
                val data: IpvaVeiculosResponse = data as IpvaVeiculosResponse
                // A non-zero codigo is a server-side error whose descricao is shown; a null
                // retorno or codigo throws here.
                if (data!!.retorno?.codigo!! != 0) {
                    if (isNextPage) {
                        AlertDialog.Builder(this@MultasHomeActivity)
                            .setMessage(data!!.retorno!!.descricao!!)
                            .setTitle("Erro ao baixar página")
                            .show()
                    } else {
                        rvVeiculos.adapter = ErroAdapter(data!!.retorno!!.descricao!!, object : OnListener<Void> {
                            override fun on(value: Void?) {
                                startDownloadVeiculos("0")
                            }
                        })
                    }
                } else {
                    // Later pages are appended to the existing adapter, and the first page builds
                    // a new adapter with the count in the title.
                    if (isNextPage) {
                        val adapter = rvVeiculos.adapter as MultasVeiculosAdapter
                        adapter.plus(data!!.veiculos!!)
                    } else {
                        initAdapter(data, true)
                    }
                }
            }
        }

        // No reference to the loader's data is kept, so nothing needs releasing.
        override fun onLoaderReset(loader: Loader<Any>) {
        }
    }

    /**
     * The toolbar's up arrow closes this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if(item != null && item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
