package app.web;

import app.ui.binding.ToolbarBinding;

import c.b.f.x1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebViewSetupFunction extends Lambda implements Function0 {
  public final AbstractWebPageActivity host;

  public WebViewSetupFunction(AbstractWebPageActivity host) {
    super(0);
    this.host = host;
  }

  /**
   * Each call builds a new menu anchored to the toolbar's right button.
   */
  @Override
  public Object invoke() {
    x1 menu = new x1(host, ((ToolbarBinding) host.getBinding()).rightButton);
    new c.b.e.k(host).inflate(2131492865, menu.b);
    menu.d = new ControllerHolder(host);

    return menu;
  }
}
