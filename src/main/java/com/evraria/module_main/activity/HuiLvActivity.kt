/*
 * Converts an amount between two currencies. The ViewModel's moneyFromToTo pair holds the current
 * source and target currency, starting as CNY to JPY. A bottom dialog lists the currencies read
 * from a bundled JSON asset, and tapping one replaces whichever side of the pair was clicked to
 * open the dialog. An observer copies each new pair into mFromCurrency and mToCurrency, which the
 * convert button checks and sends with the parsed amount to a Retrofit call whose result is shown
 * on the main thread.
 */
package com.evraria.module_main.activity

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.show
import com.evraria.lib_base.utils.QuickClickUtils
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.R
import com.evraria.module_main.adapter.MainHomeUnitAdapter
import com.evraria.module_main.data.ExchangeDataInter
import com.evraria.module_main.data.UnitTypeResult
import com.evraria.module_main.databinding.ActivityHuiLvBinding
import com.evraria.module_main.model.MainUnitViewModel
import com.evraria.module_main.net.ExchangeRateInter
import com.evraria.module_main.utils.ObjectExchangeRate
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HuiLvActivity : BaseViewModelActivity<ActivityHuiLvBinding, MainUnitViewModel>() {
    /**
     * A new dialog is built on every showUnitDialog call, and the item listener dismisses the most
     * recently built one.
     */
    private lateinit var bottomDialog: CustomDialog
    override fun createViewModel(): MainUnitViewModel {
        return MainUnitViewModel()
    }

    override fun createViewBinding(): ActivityHuiLvBinding {
        return ActivityHuiLvBinding.inflate(layoutInflater)
    }

    /**
     * Assigned just before the zero check, so requestExchangeRate only runs with a non-zero
     * amount.
     */
    private var price: Double = 0.0

    /**
     * One adapter serves every dialog, so the list filled once in initView is reused each time the
     * dialog opens.
     */
    private val moneyAdapter: MainHomeUnitAdapter by lazy {
        MainHomeUnitAdapter(this)
    }

    // true while the dialog picks the source currency, false for the target currency
    private var isPickingFromUnit = true

    /**
     * These hold empty codes until the first moneyFromToTo emission copies the seeded pair in.
     */
    private var mFromCurrency = UnitTypeResult("", "", "")
    private var mToCurrency = UnitTypeResult("", "", "")
    override fun initView() {
        addPaddingVerticalEqualStatusBarHeight(binding.huansuan)

        // This seed must come before any item click, because the listener reads
        // moneyFromToTo.value with !!.
        model.moneyTransition(
            UnitTypeResult("CNY", "", "人民币"),
            UnitTypeResult("JPY", "", "日元")
        )

        model.moneyFromToTo.observe(this) {
            binding.tvFromI.text = it.first.unit
            binding.tvToI.text = it.second.unit
        }

        // The asset is parsed as a list of UnitTypeResult and loaded into the adapter once.
        val json = ResourceUtils.readAssets2String("ExchangeRate.json")
        val unitList: List<UnitTypeResult> = GsonUtils.getGson()
            .fromJson(json, GsonUtils.getListType(UnitTypeResult::class.java))

        moneyAdapter.refreshData(unitList.toMutableList())
        binding.tvFromI.setOnClickListener {
            isPickingFromUnit = true
            showUnitDialog()
        }
        binding.tvToI.setOnClickListener {
            isPickingFromUnit = false
            showUnitDialog()
        }

        moneyAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<UnitTypeResult> {
            override fun itemClick(view: View, position: Int, data: UnitTypeResult) {
                if (isPickingFromUnit) {
                    LogUtils.json(data)
                    binding.tvFromI.text = data.unit
                    // The target side of the current pair is kept, and only the source is
                    // replaced.
                    model.moneyTransition(data, model.moneyFromToTo.value!!.second)
                } else {
                    binding.tvToI.text = data.unit
                    LogUtils.json(data)
                    model.moneyTransition(model.moneyFromToTo.value!!.first, data)
                }
                // `bottomDialog` is always assigned, because items are only clickable inside a
                // dialog that showUnitDialog built.
                bottomDialog.dismiss()
            }
        })


        // This logs the previous pair before overwriting it, so the logged values are one step
        // behind.
        model.moneyFromToTo.observe(this) {
            LogUtils.json(mFromCurrency)
            LogUtils.json(mToCurrency)
            mFromCurrency = it.first
            mToCurrency = it.second
        }


        binding.tvTransitionI.setOnClickListener {
            if (QuickClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            LogUtils.d(mFromCurrency.code)
            LogUtils.d(mToCurrency.code)
            // Only the codes are compared, so CNY to CNY is rejected with a toast.
            if (mFromCurrency.code == mToCurrency.code) {
                ToastUtils.showShort("请选择不同的货币单位")
                return@setOnClickListener
            }

            if (binding.etInputNumI.text.toString().isEmpty()) {
                ToastUtils.showShort("输入金额不可为空")
                return@setOnClickListener
            }

            // Unparsable text such as "1.2.3" becomes null and then 0.0, which the zero check
            // below rejects. Negative numbers get through.
            price = binding.etInputNumI.text.toString().toDoubleOrNull() ?: 0.0

            if (price == 0.0) {
                ToastUtils.showShort("请输入有效数字")
                return@setOnClickListener
            }

            LogUtils.d("开始转换")
            LogUtils.d(mFromCurrency.code)
            LogUtils.d(mToCurrency.code)
            requestExchangeRate()
        }
    }

    private fun showUnitDialog() {
        bottomDialog = CustomDialog.build()
            //直接通过R.layout.dialog_main_two_botom这个布局来构建CustomDialog
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_main_two_botom) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    // Vertical scrolling is turned off in this layout manager, and the dialog's
                    // height is set further down.
                    val view = v.findViewById<RecyclerView>(R.id.rvUnit)
                    view.adapter = moneyAdapter
                    view.layoutManager = object : LinearLayoutManager(this@HuiLvActivity) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                }
            })
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(Color.parseColor("#4D000000"))
            .setHeight((ScreenUtils.getAppScreenHeight() * 0.5).toInt())
            .show(this)
    }


    /**
     * 汇率转换接口
     */

    private fun requestExchangeRate() {
        // A new Retrofit instance and service are built on each request. The work runs on the io
        // scheduler, and the observer is called on the main thread so it can touch the views.
        RetrofitUtils.getRetrofitBuilder(ObjectExchangeRate.BASE_INTERFACE)
            .build()
            .create(ExchangeRateInter::class.java)
            .exchangeData(ObjectExchangeRate.INTERFACE_KEY, mFromCurrency.code, mToCurrency.code, price)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DefaultObserver<ExchangeDataInter>() {
                override fun onSuccess(response: ExchangeDataInter) {
                    // On success the hidden result view is made visible. On error the message is
                    // only logged, and any earlier result stays on screen.
                    binding.tvResultI.show()
                    binding.tvResultI.text = response.result.money
                }

                override fun onError(message: String) {
                    LogUtils.e(message)
                }
            })
    }


    override fun initFitsSystemWindows(): Boolean {
        return false
    }
}
