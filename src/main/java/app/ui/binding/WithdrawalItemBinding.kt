package app.ui.binding

/** Row of the award list (withdrawal_item). */
typealias WithdrawalItemBinding = ItemCardBinding
