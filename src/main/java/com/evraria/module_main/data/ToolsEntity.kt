/*
 * Pairs a drawable resource id with a display label for each tool, and keeps a shared list of ten
 * tools in a fixed order.
 */
package com.evraria.module_main.data

import com.evraria.module_main.R

data class ToolsEntity(
    val toolsIcon: Int,
    val toolsText: String
)

/**
 * This list is a top-level mutable list, so any code that adds or removes entries changes it for
 * every reader in the process.
 */
val ToolsEntityList = mutableListOf(
    ToolsEntity(R.drawable.zhichi_icon, "直尺"),
    ToolsEntity(R.drawable.zhinanz_icon, "指南针"),
    ToolsEntity(R.drawable.liangjioa_icon, "量角器"),
    ToolsEntity(R.drawable.huilv_icon, "汇率换算"),
    ToolsEntity(R.drawable.tupian_icon, "图片编辑"),
    ToolsEntity(R.drawable.koutu_icon, "抠图"),
    ToolsEntity(R.drawable.zhuanhua_icon, "数字转中文"),
    ToolsEntity(R.drawable.erweima_icon, "二维码生成"),
    ToolsEntity(R.drawable.saomiao_icon, "二维码识别"),
    ToolsEntity(R.drawable.uuid_icon, "UUID生成")
)
