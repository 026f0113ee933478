package app.net;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.ui.binding.DetailInfoBinding;
import app.tabs.TabIconsKt;

import com.blankj.utilcode.util.SpanUtils;
import com.jalvotix.totoroMealCard.model.TordaVo;

import e.c.a.a.h0;

import f.d0;

import java.util.Date;

/**
 * Binds one order row: icons, status colors, title, pay amount, order number, pay time and total
 * income.
 */
@f.i
public final class OrderItemBinder extends f.k0.c.o implements f.k0.b.l {
    public static final OrderItemBinder INSTANCE = new OrderItemBinder();

    public OrderItemBinder() {
        super(1);
    }

    @Override // f.k0.b.l
    public Object invoke(Object obj) {
        e.f.a.g_2.a holder = (e.f.a.g_2.a) obj;
        DetailInfoBinding bind = DetailInfoBinding.bind(holder.itemView);
        Object model = holder.b();
        // A model of any other type leaves the row unbound instead of throwing.
        if (!(model instanceof TordaVo)) {
            model = null;
        }
        TordaVo tordaVo = (TordaVo) model;
        if (tordaVo != null) {
            ImageFilterView imageFilterView = bind.coverView;
            e.h.a.b.q.g_2.K1(imageFilterView, TabIconsKt.statusIconRes(tordaVo.getOrderType()), 0.0f, 2);
            bind.rankView.setText(tordaVo.getOrderTypeText());
            bind.actionButton.setText(tordaVo.getSubOrderStatusText());
            Integer orderStatus = tordaVo.getOrderStatus();
            // Status 20 gets the grey scheme. Any other value, null included, gets the yellow
            // button and red text.
            if (orderStatus == null || orderStatus.intValue() != 20) {
                bind.actionButton.getHelper_2().e(Color.parseColor("#FEE60F"));
                bind.timeView.setTextColor(Color.parseColor("#DD1A21"));
                bind.tagView.setTextColor(Color.parseColor("#DD1A21"));
                // Clearing the tint is needed because holders are recycled. Otherwise a row once
                // bound with status 20 would keep the grey background.
                bind.infoLayout.setBackgroundTintList(null);
            } else {
                bind.actionButton.getHelper_2().e(Color.parseColor("#F0F0F0"));
                bind.timeView.setTextColor(Color.parseColor("#121212"));
                bind.tagView.setTextColor(Color.parseColor("#121212"));
                bind.infoLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0F0F0")));
            }
            ImageFilterView imageFilterView2 = bind.iconView;
            e.h.a.b.q.g_2.J1(imageFilterView2, tordaVo.getImage(), 0.0f, TabIconsKt.statusIconRes(tordaVo.getOrderType()));
            bind.countView.setText(tordaVo.getTitle());
            StringBuilder payText = e.a.a.a.a.q("付款金额：￥");
            payText.append(e.h.a.b.q.g_2.g3(tordaVo.getPayPrice(), false));
            bind.scoreView.setText(payText.toString());
            bind.descView.setText(e.a.a.a.a.q("订单编号").append(tordaVo.getOrderSn()).toString());
            bind.priceView.setText("确认收货后次月25号到账");
            TextView textView = bind.nameView;
            long payTime = tordaVo.getPayTime();
            // payTime is passed straight to Date, so it is taken as milliseconds since the epoch.
            textView.setText(h0.a("yyyy.MM.dd HH:mm:ss").format(new Date(payTime)));
            TextView textView2 = bind.timeView;
            // Currency sign at 14, total income at 16, both bold
            SpanUtils spanUtils = new SpanUtils(textView2);
            spanUtils.c();
            spanUtils.x = 0;
            spanUtils.b = "\u00a5";
            spanUtils.g(14, true);
            spanUtils.n = true;
            int incomePrice = tordaVo.getIncomePrice();
            // Both incomes are added before formatting. For example, 300 plus 150 is formatted as
            // 450.
            spanUtils.a(e.h.a.b.q.g_2.g3(tordaVo.getSecondIncomePrice() + incomePrice, false));
            spanUtils.g(16, true);
            spanUtils.n = true;
            spanUtils.d();
        }
        return d0.a;
    }
}
