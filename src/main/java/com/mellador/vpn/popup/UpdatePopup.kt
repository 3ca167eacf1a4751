/*
 * Shows a centered, animation-free dialog with a title, a subtitle and one button, through several
 * showWithText overloads that fill the shared binding and then show the window. Every overload
 * works on the same popup instance, so the text, title visibility, button label, click listener
 * and dismiss settings it sets stay in place for later calls until another overload overwrites
 * them.
 */
package com.mellador.vpn.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.mellador.vpn.databinding.UpdateVersionPopBinding
import com.bribeza.base.util.invisible
import razerdp.basepopup.BasePopupWindow

class UpdatePopup(context: Context) : BasePopupWindow(context) {

    private lateinit var binding: UpdateVersionPopBinding

    /**
     * Starts out non-dismissable, so only the button can close it until the five-argument overload
     * turns cancelling on.
     */
    init {
        bindEvent()
        setPopupGravity(Gravity.CENTER)
        setBackPressEnable(false)
        setOutSideDismiss(false)
    }

    /**
     * Restores the plain close-on-tap listener, so the callback listener installed by the
     * five-argument overload does not carry over into the shorter overloads.
     */
    private fun bindEvent() {
        binding.singleOk.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation? = null

    override fun onCreateDismissAnimation(): Animation? = null

    override fun onCreateContentView(): View {
        binding = UpdateVersionPopBinding.inflate(context.layoutInflater)
        return binding.root
    }

    /**
     * Hides the title with invisible rather than removing it, and leaves any button label set by
     * an earlier call unchanged.
     */
    fun showWithText(subTitle: String) {
        binding.tvSubTitle.text = subTitle
        binding.tvTitle.invisible()
        bindEvent()
        showPopupWindow()
    }

    fun showWithText(title: String, subTitle: String) {
        binding.tvTitle.visibility = View.VISIBLE
        bindEvent()
        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle
        showPopupWindow()
    }

    fun showWithText(title: String, subTitle: String, buttonText: String) {
        binding.tvTitle.visibility = View.VISIBLE
        bindEvent()
        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle
        binding.singleOk.text = buttonText
        showPopupWindow()
    }

    /**
     * The back-press and outside-tap settings chosen here stay in effect for later calls to the
     * other overloads, because those overloads never reset them.
     */
    fun showWithText(title: String, subTitle: String, buttonText: String, isCancelable: Boolean, confirmCallback: (() -> Unit)?) {
        if (isCancelable) {
            setBackPressEnable(true)
            setOutSideDismiss(true)
        } else {
            setBackPressEnable(false)
            setOutSideDismiss(false)
        }
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle
        binding.singleOk.text = buttonText
        // A cancelable popup closes itself on confirm; otherwise it stays until the callback decides
        binding.singleOk.setOnClickListener {
            if (isCancelable) dismiss()
            confirmCallback?.invoke()
        }
        showPopupWindow()
    }
}
