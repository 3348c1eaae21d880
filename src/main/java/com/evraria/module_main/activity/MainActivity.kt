package com.evraria.module_main.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.adapter.MainToolsAdapter
import com.evraria.module_main.data.ToolsEntity
import com.evraria.module_main.data.ToolsEntityList
import com.evraria.module_main.R

/** The home screen: the tools in two columns; the tools that have a screen open it. */
class MainActivity : BaseViewModelActivity<ViewBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel = BaseViewModel()

    // The layout is the tools list alone.
    override fun createViewBinding(): ViewBinding {
        val rvTools = layoutInflater.inflate(R.layout.activity_main, null)
        return ViewBinding { rvTools }
    }

    private val toolScreens = mapOf(
        "汇率换算" to HuiLvActivity::class.java,
        "二维码生成" to EncodingActivity::class.java,
        "二维码识别" to DecodingActivity::class.java,
        "UUID生成" to UUIDCreateActivity::class.java
    )

    override fun initView() {
        val toolsAdapter = MainToolsAdapter(this)
        toolsAdapter.refreshData(ToolsEntityList)
        toolsAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<ToolsEntity> {
            override fun itemClick(view: View, position: Int, data: ToolsEntity) {
                toolScreens[data.toolsText]?.let { startActivity(Intent(this@MainActivity, it)) }
            }
        })
        (binding.root as RecyclerView).adapter = toolsAdapter
    }
}
