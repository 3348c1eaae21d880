package com.evraria.module_main.data

/**
 * toolsIcon holds a drawable resource id, paired with its label toolsText.
 */
data class ToolsEntity(
    val toolsIcon: Int,
    val toolsText: String
)
