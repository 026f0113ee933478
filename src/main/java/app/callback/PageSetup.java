package app.callback;


public interface StateListener {

    void onShow();

    void onHide();
}
