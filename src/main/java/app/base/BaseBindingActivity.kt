package app.base

import androidx.viewbinding.ViewBinding

/**
 * The name the login pages extend; the same base as BaseViewBindingActivity. Layout id and flags
 * are not used: the binding comes from the type argument.
 */
abstract class BaseBindingActivity<VB : ViewBinding>(layoutId: Int, flags: Int) : BaseViewBindingActivity<VB>()
