package app.web;

/**
 * Only carries the host activity; it adds no behaviour of its own.
 */
public final class ControllerHolder {
  public final AbstractWebPageActivity host;

  public ControllerHolder(AbstractWebPageActivity host) {
    this.host = host;
  }
}
