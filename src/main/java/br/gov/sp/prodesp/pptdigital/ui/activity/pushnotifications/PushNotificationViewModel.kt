/*
 * Registers the device for push messages. startFirebaseAuth fetches the FCM token. On success it
 * subscribes to the "spgovbr" topic in Firebase and, only after that succeeds, records the same
 * topic for the CPF on the server. At the same time it posts the token and CPF as device
 * information. onFinished is posted when the token fetch fails or once the device-info request is
 * enqueued, without waiting for a server reply; server results are only logged.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.pushnotifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.SpLogger
import br.gov.sp.prodesp.pptdigital.data.caixa_postal.CaixaPostalAPI
import br.gov.sp.prodesp.pptdigital.model.pushnotifications.DeviceInformations
import br.gov.sp.prodesp.pptdigital.model.pushnotifications.Topic

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PushNotificationViewModel : ViewModel() {
    sealed class States {
        object onFinished : States()
    }

    private val notificationLiveData = MutableLiveData<States>()

    fun getNotificationLiveData(): LiveData<States> = notificationLiveData

    fun startFirebaseAuth(cpf: String) {
        // runCatching only covers exceptions thrown synchronously while starting the token
        // request, such as Firebase not being initialized; failures reported later are handled
        // inside the listener.
        runCatching { fetchFirebaseToken(cpf) }
            .onFailure { notificationLiveData.postValue(States.onFinished) }
    }

    private fun fetchFirebaseToken(cpfUsuario: String) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            if (!task.isSuccessful) {
                notificationLiveData.postValue(States.onFinished)
                return@addOnCompleteListener
            }

            // The topic subscription and the token upload run independently, so the server may
            // receive the device record before or after the topic.
            subscribeFirebaseTopic(cpfUsuario)

            sendTokenToServer(task.result, cpfUsuario)
        }
    }

    private fun subscribeFirebaseTopic(cpfUsuario: String) {
        Firebase.messaging.subscribeToTopic("spgovbr").addOnCompleteListener { task: Task<Void> ->
            if (task.isSuccessful) {
                SpLogger.logError(simpleName, "Success subscribe firebase topic spgovbr")
                subscribeServerTopic(cpfUsuario)
            } else {
                SpLogger.logError(simpleName, "Failed subscribe firebase topic spgovbr")
            }
        }
    }

    private fun subscribeServerTopic(cpfUsuario: String) {
        val topicToSubscribe = Topic(cpf = cpfUsuario, topics = listOf("spgovbr"))
        RetrofitService.createService(CaixaPostalAPI::class.java)
            .putTopic(topicToSubscribe)
            .enqueue(callbackSubscribeToken())
    }

    private fun sendTokenToServer(token: String, cpfUsuario: String?) {
        SpLogger.logError(simpleName, "Firebase Token received")

        val deviceInfos = DeviceInformations(
            cpf = cpfUsuario,
            token = token,
        )

        RetrofitService.createService(CaixaPostalAPI::class.java)
            .postDeviceInfo(deviceInfos)
            .enqueue(callbackSendDeviceInfoToServer())

        notificationLiveData.postValue(States.onFinished)
    }

    /**
     * Only logs the HTTP status or the failure; a non-2xx reply still arrives in onResponse, and
     * nothing is retried or reported to observers.
     */
    private fun callbackSendDeviceInfoToServer(): Callback<Any> = object : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            SpLogger.logError(simpleName, "RegisterDevice: Response Code - ${response.code()}")
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            SpLogger.logError(simpleName, t.toString())
        }
    }

    private fun callbackSubscribeToken(): Callback<Any> = object : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) {
            SpLogger.logError(simpleName, "SubscribeToken: Response Code -  ${response.code()}")
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            SpLogger.logError(simpleName, t.toString())
        }
    }

    /**
     * Declared after the callback factories, but read only when a listener or callback runs, by
     * which time construction has finished.
     */
    private val simpleName = this::class.java.simpleName
}
