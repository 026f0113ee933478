/*
 * Two set-up hooks a page implements: one for its data and one for its views.
 */
package app.callback;


public interface PageSetup {

    void setUpData();

    void setUpViews();
}
