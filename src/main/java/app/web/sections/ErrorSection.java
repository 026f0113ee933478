package app.web.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.ButtonImageTextBinding;

import e.g.a.h_2;
import e.g.a.k;

/**
 * 错误对象
 */
public final class ErrorSection extends h_2 {
    /**
     * Null until a() inflates the view. After that it points at the binding's description text.
     */
    public TextView messageView;

    public ErrorSection() {
        super(k.ERROR);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup parent) {
        ButtonImageTextBinding binding = ButtonImageTextBinding.inflate(inflater, parent, false);
        messageView = binding.descriptionText;
        // Retry reads the section's action at click time, so the action may be assigned after
        // inflation.
        binding.actionButton.setOnClickListener(new RetryClickListener(this));
        NestedScrollView root = binding.rootView;
        return root;
    }


}
