package app.coroutine;

import f.i;
import f.k0.c.n;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

@i
public final class ResultCallback implements Callback {
    public final e.q.a.j.a callback;

    public ResultCallback(e.q.a.j.a callback) {
        this.callback = callback;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException exception) {
        n.f(call, "call");
        n.f(exception, "e");
        e.q.a.j.d.c_2 setterror = (e.q.a.j.d.c_2) this.callback;
        setterror.a(exception);
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) throws IOException {
        n.f(call, "call");
        n.f(response, "response");
        ResponseBody body = response.body();
        // A missing body is passed on as an empty string, never as null.
        String string = body == null ? null : body.string();
        if (string == null) {
            string = "";
        }
        e.q.a.j.d.c_2 seterror = (e.q.a.j.d.c_2) this.callback;
        e.q.a.j.d.e_2.a(seterror.c, seterror.a, string, seterror.b);
    }
}
