/*
 * Forwards WebView progress and title callbacks to AgentWeb's base chrome client and copies each
 * received page title into the host's titleText view.
 */
package app.web;

import android.webkit.WebView;


import com.just.agentweb.WebChromeClient;

public final class WebViewChromeClient extends WebChromeClient {
  public final AbstractWebPageActivity host;

  public WebViewChromeClient(AbstractWebPageActivity host) {
    super();
    this.host = host;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    // Only forwards the progress to the base client; this class adds nothing to it.
    super.onProgressChanged(view, newProgress);
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    super.onReceivedTitle(view, title);
    // Runs on every title callback, so the text follows the page as it navigates; it needs the
    // host's binding to exist.
    host.getBinding().titleText.setText(title);
  }
}
