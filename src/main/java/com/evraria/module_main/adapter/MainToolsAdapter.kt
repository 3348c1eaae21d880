package com.evraria.module_main.adapter

import android.content.Context
import android.view.View
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.R
import com.evraria.module_main.data.ToolsEntity
import com.evraria.module_main.databinding.ItemTwoToolsBinding

class MainToolsAdapter(context: Context) : BaseRvAdapter<ToolsEntity>(context, R.layout.item_two_tools) {
    override fun bindView(view: View, item: ToolsEntity) {
        val row = ItemTwoToolsBinding.bind(view)
        row.toolsIcon.setImageResource(item.toolsIcon)
        row.toolsTx.text = item.toolsText
    }
}
