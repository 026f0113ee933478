package app.ui.binding

/** Forget-password page. */
typealias ForgetAccountPasswordBinding = RegisterFormBinding
