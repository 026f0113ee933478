/*
 * Gives implementing types a constant that points at the shared MainHandlerHolder instance.
 */
package app.mainthread;


public interface MainRefs {
    MainHandlerHolder holder = MainHandlerHolder.instance;
}
