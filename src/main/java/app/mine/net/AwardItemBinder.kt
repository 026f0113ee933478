/*
 * Binds one row of the award list. BRV passes each view holder here, and the holder's item view
 * type, which is the row's layout resource, picks either the account title row or a withdrawal
 * record row. Each branch casts the holder's model and fills its view binding. A model of the
 * wrong type clears the title but leaves a record row untouched.
 */
package app.mine.net

import app.util.AppUtils
import app.prefs.ViewUtils
import app.ui.binding.ListTextBinding
import app.ui.binding.WithdrawalItemBinding
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.BindingAdapter
import com.jalvotix.totoroMealCard.R
import com.jalvotix.totoroMealCard.model.AccountInfo
import com.jalvotix.totoroMealCard.model.AwardInfo
import java.text.SimpleDateFormat
import java.util.Locale

object AwardItemBinder: (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        with(holder){
            when(itemViewType){
                R.layout.account_list_title -> {
                    ListTextBinding.bind(itemView).apply {
                        val accountInfo = _data as? AccountInfo
                        // A model that is not AccountInfo sets the title to null rather than
                        // leaving text from a recycled row.
                        this.title.text = if (accountInfo != null) AppUtils.formatMoney(accountInfo.cashTotalMoney, false) else null
                    }
                }
                R.layout.withdrawal_item->{
                    WithdrawalItemBinding.bind(itemView).apply {
                        val award = _data as? AwardInfo
                        if (award != null){
                            val money = AppUtils.formatMoney(award.money, false)
                            val addTime = award.addTime
                            val statusText = award.statusText

                            // An addTime that does not match this pattern makes the parse fail,
                            // which gives null instead of throwing, so the time text below is
                            // cleared.
                            val addDate = try{ SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA).parse(addTime)}catch (e: Exception){ null }

                            textOne.text = if(addDate != null) try {
                                TimeUtils.date2String(addDate, "yyyy.MM.dd HH:mm:ss")
                            } catch (e: Exception) { "" } else null
                            textTwo.text = money
                            textThree.text = statusText

                            // An empty errMsg hides the message view; its text is still assigned
                            // either way.
                            val hasMessage = award.errMsg.isNotEmpty()
                            ViewUtils.setVisible(tvAwardMsg, hasMessage)
                            tvAwardMsg.text = award.errMsg

                        }
                    }
                }
            }

        }
    }
}
