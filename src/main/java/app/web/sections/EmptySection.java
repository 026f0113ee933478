/*
 * Supplies the empty-state view for a LoadingStateView, registered under ViewType.EMPTY.
 */
package app.web.sections;

import com.jalvotix.totoroMealCard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dylanc.loadingstateview.LoadingStateView.ViewDelegate;
import com.dylanc.loadingstateview.ViewType;

/**
 * 空节
 */
public final class EmptySection extends ViewDelegate {

    public EmptySection() {
        super(ViewType.EMPTY);
    }


    /**
     * attachToRoot is false, so the view is returned unattached; parent is still used to build its
     * layout params.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // 空状态布局
        return inflater.inflate(R.layout.state_empty, parent, false);
    }
}
