/*
 * Shows a rules dialog when the view is clicked. It builds several lines of styled text with
 * SpanUtils and passes that text to a TDialog.Builder as content, along with a title and a confirm
 * button. The built dialog fragment is then shown through MineFragment's child fragment manager.
 * One phrase in the middle is coloured differently from the rest.
 */
package app.goods.list;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.mine.net.DismissDialogLambda;
import com.blankj.utilcode.util.SpanUtils;
import com.jalvotix.totoroMealCard.widget.alert.TDialog;
import com.jalvotix.totoroMealCard.widget.alert.TDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RulesClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public RulesClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // This SpanUtils is not bound to a view, so create() only returns the text to hand to the
        // dialog.
        SpanUtils utils = new SpanUtils();
        utils.append("\u2460 \u56de\u8840\u5230\u8d26\u540e\u8fdb\u5165\u53ef\u63d0\u73b0\u91d1\u989d\n");
        utils.append("\u2461 \u6bcf\u670825\u65e5\u5230\u8d26\u4e0a\u6708\u786e\u8ba4\u6536\u8d27\u7684\u8ba2\u5355\u6536\u5165\u3010\u7ecf\u5e38\u4f7f\u7528\u9f99\u732b\u996d\u5361\u53ef\u4eab");
        utils.append(" \u6781\u901f\u5230\u8d26 ");
        // Only the piece appended just before this call takes the colour; the lines around it keep
        // the dialog's default.
        utils.setForegroundColor(Color.parseColor("#FFFE830F"));
        utils.append("\u7279\u6743\u54e6\uff1a\u786e\u8ba4\u6536\u8d27\u5373\u5230\u8d26\u3011\n");
        utils.append("\u2462 \u5df2\u5230\u8d26\u8ba2\u5355\u82e5\u53d1\u751f\u5931\u6548\uff0c\u4f1a\u6263\u56de");
        SpannableStringBuilder content = utils.create();
        TDialog.Builder builder = new TDialog.Builder(null, null, null, null, false, 31);
        builder.withTitle("\u53ef\u63d0\u73b0\u89c4\u5219");
        Intrinsics.checkNotNullExpressionValue(content, "content");
        builder.withContent(content);
        builder.withConfirm("\u77e5\u9053\u4e86", DismissDialogLambda.INSTANCE);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Showing through the child fragment manager ties the dialog to MineFragment's lifecycle,
        // and the TDialogFragment class name serves as its tag.
        builder.buildFragment().show(fragment.getChildFragmentManager(), TDialogFragment.class.getName());
    }
}
