package com.evraria.lib_base.model

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils

/** Activity base: shows the binding's root and keeps the view model in [model]. */
abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var model: VM

    abstract fun createViewModel(): VM
    abstract fun createViewBinding(): VB
    abstract fun initView()

    // true keeps the content below the status bar; false draws it under a transparent one, and the
    // screen pads its own views.
    open fun initFitsSystemWindows(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        model = createViewModel()
        setContentView(binding.root)
        if (!initFitsSystemWindows()) BarUtils.transparentStatusBar(this)
        initView()
    }

    fun addPaddingVerticalEqualStatusBarHeight(view: View) {
        view.setPadding(view.paddingLeft, view.paddingTop + BarUtils.getStatusBarHeight(), view.paddingRight, view.paddingBottom)
    }
}

fun View.show() {
    visibility = View.VISIBLE
}
