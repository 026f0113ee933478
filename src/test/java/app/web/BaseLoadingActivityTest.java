package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalvotix.totoroMealCard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.ToolbarBinding;

/** A page on the state layer: its load fails, the error page shows the message, retry loads again. */
@RunWith(RobolectricTestRunner.class)
public class BaseLoadingActivityTest {
    public static final class Page extends BaseLoadingActivity<ToolbarBinding> {
        int loads;

        @Override
        public void loadData() {
            if (loads++ == 0) showError("网络异常"); else showContent();
        }
    }

    @Test
    public void errorPageRetry_loadsAgainAndShowsTheContent() {
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        View content = page.getBinding().getRoot();
        TextView message = page.findViewById(R.id.descriptionText);
        View errorPage = (View) message.getParent().getParent();
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, errorPage.getVisibility());
        assertEquals("网络异常", message.getText().toString());

        page.findViewById(R.id.actionButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, page.loads);
        assertNotNull(page.findViewById(R.id.progress_bar)); // the loading page showed in between
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, errorPage.getVisibility());
    }
}
