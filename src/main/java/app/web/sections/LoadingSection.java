package app.web.sections;

import com.jalvotix.totoroMealCard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;

import com.dylanc.loadingstateview.LoadingStateView.ViewDelegate;
import com.dylanc.loadingstateview.ViewType;

/**
 * 加载节
 */
public final class LoadingSection extends ViewDelegate {
    public ContentLoadingProgressBar progressBar;
    /** The progress bar as BaseLoadingFragment moves it (its top margin). */
    public View loadingView;

    public LoadingSection() {
        super(ViewType.LOADING);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.state_loading, parent, false);
        // Inflating with a non-null parent gives the root layout params. The height is
        // MATCH_PARENT, so the loader fills the parent whatever the layout declares.
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rootView.setLayoutParams(layoutParams);
        // R.id.progress_bar
        View progressBarView = rootView.findViewById(R.id.progress_bar);
        this.progressBar = ((ContentLoadingProgressBar)progressBarView);
        this.loadingView = progressBarView;
        return rootView;
    }

}
