/*
 * A base dialog that sizes and places its window from overridable hooks, then shows the subclass's
 * layout. onCreate fixes the order: window attributes, content view, initView, then initEvent, so
 * views exist before either hook runs. Subclasses must supply getLayout; the other hooks default
 * to a wrap-content, centered window.
 */
package com.talrinex.imk.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.talrinex.util.R

/**
 * 对话框基类
 */
abstract class AppDialog
constructor(context: Context, themeResId: Int = R.style.SimpleDialog)
    : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window attributes are applied before super.onCreate and before the content view is set.
        initFrame()
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        initView()
        initEvent()
    }

    /**
     * 初始化窗口
     */
    private fun initFrame() {
        window!!.let {
            val attributes = it.attributes
            // MATCH_PARENT fills the available space in that direction; WRAP_CONTENT sizes the
            // window to its layout.
            attributes.width = if (fullWindowWidth()) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
            attributes.height = if (fullWindowHeight()) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = dialogGravity()
            // Assigning the attributes back to the window is what applies the changed size and
            // gravity.
            it.attributes = attributes
        }
    }

    /**
     * 获取显示内容
     */
    protected abstract fun getLayout(): Int

    /**
     * 初始化布局
     */
    protected open fun initView() {}

    /**
     * 初始化事件
     */
    protected open fun initEvent() {}

    protected open fun fullWindowWidth(): Boolean {
        return false
    }

    protected open fun fullWindowHeight(): Boolean {
        return false
    }

    protected open fun dialogGravity(): Int {
        return Gravity.CENTER
    }

    protected fun getContextTag(): String {
        return context.javaClass.simpleName
    }

    protected fun getString(stringId: Int): String {
        return context.getString(stringId)
    }
}
