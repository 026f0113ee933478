package app.web;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

/**
 * Only carries the host activity; it adds no behaviour of its own.
 */
public final class ControllerHolder implements PopupMenu.OnMenuItemClickListener {
  public final AbstractWebPageActivity host;

  public ControllerHolder(AbstractWebPageActivity host) {
    this.host = host;
  }

  /** Menu items go to the host, as options items do. */
  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return host.onOptionsItemSelected(item);
  }
}
