/*
 * Generates a random version-4 UUID string on demand and shows it. A second button copies whatever
 * text is currently shown to the clipboard and confirms with a toast.
 */
package com.evraria.module_main.activity

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityCreateUuidBinding
import java.util.UUID

class UUIDCreateActivity : BaseViewModelActivity<ActivityCreateUuidBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel = BaseViewModel()
    override fun createViewBinding(): ActivityCreateUuidBinding = ActivityCreateUuidBinding.inflate(layoutInflater)

    override fun initView() {
        binding.createEncode.setOnClickListener {
            // Each press replaces the shown value with a fresh UUID.
            binding.getText.text = SpannableStringBuilder(UUID.randomUUID().toString())
        }
        binding.copyEncode.setOnClickListener {
            // If nothing has been generated yet, the current contents of the text view are copied.
            ClipboardUtils.copyText(binding.getText.text)
            ToastUtils.showShort("已复制到剪切板")
        }
    }
}
