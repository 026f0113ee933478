/*
 * Passes each event posted under the "default" event-bus key to the host activity's onEvent, which
 * forwards it to onEventBus.
 */
package app.web;

import androidx.lifecycle.Observer;

import app.event.PostedEvent;

public final class LoginStateObserver implements Observer {
  public final BaseLoadingActivity host;

  public LoginStateObserver(BaseLoadingActivity host) {
    this.host = host;
  }

  @Override
  public final void onChanged(Object updatedValue) {
    // The cast assumes the bus only delivers PostedEvent values, as the observe call registers.
    final PostedEvent it = (PostedEvent) updatedValue;

    if (!it.isFlagged("loginSuccess")) {
      it.isFlagged("logoutSuccess");
    }
    host.onEvent(it);
  }
}
