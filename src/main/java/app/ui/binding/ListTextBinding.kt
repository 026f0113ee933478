package app.ui.binding

/** Header row of the award list (account_list_title). */
typealias ListTextBinding = SingleTextBinding
