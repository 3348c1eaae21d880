package com.evraria.module_main.data

/** A currency: code is what the exchange service takes, unit the name shown. */
data class UnitTypeResult(
    val code: String,
    val symbol: String,
    val unit: String
)
