/*
 * Shows a bottom dialog with a confirm button and a description text in which the user agreement,
 * the privacy policy and, for the operators "CM", "CT" and "CU", that operator's service term
 * become tappable links. onInitView wires the button and looks up the text view, then builds the
 * linked text. Each link logs a click through TrackHelper and then opens the /common/webview route
 * with a title and an address. Tapping confirm notifies the listener given to setConfirmListener
 * and then closes the dialog.
 */
package app.account.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.analytics2.TrackHelper
import app.dialog2.BaseBottomDialog
import com.alibaba.android.arouter.launcher.ARouter
import soft.dev.shengqu.account.R

/**
 * operator picks which service term and address are appended to the description; any other value
 * appends neither.
 */
class PrivacyDialog(context: Context, private val operator: String) : BaseBottomDialog(context), View.OnClickListener {
    private var descText: TextView? = null
    private var confirmListener: ConfirmListener? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_remind
    }

    /**
     * The lookup of descText must come before setupAgreementText, which dereferences it with !!.
     */
    override fun onInitView() {
        findViewById<View>(R.id.tv_splash_confirm)!!.setOnClickListener(this)
        descText = findViewById<TextView>(R.id.tv_remind_desc)
        setupAgreementText()
    }

    private fun setupAgreementText() {
        // For an operator other than the three below, serviceTerm and url stay empty.
        var serviceTerm = ""; var url = ""
        when (operator) {
            "CM" -> {
                serviceTerm = context.getString(R.string.account_cm_service_term)
                url = "https://wap.cmpassport.com/resources/html/contract.html"
            }
            "CT" -> {
                serviceTerm = context.getString(R.string.account_ct_service_term)
                url = "https://e.189.cn/sdk/agreement/detail.do"
            }
            "CU" -> {
                serviceTerm = context.getString(R.string.account_cu_service_term)
                url = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"
            }
        }
        // The joining text is added only when there is a service term. Example: for "CT" the text
        // is remind_desc, then account_and, then the CT service term.
        val remindDesc = context.getString(R.string.remind_desc) + (if (serviceTerm.isEmpty()) "" else context.getString(R.string.account_and)) + serviceTerm
        val ss = SpannableString(remindDesc)
        val agree = context.getString(R.string.account_user_agreement)
        val privacy = context.getString(R.string.account_privacy_policy)
        // Each link covers the first occurrence of its text, so the remind_desc string is expected
        // to contain both the agreement and the policy texts.
        val agreeIndex = remindDesc.indexOf(agree)
        val privacyIndex = remindDesc.indexOf(privacy)
        val serviceTermIndex = remindDesc.indexOf(serviceTerm)
        val agreeClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                TrackHelper.trackPageClick(PrivacyDialog::class.java.name, context.getString(R.string.account_pop_remind_uncheck), "Login", "", "", "", context.getString(R.string.account_user_agreement_title))
                ARouter.getInstance().build("/common/webview")
                        .withString("webview_title", context.getString(R.string.account_user_agreement_title))
                        .withString("webview_url", "https://portal.example/h5/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html")
                        .navigation()
            }

            // Uses the link color set by setLinkTextColor below and drops the default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }
        val privacyClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                TrackHelper.trackPageClick(PrivacyDialog::class.java.name, context.getString(R.string.account_pop_remind_uncheck), "Login", "", "", "", context.getString(R.string.account_privacy_policy_title))
                ARouter.getInstance().build("/common/webview")
                        .withString("webview_title", context.getString(R.string.account_privacy_policy_title))
                        .withString("webview_url", "https://portal.example/h5/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
                        .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }
        val serviceTermClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Title and address come from the operator branch above and are captured when the
                // span is built.
                TrackHelper.trackPageClick(PrivacyDialog::class.java.name, context.getString(R.string.account_pop_remind_uncheck), "Login", "", "", "", serviceTerm)
                ARouter.getInstance().build("/common/webview")
                        .withString("webview_title", serviceTerm)
                        .withString("webview_url", url)
                        .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from growing over text inserted at its edges.
        ss.setSpan(agreeClickSpan, agreeIndex, agreeIndex + agree.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(privacyClickSpan, privacyIndex, privacyIndex + privacy.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(serviceTermClickSpan, serviceTermIndex, serviceTermIndex + serviceTerm.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        descText!!.linksClickable = true
        descText!!.setLinkTextColor(Color.parseColor("#666666"))
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        descText!!.movementMethod = LinkMovementMethod.getInstance()
        descText!!.setText(ss, TextView.BufferType.SPANNABLE)
    }

    /**
     * Only the confirm button is registered here, so any click means confirm. The listener runs
     * before dismiss and is skipped if none was set.
     */
    override fun onClick(v: View) {
        confirmListener?.onConfirm()
        dismiss()
    }

    fun setConfirmListener(listener: ConfirmListener) {
        confirmListener = listener
    }

    interface ConfirmListener {
        fun onConfirm()

    }
}
