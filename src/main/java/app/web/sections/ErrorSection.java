/*
 * Supplies the error-state view for a LoadingStateView. It inflates a button, image and text
 * layout and keeps the description TextView in messageView so callers can set the message. It also
 * wires the action button to a RetryClickListener, which calls this delegate's reload listener.
 */
package app.web.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import app.ui.binding.ButtonImageTextBinding;

import com.dylanc.loadingstateview.LoadingStateView.ViewDelegate;
import com.dylanc.loadingstateview.ViewType;

/**
 * 错误对象
 */
public final class ErrorSection extends ViewDelegate {
    /**
     * Null until onCreateView() inflates the view. After that it points at the binding's description text.
     */
    public TextView messageView;

    public ErrorSection() {
        super(ViewType.ERROR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        ButtonImageTextBinding binding = ButtonImageTextBinding.inflate(inflater, parent, false);
        messageView = binding.descriptionText;
        // The listener reads the reload listener at click time, so one set after inflation still
        // applies.
        binding.actionButton.setOnClickListener(new RetryClickListener(this));
        return binding.rootView;
    }


}
