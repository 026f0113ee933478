package app.web.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import c.b.a.p;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.ToolbarBinding2;

import e.g.a.h_2;
import e.g.a.k;

// 自定义一个标题节

public final class TitleSection extends h_2 {
    final public CharSequence title;
    final public p activity;
    public ToolbarBinding2 binding;

    public TitleSection(CharSequence title, p activity) {
        super(k.TITLE);
        this.title = title;
        this.activity = activity;
    }


    @Override
    public View a(LayoutInflater inflater, ViewGroup parent) {
        ToolbarBinding2 toolbarBinding = ToolbarBinding2.inflate(inflater, parent, false);
        this.binding = toolbarBinding;
        // binding is assigned first because toolbar() reads it.
        this.activity.w(this.toolbar());
        toolbar().setNavigationIcon(2131558401);
        // The navigation icon closes the whole activity through BackClickListener.
        toolbar().setNavigationOnClickListener(new BackClickListener(this));
        toolbar().setTitle(title);
        MaterialToolbar root = binding.root;
        return root;
    }

    /**
     * Valid only after a() has run. Before that, binding is null and this throws
     * NullPointerException.
     */
    public final Toolbar toolbar() {
        MaterialToolbar toolbar = binding.toolbar;
        return toolbar;
    }
}
