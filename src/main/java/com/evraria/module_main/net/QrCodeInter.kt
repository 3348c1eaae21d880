package com.evraria.module_main.net

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The QR service: each call answers a JSON string. */
interface QrCodeInter {
    // Answers the QR image of text as a data:image/png;base64 URI.
    @FormUrlEncoded
    @POST("qrcode/encoding")
    fun encoding(@Field("text") text: String): Observable<String>

    // Takes an image as a data URI and answers the text of its QR code.
    @FormUrlEncoded
    @POST("qrcode/decoding")
    fun decoding(@Field("image") image: String): Observable<String>
}
