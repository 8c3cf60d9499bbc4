/*
 * Base of the module screens: inflates the ViewBinding the subclass names, makes its root the
 * content and then calls initView. Also offers the status-bar helpers, the ad slot and a toast.
 */
package com.lansadex.lib_base.app

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.recycler.setMargins
import com.lansadex.lib_base.utils.StatusBarUtils
import com.sc.lib_ad.loadInformationFlowAd

/**
 * The status bar's look: its colour as a colour string.
 */
data class BarState(val barColor: String = "#00000000")

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : AppCompatActivity() {

    lateinit var binding: VB

    private var barState = BarState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    abstract fun initView()

    fun setTopView(view: View) = addStatusBarHeight(view)

    fun initInformationFlowAd(container: FrameLayout) = loadInformationFlowAd(this, container)

    fun changeBarState(change: BarState.() -> BarState) {
        barState = barState.change()
        window.statusBarColor = Color.parseColor(barState.barColor)
    }

    fun showToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * Adds the status bar height to the view's top margin, so content drawn under the bar starts below it.
 */
internal fun addStatusBarHeight(view: View) {
    val top = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    view.setMargins(top = top + StatusBarUtils.getStatusBarHeight(view.context))
}
