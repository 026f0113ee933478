package app.web;

import android.view.View;

import c.b.f.x1;

public final class MenuClickListener implements View.OnClickListener {
  public final AbstractWebPageActivity host;

  public MenuClickListener(AbstractWebPageActivity host) {
    this.host = host;
  }

  @Override
  public final void onClick(View it) {
    // Shows the toolbar popup menu; it needs its anchor view to be shown.
    if (!((x1) host.mToolbarMenu.getValue()).c.f()) {
      // This unchecked exception escapes onClick; nothing in this listener catches it.
      throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
    }
  }
}
