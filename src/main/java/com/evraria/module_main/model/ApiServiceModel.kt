package com.evraria.module_main.model

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.net.QrCodeInter
import com.evraria.module_main.utils.ObjectExchangeRate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Talks to the QR service: text to a QR image's data URI, and an image's data URI to its text. */
class ApiServiceModel : BaseViewModel() {
    val stringLiveData = MutableLiveData<String>()
    val stringDecodingLiveData = MutableLiveData<String>()

    private fun service() = RetrofitUtils.getRetrofitBuilder(ObjectExchangeRate.QR_INTERFACE)
        .build()
        .create(QrCodeInter::class.java)

    fun sendEncodingRequest(text: String) = service().encoding(text).postTo(stringLiveData)

    fun sendDecodingRequest(imageBase64: String) = service().decoding(imageBase64).postTo(stringDecodingLiveData)

    private fun Observable<String>.postTo(liveData: MutableLiveData<String>) {
        subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultObserver<String>() {
                override fun onSuccess(response: String) {
                    liveData.value = response
                }

                override fun onError(message: String) {
                    LogUtils.e(message)
                }
            })
    }
}
