/*
 * Lets a view click act as the hardware back key by passing a synthetic back-key event to the
 * host's onKeyDown.
 */
package app.web;

import android.view.KeyEvent;
import android.view.View;

public final class BackClickListener implements View.OnClickListener {
  public final AbstractWebPageActivity host;

  public BackClickListener(AbstractWebPageActivity host) {
    this.host = host;
  }

  /**
   * Only an ACTION_DOWN event is sent; what back does is left to the host's onKeyDown.
   */
  @Override
  public final void onClick(View it) {
    // Treats the click as a back key press.
    host.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
  }
}
