package app.callback;

import f.i;

@i
public interface StateListener {

    void onShow();

    void onHide();
}
