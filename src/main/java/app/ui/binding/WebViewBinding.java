package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.jalvotix.widget.web.SFBWebView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one inflated layout, each looked up once in bind.
 */
public final class WebViewBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final RTextView firstText;

   @NonNull
   public final RTextView secondText;

   @NonNull
   public final SFBWebView webView;

   public WebViewBinding(@NonNull FrameLayout rootView, @NonNull RTextView firstText,
       @NonNull RTextView secondText, @NonNull RConstraintLayout contentLayout,
       @NonNull SFBWebView webView, @NonNull TextView labelText) {
      this.rootView = rootView;
      this.firstText = firstText;
      this.secondText = secondText;
      this.webView = webView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // With false, inflate returns the new root rather than parent, so bind sees this layout.
      // Parent, if given, only supplies layout params and must be non-null when attachToParent is
      // true.
      View root = inflater.inflate(2131427412, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static WebViewBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      // All five views are required; the first one not found decides the id named in the
      // exception.
      missingId: {
        id = 2131230902;
        RTextView firstText = rootView.findViewById(2131230902);
        if (firstText == null) {
          break missingId;
        }

        id = 2131230903;
        RTextView secondText = rootView.findViewById(2131230903);
        if (secondText == null) {
          break missingId;
        }

        id = 2131231336;
        RConstraintLayout contentLayout = rootView.findViewById(2131231336);
        if (contentLayout == null) {
          break missingId;
        }

        id = 2131231495;
        SFBWebView webView = rootView.findViewById(2131231495);
        if (webView == null) {
          break missingId;
        }

        id = 2131231566;
        TextView labelText = rootView.findViewById(2131231566);
        if (labelText == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new WebViewBinding((FrameLayout) rootView, firstText, secondText, contentLayout,
            webView, labelText);
      }
      // getResourceName turns the id into its package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
