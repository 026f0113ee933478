/*
 * Bottom sheet for entering a price range. Its three buttons close it, reset it or confirm it.
 * Reset and confirm go through submitPriceRange, which parses both inputs, checks them and hands
 * the result to priceRangeCallback. The callback is assigned from outside; while it is null a
 * valid range is not delivered anywhere. The sheet's height is 65% of the screen.
 */
package app.search.history;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.toast.ToastUtils;
import kotlin.LazyKt;

import app.base.BaseBottomSheetDialogFragment;
import app.privacy.store.AppInitializer;
import app.ui.binding.EditFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import okhttp3.internal.Util;

public final class SearchFilterFragment extends BaseBottomSheetDialogFragment<EditFormBinding> {
    /**
     * Receives min and max in hundredths of the typed amount; null until a caller assigns it.
     */
    public Function2<? super Long, ? super Long, Unit> priceRangeCallback;

    public SearchFilterFragment() {
        LazyKt.lazy(DecimalInputFilterFactory.INSTANCE);
        // reads the "type" argument, 0 when absent
        final class DefaultType extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return SearchFilterFragment.this.requireArguments().getInt("type", 0);
            }

            DefaultType() {
                super(0);
            }
        }
        LazyKt.lazy(new DefaultType());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        EditFormBinding binding = this._binding;
        // imageView only closes the sheet, secondText clears both fields and submits 0 to 0, and
        // firstText submits what was typed.
        binding.imageView.setOnClickListener(new DismissClickListener(this));
        binding.secondText.setOnClickListener(new ResetFilterClickListener(binding, this));
        binding.firstText.setOnClickListener(new ConfirmClickListener(this));
    }

    @Override
    public int getHalfScreenHeight() {
        // 65% of the screen height
        return (int) (ScreenUtils.getScreenHeight() * 0.65);
    }

    public final void submitPriceRange() {
        long emptyPrice = (long) 0;
        // entered values are multiplied by 100 (smallest currency unit)
        long minPrice = Util.toLongOrDefault(String.valueOf(this._binding.firstInput.getText()), emptyPrice) * 100;
        // Empty or non-numeric text becomes 0: "12" gives 1200 and "abc" gives 0, and "1.5" also
        // gives 0 because it is not a whole number.
        long maxPrice = Util.toLongOrDefault(String.valueOf(this._binding.secondInput.getText()), emptyPrice) * 100;
        // An empty maximum counts as 0, which sets no upper bound, so it is never below the minimum.
        if (maxPrice != 0 && maxPrice < minPrice) {
            AppInitializer appInitializer = AppInitializer.INSTANCE;
            ToastUtils.show("最高价不能小于最低价");
            // Returns without invoking the callback, so a rejected range is never delivered.
            return;
        }
        Function2<? super Long, ? super Long, Unit> callback = this.priceRangeCallback;
        if (callback != null) {
            callback.invoke(minPrice, maxPrice);
        }
    }
}
