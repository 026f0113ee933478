package app.web.setup;

import android.widget.TextView;

import f.d0;
import f.i;
import f.k0.c.n;
import f.k0.c.o;

@i
public final class SetTitleLambda extends o implements f.k0.b.a {

    public final LoadingViewModel owner;
    public final String title;

    public SetTitleLambda(LoadingViewModel owner, String title) {
        super(0);
        this.owner = owner;
        this.title = title;
    }

    @Override
    public Object invoke() {
        TextView titleView = this.owner.tvTitle;
        if (titleView == null) {
            n.m("tvTitle");
        }

        titleView.setText(this.title);
        return d0.a;
    }
}
