package app.web;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public final class MenuClickListener implements View.OnClickListener {
  public final AbstractWebPageActivity host;

  public MenuClickListener(AbstractWebPageActivity host) {
    this.host = host;
  }

  @Override
  public final void onClick(View it) {
    // Shows the toolbar popup menu; it needs its anchor view to be shown.
    // Without an anchor show() throws IllegalStateException; it escapes onClick, nothing here catches it.
    ((PopupMenu) host.mToolbarMenu.getValue()).show();
  }
}
