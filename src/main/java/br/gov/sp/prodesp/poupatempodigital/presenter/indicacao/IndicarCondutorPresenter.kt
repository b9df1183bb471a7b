/*
 * Drives a screen for naming a driver for a traffic infraction. It gives the view the logged-in
 * citizen when it is built. It turns images into a Bitmap plus its bytes, whether they come from a
 * file path, a gallery Uri or a signature byte array. It then runs a two-step request chain.
 * getIndicado looks up a person by CPF and CNH, and on success hands the result to indicar, which
 * submits the nomination with the infraction and attachments. All results reach the screen only
 * through mView, which shows alerts, toggles progress, displays images or reports success.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter.indicacao

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View

import br.gov.sp.prodesp.poupatempodigital.contract.indicacao.IndicarCondutorContract
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.detran.indicacao.IndicacaoService
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Arquivos
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Indicado
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Indicar
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.IndicarResponse
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Infracao
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.BitmapUtil
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import com.google.gson.Gson

import java.io.File

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context parameter is used only during construction; each later method takes its own Activity
 * argument.
 */
class IndicarCondutorPresenter(

    view: IndicarCondutorContract.view,
    context: Activity

) : IndicarCondutorContract.presenter {

    /**
     * Every method and network callback reports to the screen through this one view reference.
     */
    var mView: IndicarCondutorContract.view = view

    init {
        // The !! makes construction throw when no citizen is stored, so the view is always
        // initialised with a non-null login before any other call.
        var login = LoginDao(context.application).cidadao!!
        view.initViews(login)
    }


    /**
     * Decodes with default options, so the full-size image is loaded; any exception along the way
     * ends in the same attach-failed alert.
     */
    override fun getBitmapFromFile(requestCode: Int, selectedFile: String, activity: Activity, isDocument : Boolean) {
        try {

            val selectedImage = File(selectedFile)

            val options = BitmapFactory.Options()

                var bitmap = BitmapFactory.decodeFile(selectedImage.absolutePath, options)
                // Rotation is skipped for documents; for other images the file path is passed
                // along with the bitmap.
                if (!isDocument)
                bitmap = BitmapUtil.rotateBitmap(bitmap, selectedImage.absolutePath)

                // The requestCode is passed back unchanged so the view can tell which attachment
                // slot the image and its bytes belong to.
                val byteArray = BitmapUtil.getByteArray(bitmap)
                mView.showImage(bitmap, byteArray, requestCode);

        } catch (e: Exception) {
            mView.showAlert("Erro", "Não foi possível anexar a imagem.")

        }
    }

    /**
     * Resolves a content Uri to a file path through the MediaStore DATA column and then decodes
     * that file. A null Uri makes the call do nothing, with no image and no alert.
     */
    override fun getBitmapFromGallery(selectedImage: Uri?, requestCode: Int, isDocument: Boolean,context: Activity ){
        try {

            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)

            if (selectedImage != null) {
                val cursor = context.contentResolver.query(
                    selectedImage,
                    filePathColumn,
                    null, null, null
                )
                // When the query returns null, the cursor!! below throws; the outer catch turns
                // that into the attach-failed alert.
                if (cursor != null) {
                    cursor!!.moveToFirst()
                }

                val filePath: String
                var bitmap: Bitmap
                try {
                    val columnIndex = cursor!!.getColumnIndex(filePathColumn[0])
                    filePath = cursor!!.getString(columnIndex)
                    bitmap = BitmapFactory.decodeFile(filePath)
                } finally {
                    cursor?.close()
                }

                // Uses the path resolved from the cursor, since the Uri itself is not a file path.
                if (!isDocument)
                    bitmap = BitmapUtil.rotateBitmap(bitmap, filePath)

                val byteArray = BitmapUtil.getByteArray(bitmap)
                mView.showImage(bitmap, byteArray, requestCode);
            }

        } catch (e: Exception) {
            mView.showAlert("Erro", "Não foi possível anexar a imagem.")
        }
    }


    /**
     * The caller's bytes go to the view unchanged; only the Bitmap is rebuilt from them, so a
     * decode failure shows the signature alert.
     */
    override fun convertAssinatura(byteImage: ByteArray, requestCode: Int) {

        try {
            var bitmap = BitmapUtil.getBitmap(byteImage)
            mView.showImage(bitmap, byteImage, requestCode);

        } catch (e: Exception) {
            mView.showAlert("Erro", "Não foi possível anexar a assinatura. Por favor, tente novamente.")
        }

    }

    /**
     * First step of the chain. Progress is shown here and hidden by each response branch except
     * the success one, which leaves it visible while indicar runs.
     */
    override fun getIndicado(
        infracao: Infracao,
        arquivos: MutableList<Arquivos>,
        cpf: String,
        cnh: String,
        context: Activity
    ) {

        mView.showProgress(View.VISIBLE)

        try {

            IndicacaoService.getInstance()!!.indicado(
                "Android/ppt/".trim() + Constantes.versionCode,
                Attestation.get(context.application),
                LoginDao(context.application).token,
                SplashActivity.getIdAtendimento(context.application),
                LoginDao(context.application).cidadao?.id!!,
                cpf,
                cnh,
                object : Callback<Indicado> {
                    override fun onResponse(call: Call<Indicado>, response: Response<Indicado>) {

                        if (response.isSuccessful) {
                            // A codigo of 0 means the lookup succeeded. The Indicar payload
                            // combines the infraction's ait, municipality and plate, the looked-up
                            // person's CNH, name, CPF and CNH state, the logged-in citizen's name
                            // and CPF, and the fixed file name "arquivo.jpg".
                            if (response.body()!!.codigo == 0) {
                                this@IndicarCondutorPresenter.indicar(
                                    Indicar(
                                        arquivos,
                                        infracao.ait,
                                        infracao.codigoMunicipioInfracao,
                                        infracao.placa,
                                        response.body()!!.registroCNH,
                                        response.body()!!.nome,
                                        response.body()!!.cpf.toString(),
                                        response.body()!!.ufCNH,
                                        LoginDao(context.application).cidadao?.nome!!,
                                        LoginDao(context.application).cidadao?.cpf!!,
                                        "arquivo.jpg"
                                    ),
                                    response.body()!!,
                                    context
                                )
                                // Returning here skips the showProgress(INVISIBLE) below; indicar
                                // shows progress again and hides it when its own request ends.
                                return
                            } else {
                                mView.showAlert("Erro", response.body()!!.mensagem)
                            }
                        } else {
                            // For a conflict status the error body is parsed as an Indicado JSON
                            // so its mensagem can be shown. A read or parse failure, or a null
                            // result, falls back to the fixed not-found text.
                            if (response.code() == ResultCode.CONFLICT.value) {
                                try {

                                    val mensagem =
                                        Gson().fromJson(response.errorBody()!!.string(), Indicado::class.java)!!
                                    mView.showAlert("Aviso", mensagem.mensagem)

                                } catch (e: Exception) {

                                    mView.showAlert(
                                        "Aviso",
                                        "O condutor infrator informado não foi encontrado. Verifique os dados e tente novamente!"
                                    )

                                }
                            }else if(response.code() == ResultCode.BADREQUEST.value){
                                // A bad-request status shows the raw error body text as the alert
                                // message.
                                mView.showAlert("Aviso",response.errorBody()!!.string())
                            }
                             else if (response.code() == ResultCode.UNAUTHORIZED.value) {

                                val erroAuth = response.errorBody()!!.string()

                                // An unauthorized body containing "no name" leads to
                                // Utils.atualizarVersao. Any other unauthorized body opens
                                // LoginActivity with NO_HISTORY and finishes the current activity.
                                if(erroAuth.contains("no name")){
                                    Utils.atualizarVersao(context)
                                }else{
                                    val intent = Intent(context, LoginActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                    context.startActivity(intent)
                                    context.finish()
                                }
                            } else {
                                mView.showAlert("Erro", "No momento, não foi possível obter as informações.")
                            }
                        }

                        mView.showProgress(View.INVISIBLE)

                    }

                    // Called when no HTTP response arrives; it shows the generic alert and ends
                    // the progress display.
                    override fun onFailure(call: Call<Indicado>, t: Throwable) {
                        mView.showAlert("Erro", "No momento, não foi possível obter as informações.")
                        mView.showProgress(View.INVISIBLE)
                    }

                }
            )
        }catch (e : Exception){
            // Covers exceptions thrown while gathering the request arguments or issuing the call,
            // such as the !! checks above.
            mView.showAlert("Erro", "Erro na aplicação.")
            mView.showProgress(View.INVISIBLE)
        }
    }

    /**
     * Second step of the chain, normally reached from getIndicado. It has the same argument and
     * header list as the lookup, but sends the built Indicar body in place of CPF and CNH.
     */
    override fun indicar(
        indicar: Indicar,
        indicado: Indicado,
        context: Activity
    ) {

        mView.showProgress(View.VISIBLE)

       try {

           IndicacaoService.getInstance()!!.indicar(
               "Android/ppt/".trim() + Constantes.versionCode,
               Attestation.get(context.application),
               LoginDao(context.application).token,
               SplashActivity.getIdAtendimento(context.application),
               LoginDao(context.application).cidadao?.id!!,
               indicar,
               object : Callback<IndicarResponse> {
                   override fun onResponse(call: Call<IndicarResponse>, response: Response<IndicarResponse>) {


                       if (response.isSuccessful) {
                           // Only a codigo of 0 counts as success and calls mView.success(); any
                           // other codigo shows the server's mensagem.
                           if (response.body()!!.codigo == 0) {
                               mView.success()
                           } else {
                               mView.showAlert("Erro", response.body()!!.mensagem)
                           }
                       } else {
                           // Unlike the lookup, a conflict here always shows a fixed message and
                           // never reads the error body.
                           if (response.code() == ResultCode.CONFLICT.value) {
                               mView.showAlert(
                                   "Aviso",
                                   "O condutor infrator não foi encontrado. Verifique os dados e tente novamente!"
                               )
                           }else if(response.code() == ResultCode.BADREQUEST.value){
                               mView.showAlert("Aviso",response.errorBody()!!.string())
                           }
                             else if (response.code() == ResultCode.UNAUTHORIZED.value) {

                                 // Same unauthorized split as in getIndicado: either the
                                 // version-update path or a return to login that finishes this
                                 // activity.
                                 val erroAuth = response.errorBody()!!.string()

                                 if(erroAuth.contains("no name")){
                                     Utils.atualizarVersao(context)
                                 }else{
                                     val intent = Intent(context, LoginActivity::class.java)
                                     intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                     context.startActivity(intent)
                                     context.finish()
                                 }
                           } else {
                               mView.showAlert("Erro", "No momento, não foi possível obter as informações.")
                           }

                       }

                       // Reached after every response branch, so the progress started here, or
                       // left visible by getIndicado, is always hidden once a response arrives.
                       mView.showProgress(View.INVISIBLE)

                   }

                   override fun onFailure(call: Call<IndicarResponse>, t: Throwable) {
                       mView.showAlert("Erro", "No momento, não foi possível obter as informações.")
                       mView.showProgress(View.INVISIBLE)
                   }

               }
           )

       }catch (e: Exception){
           // The progress is hidden here too, so an exception before the request is sent does not
           // leave the screen stuck loading.
           mView.showAlert("Erro", "Erro na aplicação.")
           mView.showProgress(View.INVISIBLE)
       }


    }

}
