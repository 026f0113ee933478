package app.core.widget

import android.content.Context

/** Toast helper bound to a context; BaseViewBindingDialogFragment only creates it (lazily). */
class ToastHelper(context: Context)
