/*
 * Records a screen-view event in Firestore. Each track call reads the network country code from
 * the TelephonyManager and looks up the logged-in user's cpf through LoginDao, stripping dots and
 * hyphens from it. It then stamps the current time as a UTC string and adds a FirebaseTrack
 * document to the collection named "eventos_page_views" followed by BaseUrl.FIREBASE. Lookup
 * errors and write failures are reported to Crashlytics rather than thrown to the caller. The
 * write is asynchronous, so track returns before Firestore confirms it.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.SpGovApplication
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * This class is the document body, so Firestore reads its properties as the stored fields;
 * plataforma is always left at "android", and extra is filled only by the two-argument overload.
 */
data class FirebaseTrack(
    val cpf: String?,
    val id_tela: String,
    val data_hora: String,
    val regiao: String,
    val plataforma: String = "android",
    val extra: Map<String, Any>? = null
) {
    companion object {
        /**
         * A call with only id_tela resolves to this overload, because Kotlin prefers the candidate
         * that needs no default arguments; extra therefore stays null.
         */
        fun track(id_tela: String) {
            val phoneManager = SpGovApplication.instance.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val regiao = phoneManager.networkCountryIso
            var cpf: String? = null
            try {
                // A null user makes the !! throw, which the catch turns into a null cpf, while a
                // user whose cpf is null gives an empty string that is sent as is.
                cpf = LoginDao(SpGovApplication.instance as Application).getUser()!!.cpf ?: ""
                if (cpf.isNotEmpty()){
                    // Removes every '.' and '-', so "123.456.789-01" becomes "12345678901".
                    cpf = LoginDao(SpGovApplication.instance as Application).getUser()!!.cpf!!.replace("""[.-]""".toRegex(), "")
                }
            } catch (e: Exception) {
                // The event is still written after a failed lookup, just with a null cpf.
                FirebaseCrashlytics.getInstance().recordException(e)
                cpf = null
            }
            val database = Firebase.firestore

            val firebase_track = database.collection("eventos_page_views"+ BaseUrl.FIREBASE)

            // The pattern has no zone marker, so the stored string must be read as UTC.
            val dateFormatUtc =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            dateFormatUtc.timeZone = TimeZone.getTimeZone("UTC")
            val datetime = Date()
            datetime.time = System.currentTimeMillis()
            val data_hora_utc = dateFormatUtc.format(datetime)

            val firebase = FirebaseTrack(
                cpf,
                id_tela,
                data_hora_utc,
                regiao)
            // add creates a document with a generated id and returns a Task, and the listeners run
            // when it completes.
            var teste =  firebase_track
                .add(firebase)
            teste.addOnSuccessListener { documentReference ->
                Log.e("FirebaseTrack", "DocumentSnapshot added with ID: ${documentReference.id}")
                Log.d("firebase_track", id_tela)
            }
                .addOnFailureListener { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
        }

        /**
         * This overload follows the same flow and stores additionalParams under extra. A missing
         * user or cpf gives "" here, so cpf is null only when the lookup throws.
         */
        fun track(id_tela: String, additionalParams: Map<String, Any>? = null) {
            val phoneManager = SpGovApplication.instance.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val regiao = phoneManager.networkCountryIso
            var cpf: String? = null
            try {
                cpf = LoginDao(SpGovApplication.instance as Application).getUser()?.let {user ->
                    user.cpf?.replace("""[.-]""".toRegex(), "")
                        } ?: ""
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                cpf = null
            }

            val dateFormatUtc =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            dateFormatUtc.timeZone = TimeZone.getTimeZone("UTC")
            val data_hora_utc = dateFormatUtc.format(Date())

            val firebase = FirebaseTrack(
                cpf = cpf,
                id_tela = id_tela,
                data_hora = data_hora_utc,
                regiao = regiao,
                extra = additionalParams
            )

            Firebase.firestore.collection("eventos_page_views${BaseUrl.FIREBASE}")
                .add(firebase)
                .addOnSuccessListener { documentReference ->
                    Log.e("FirebaseTrack", "DocumentSnapshot added with ID: ${documentReference.id}")
                    Log.d("firebase_track", id_tela)
                }
                .addOnFailureListener { e ->
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
        }
    }

}
