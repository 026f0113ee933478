/*
 * Passes each event posted under the fragment's event-bus key to the host fragment, first telling
 * it when login state changed.
 */
package app.web;

import androidx.lifecycle.Observer;

import app.event.PostedEvent;

public final class FragmentLoginObserver implements Observer {
  public final BaseLoadingFragment host;

  public FragmentLoginObserver(BaseLoadingFragment host) {
    this.host = host;
  }

  @Override
  public final void onChanged(Object updatedValue) {
    final PostedEvent it = (PostedEvent) updatedValue;

    // The login hook runs before onEvent, and only for the loginSuccess and logoutSuccess flags.
    if (it.isFlagged("loginSuccess") || it.isFlagged("logoutSuccess")) {
      host.onLoginStateChanged();
    }
    // Runs for every event, flagged or not.
    host.onEvent(it);
  }
}
