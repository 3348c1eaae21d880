package com.evraria.module_main.net

import com.evraria.module_main.data.ExchangeDataInter
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ExchangeRateInter {
    @GET("exchange")
    fun exchangeData(
        @Query("key") key: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("money") money: Double
    ): Observable<ExchangeDataInter>
}
