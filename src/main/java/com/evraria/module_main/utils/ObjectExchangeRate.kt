package com.evraria.module_main.utils

/** The outside services' settings; the base URLs default to the stand-in (stubs/) on this machine. */
object ObjectExchangeRate {
    var BASE_INTERFACE = "http://localhost:8090/"
    var QR_INTERFACE = "http://localhost:8090/"

    // The exchange service's key: none is given here.
    var INTERFACE_KEY = ""
}
