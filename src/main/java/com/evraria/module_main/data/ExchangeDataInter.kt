package com.evraria.module_main.data

/** The exchange service's answer: result.money is the converted amount. */
data class ExchangeDataInter(val result: ExchangeMoney) {
    data class ExchangeMoney(val money: String)
}
