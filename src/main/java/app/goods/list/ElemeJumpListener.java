/*
 * On click, hands the getEle jump target of the fragment's takeout data to JumpHelper together
 * with the fragment's activity.
 */
package app.goods.list;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.privacy.jump.JumpHelper;

import com.jalvotix.totoroMealCard.model.GeneralJump;
import com.jalvotix.totoroMealCard.model.TakeoutTotoro;

public final class ElemeJumpListener implements View.OnClickListener {
    public final CouponFragment fragment;

    @Override
    public final void onClick(View view) {
        CouponFragment fragment = this.fragment;
        // Read at click time, so the listener uses whatever data the fragment holds then.
        TakeoutTotoro takeoutData = fragment.takeoutData;
        // Nothing happens when no takeout data is set or it has no getEle target.
        if (takeoutData != null) {
            GeneralJump ele = takeoutData.getEle();
            if (ele != null) {
                FragmentActivity activity = fragment.requireActivity();
                JumpHelper.jumpToTarget(activity, ele);
            }
        }
    }

    public ElemeJumpListener(CouponFragment fragment) {
        this.fragment = fragment;
    }
}
