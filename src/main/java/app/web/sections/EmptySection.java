package app.web.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import e.g.a.h_2;
import e.g.a.k;

/**
 * 空节
 */
public final class EmptySection extends h_2 {

    public EmptySection() {
        super(k.EMPTY);
    }


    /**
     * The layout is inflated without attaching to the parent, which is left to add it.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup parent) {
        // 空状态布局
        View emptyView = inflater.inflate(2131427386, parent, false);
        return emptyView;
    }
}
