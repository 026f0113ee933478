/*
 * Binds one order row. It reads the holder's model as a TordaVo and fills the detail_info views
 * with the type icon, type and status texts, product image, title, pay amount, order number, pay
 * time and total income. Rows whose model is not a TordaVo are left untouched. The button, text
 * and background colours switch between two schemes depending on the order status. One shared
 * INSTANCE serves every row.
 */
package app.net;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.ui.binding.DetailInfoBinding;
import app.tabs.PlatformTabs;

import com.blankj.utilcode.util.SpanUtils;
import com.jalvotix.totoroMealCard.model.TordaVo;

import com.blankj.utilcode.util.TimeUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.drake.brv.BindingAdapter;
import app.util.AppUtils;

import java.util.Date;

public final class OrderItemBinder extends Lambda implements Function1 {
    public static final OrderItemBinder INSTANCE = new OrderItemBinder();

    public OrderItemBinder() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
        // The binding is created from the row view on every call and is not cached.
        DetailInfoBinding bind = DetailInfoBinding.bind(holder.itemView);
        Object model = holder.getModel();
        // Any model that is not a TordaVo becomes null, so the whole bind below is skipped.
        if (!(model instanceof TordaVo)) {
            model = null;
        }
        TordaVo tordaVo = (TordaVo) model;
        if (tordaVo != null) {
            ImageFilterView platformIcon = bind.coverView;
            AppUtils.loadImage(platformIcon, PlatformTabs.statusIconRes(tordaVo.getOrderType()));
            bind.rankView.setText(tordaVo.getOrderTypeText());
            bind.actionButton.setText(tordaVo.getSubOrderStatusText());
            Integer orderStatus = tordaVo.getOrderStatus();
            // A null status, or any value other than 20, takes the first colour scheme. Only 20
            // takes the second.
            if (orderStatus == null || orderStatus.intValue() != 20) {
                bind.actionButton.getHelper().setBackgroundColorNormal(Color.parseColor("#FEE60F"));
                bind.timeView.setTextColor(Color.parseColor("#DD1A21"));
                bind.tagView.setTextColor(Color.parseColor("#DD1A21"));
                // Both branches set every styled view, because rows are reused. Clearing the tint
                // here stops a row last bound with status 20 from keeping that row's background
                // tint.
                bind.infoLayout.setBackgroundTintList(null);
            } else {
                bind.actionButton.getHelper().setBackgroundColorNormal(Color.parseColor("#F0F0F0"));
                bind.timeView.setTextColor(Color.parseColor("#121212"));
                bind.tagView.setTextColor(Color.parseColor("#121212"));
                bind.infoLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0F0F0")));
            }
            ImageFilterView orderImage = bind.iconView;
            // The same type-based status icon shown in coverView is also passed here, next to the
            // product image.
            AppUtils.loadImage(orderImage, tordaVo.getImage(), 0.0f, PlatformTabs.statusIconRes(tordaVo.getOrderType()));
            bind.countView.setText(tordaVo.getTitle());
            StringBuilder payText = new StringBuilder().append("付款金额：￥");
            payText.append(AppUtils.formatMoney(tordaVo.getPayPrice(), false));
            bind.scoreView.setText(payText.toString());
            bind.descView.setText(new StringBuilder().append("订单编号").append(tordaVo.getOrderSn()).toString());
            bind.priceView.setText("确认收货后次月25号到账");
            TextView payTimeView = bind.nameView;
            long payTime = tordaVo.getPayTime();
            // Date reads payTime as epoch milliseconds, and the pattern prints year.month.day
            // hour:minute:second.
            payTimeView.setText(TimeUtils.getSafeDateFormat("yyyy.MM.dd HH:mm:ss").format(new Date(payTime)));
            TextView incomeView = bind.timeView;
            // Currency sign at 14, total income at 16, both bold
            SpanUtils spanUtils = SpanUtils.with(incomeView);
            spanUtils.append("\u00a5");
            spanUtils.setFontSize(14, true);
            spanUtils.setBold();
            int incomePrice = tordaVo.getIncomePrice();
            // The shown income is the sum of incomePrice and secondIncomePrice, taken before
            // formatting. For example, 120 and 30 give a formatted 150.
            spanUtils.append(AppUtils.formatMoney(tordaVo.getSecondIncomePrice() + incomePrice, false));
            spanUtils.setFontSize(16, true);
            spanUtils.setBold();
            // create() puts the built spans into incomeView, which is why its return value is not
            // kept.
            spanUtils.create();
        }
        return Unit.INSTANCE;
    }
}
