package app.web.sections;

import com.jalvotix.totoroMealCard.R;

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
        View view = inflater.inflate(R.layout.state_login, parent, false);
        // 登录按钮
        view.findViewById(R.id.section_login_button).setOnClickListener(LoginClickListener.INSTANCE);
        return view;
    }

}
