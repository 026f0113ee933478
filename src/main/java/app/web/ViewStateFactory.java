/*
 * Builds the title section from the host activity's current title, as the initializer of its
 * viewStateLazy.
 */
package app.web;

import app.web.sections.TitleSection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewStateFactory extends Lambda implements Function0 {
  public final BaseLoadingActivity host;

  public ViewStateFactory(BaseLoadingActivity host) {
    super(0);
    this.host = host;
  }

  @Override
  public Object invoke() {
    // The title is read when the lazy value is first requested, in onCreate, not when this object
    // is made.
    return new TitleSection(host.getTitle(), host);
  }
}
