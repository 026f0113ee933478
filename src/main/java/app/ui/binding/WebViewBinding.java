/*
 * Gives typed access to the views of layout_webview_dialog, whose root is a FrameLayout holding an
 * SFBWebView and two RTextViews. inflate builds the tree detached, optionally adds it to a parent,
 * then calls bind. bind checks five ids in order and throws with the resource name of the first
 * missing one; otherwise it constructs the binding for callers to read its public final fields.
 */
package app.ui.binding;

import com.jalvotix.totoroMealCard.R;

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
      // Inflates with no parent and no attach, leaving placement to the caller.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the layout root as the inflated result; attachToParent true then needs
      // a non-null parent for the addView below.
      View root = inflater.inflate(R.layout.layout_webview_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static WebViewBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first missing view.
      int id;
      // Ids are recorded before each lookup so a break leaves id naming the first view not found.
      missingId: {
        id = R.id.wv_first_text;
        RTextView firstText = rootView.findViewById(R.id.wv_first_text);
        if (firstText == null) {
          break missingId;
        }

        id = R.id.wv_second_text;
        RTextView secondText = rootView.findViewById(R.id.wv_second_text);
        if (secondText == null) {
          break missingId;
        }

        // shared_content_panel is also required by DetailBinding, and shared_title_text below by
        // EditFormBinding and MealListBinding, so each of those layouts must define them.
        id = R.id.shared_content_panel;
        RConstraintLayout contentLayout = rootView.findViewById(R.id.shared_content_panel);
        if (contentLayout == null) {
          break missingId;
        }

        id = R.id.wv_web_view;
        SFBWebView webView = rootView.findViewById(R.id.wv_web_view);
        if (webView == null) {
          break missingId;
        }

        id = R.id.shared_title_text;
        TextView labelText = rootView.findViewById(R.id.shared_title_text);
        if (labelText == null) {
          break missingId;
        }

        // All five views were found; the cast throws ClassCastException if the layout root is not
        // a FrameLayout.
        return new WebViewBinding((FrameLayout) rootView, firstText, secondText, contentLayout,
            webView, labelText);
      }
      // Turns the stored id into package:type/name so the exception identifies the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
