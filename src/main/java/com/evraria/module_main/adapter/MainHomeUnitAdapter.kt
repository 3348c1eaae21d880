package com.evraria.module_main.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.R
import com.evraria.module_main.data.UnitTypeResult

/** The currency list of the bottom dialog: one row a currency, showing its name. */
class MainHomeUnitAdapter(context: Context) : BaseRvAdapter<UnitTypeResult>(context, R.layout.item_main_unit) {
    override fun bindView(view: View, item: UnitTypeResult) {
        (view as TextView).text = item.unit
    }
}
