package com.evraria.module_main.model

import androidx.lifecycle.MutableLiveData
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.module_main.data.UnitTypeResult

class MainUnitViewModel : BaseViewModel() {
    // The currency converted from, and the one converted to.
    val moneyFromToTo = MutableLiveData<Pair<UnitTypeResult, UnitTypeResult>>()

    fun moneyTransition(from: UnitTypeResult, to: UnitTypeResult) {
        moneyFromToTo.value = Pair(from, to)
    }
}
