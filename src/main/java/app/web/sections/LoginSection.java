package app.web.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import e.g.a.h_2;

/**
 * 登录提示对象
 */
public final class LoginSection extends h_2 {

    public LoginSection() {
        // Uses the plain string "login" as its key, where the other sections pass a k constant.
        super("login");
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131427389, parent, false);
        // 登录按钮
        view.findViewById(2131230907).setOnClickListener(LoginClickListener.INSTANCE);
        return view;
    }

}
