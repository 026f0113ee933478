/*
 * Binds the dialog_smart_refresh_form layout, whose root is a SmartRefreshLayout holding a submit
 * button, a search input, an avatar, and name, content and time texts. bind looks up six children
 * by id in order, takes the refresh layout from the root, and throws on the first missing child.
 * Two fields alias others: contentRefreshLayout is the root, and ivAvatar is avatarImage.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvotix.totoroMealCard.R;

public final class SmartRefreshFormBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RTextView submitButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageFilterView avatarImage;

  /**
   * Set from the cast root in bind, so it is the same object as rootView.
   */
  @NonNull
  public final SmartRefreshLayout contentRefreshLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  // avatarImage under the name the withdrawal page uses.
  public final ImageFilterView ivAvatar;

  public SmartRefreshFormBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RTextView submitButton, @NonNull EditText searchInput,
      @NonNull ImageFilterView avatarImage, @NonNull SmartRefreshLayout contentRefreshLayout,
      @NonNull TextView nameText, @NonNull TextView contentText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.searchInput = searchInput;
    this.avatarImage = avatarImage;
    this.contentRefreshLayout = contentRefreshLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.ivAvatar = avatarImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartRefreshFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartRefreshFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because the third argument is false; bind relies on
    // this when it casts the root.
    View root = inflater.inflate(R.layout.dialog_smart_refresh_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartRefreshFormBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The block ends at the first failure. If both contentText and timeText are absent, only
    // contentText is named, and timeText is never searched.
    missingId: {
      id = R.id.submitButton;
      RTextView submitButton = (RTextView) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = (EditText) rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageFilterView avatarImage = (ImageFilterView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      // A root that is not a SmartRefreshLayout throws ClassCastException here, before the later
      // lookups run.
      SmartRefreshLayout contentRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.refreshNameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new SmartRefreshFormBinding((SmartRefreshLayout) rootView, submitButton, searchInput,
          avatarImage, contentRefreshLayout, nameText, contentText, timeText);
    }
    // Resolves id to its resource name for the message; in the example above it names contentText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
