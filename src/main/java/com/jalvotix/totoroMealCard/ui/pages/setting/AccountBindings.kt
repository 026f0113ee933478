/*
 * Hand-written view bindings. Each inflates its layout without a parent and looks up its views
 * once, at construction, by id.
 */
package com.jalvotix.totoroMealCard.ui.pages.setting

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.jalvotix.totoroMealCard.R

/** Views of activity_account_security. */
class ActivityAccountSecurityBinding(private val rootView: View) : ViewBinding {
    /**
     * These lookups run in the constructor and are assigned to non-null types, so a missing id
     * throws here rather than on the first click.
     */
    val rowUpdatePassword: TextView = rootView.findViewById(R.id.rowUpdatePassword)
    val rowUpdatePhone: TextView = rootView.findViewById(R.id.rowUpdatePhone)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityAccountSecurityBinding(inflater.inflate(R.layout.activity_account_security, null, false))
    }
}

/** Views of activity_update_account, the form of UpdatePasswordActivity and UpdatePhoneActivity. */
class ActivityUpdateAccountBinding(private val rootView: View) : ViewBinding {
    /**
     * Both update pages share this form; UpdatePhoneActivity hides passwordInput.
     */
    val phoneInput: EditText = rootView.findViewById(R.id.updatePhoneInput)
    val codeInput: EditText = rootView.findViewById(R.id.updateCodeInput)
    val sendCode: TextView = rootView.findViewById(R.id.updateSendCode)
    val passwordInput: EditText = rootView.findViewById(R.id.updatePasswordInput)
    val submit: TextView = rootView.findViewById(R.id.updateSubmit)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityUpdateAccountBinding(inflater.inflate(R.layout.activity_update_account, null, false))
    }
}
