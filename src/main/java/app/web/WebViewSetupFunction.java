/*
 * Builds the "more" popup menu for a web page: anchors it to the host binding's rightButton,
 * inflates menu_web_more into it, and routes item clicks through ControllerHolder to the host's
 * onOptionsItemSelected.
 */
package app.web;

import com.jalvotix.totoroMealCard.R;


import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebViewSetupFunction extends Lambda implements Function0 {
  public final AbstractWebPageActivity host;

  public WebViewSetupFunction(AbstractWebPageActivity host) {
    super(0);
    this.host = host;
  }

  @Override
  public Object invoke() {
    // Needs the host's binding to exist, since the popup is anchored to its rightButton view.
    PopupMenu menu = new PopupMenu(host, host.getBinding().rightButton);
    new SupportMenuInflater(host).inflate(R.menu.menu_web_more, menu.getMenu());
    // Item clicks go to the host's onOptionsItemSelected, so toolbar and options menu items share
    // one handler.
    menu.setOnMenuItemClickListener(new ControllerHolder(host));

    // Each call builds a new menu; it is returned unshown.
    return menu;
  }
}
