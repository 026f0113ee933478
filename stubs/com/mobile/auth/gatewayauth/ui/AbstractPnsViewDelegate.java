// Stand-in for Aliyun one-key login's com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate: the app's own views on
// the carrier login page. The stand-in never shows that page, so onViewCreated is never called.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    View rootView;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) { return rootView.findViewById(id); }
}
