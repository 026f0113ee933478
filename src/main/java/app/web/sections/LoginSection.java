package app.web.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dylanc.loadingstateview.LoadingStateView.ViewDelegate;

/**
 * 登录提示对象
 */
public final class LoginSection extends ViewDelegate {

    public LoginSection() {
        // Uses the plain string "login" as its key, where the other sections pass a ViewType constant.
        super("login");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131427389, parent, false);
        // 登录按钮
        view.findViewById(2131230907).setOnClickListener(LoginClickListener.INSTANCE);
        return view;
    }

}
