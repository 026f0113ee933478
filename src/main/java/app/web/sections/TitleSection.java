/*
 * Supplies the title bar for a LoadingStateView. onCreateView inflates a toolbar layout and makes
 * it the activity's support action bar. It then sets a back icon whose click finishes the
 * activity, and shows the given title.
 */
package app.web.sections;

import com.jalvotix.totoroMealCard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;


import app.ui.binding.TitleToolbarBinding;

import com.dylanc.loadingstateview.LoadingStateView.ViewDelegate;
import com.dylanc.loadingstateview.ViewType;

// 自定义一个标题节

public final class TitleSection extends ViewDelegate {
    final public CharSequence title;
    final public AppCompatActivity activity;
    public TitleToolbarBinding binding;

    public TitleSection(CharSequence title, AppCompatActivity activity) {
        super(ViewType.TITLE);
        this.title = title;
        this.activity = activity;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // binding must be assigned first, because each toolbar() call below reads it and would
        // otherwise throw NullPointerException.
        this.binding = TitleToolbarBinding.inflate(inflater, parent, false);
        this.activity.setSupportActionBar(this.toolbar());
        toolbar().setNavigationIcon(R.mipmap.ic_nav_back);
        toolbar().setNavigationOnClickListener(new BackClickListener(this));
        toolbar().setTitle(title);
        return binding.root;
    }

    /**
     * Valid only after onCreateView() has run. Before that, binding is null and this throws
     * NullPointerException.
     */
    public final Toolbar toolbar() {
        return binding.toolbar;
    }
}
