// Stand-in for the app's backend server (not part of the app): users, SMS codes, passwords, WeChat identities and login tokens.
package stubserver;

import static stubserver.StubServer.NEED_PHONE;
import static stubserver.StubServer.REFUSED;
import static stubserver.StubServer.map;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** An SMS code is written to the server log instead of being texted; a WeChat code is taken as the WeChat identity. */
final class Users {
    static final class User {
        final int id;
        final long addTime = System.currentTimeMillis();
        String phone;
        String password;
        String openId;
        String nickName;
        String headImg = "";

        User(int id) {
            this.id = id;
        }
    }

    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<String, User> byOpenId = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 10001;

    User byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    /** {phone, type: 0 login, 1 bind, 2 reset password}; the newest code per phone counts. */
    Object sendSmsCode(StubServer.Req r) {
        String phone = r.required("phone");
        if (r.num("type", 0) == 2 && !byPhone.containsKey(phone)) {
            throw new StubServer.Fail(REFUSED, "该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        StubServer.log("SMS code for " + phone + " (type " + r.num("type", 0) + "): " + code);
        return "发送成功";
    }

    /** {phone, password} */
    Object signInWithPhone(StubServer.Req r) {
        User user = byPhone.get(r.required("phone"));
        if (user == null || user.password == null || !user.password.equals(r.required("password"))) {
            throw new StubServer.Fail(REFUSED, "手机号或密码错误");
        }
        return token(user, false);
    }

    /** {phone, smsCode, registerFrom}: signs in, registering the phone when it is new. */
    Object signUpInWithPhone(StubServer.Req r) {
        String phone = r.required("phone");
        checkSmsCode(phone, r.str("smsCode"));
        boolean isNew = !byPhone.containsKey(phone);
        return token(withPhone(phone), isNew);
    }

    /** {token}: the one-key login token stands for the phone number it vouches for. */
    Object signInWithPhoneOne(StubServer.Req r) {
        String phone = r.required("token");
        boolean isNew = !byPhone.containsKey(phone);
        return token(withPhone(phone), isNew);
    }

    /** {code}: a WeChat identity without a phone must bind one first. */
    Object signInWithWxApp(StubServer.Req r) {
        User user = byOpenId.get(r.required("code"));
        if (user == null || user.phone == null) {
            throw new StubServer.Fail(NEED_PHONE, "请先绑定手机号");
        }
        return token(user, false);
    }

    /** {code, token} */
    Object signInWithWxAppAndPhoneOne(StubServer.Req r) {
        String openId = r.required("code");
        String phone = r.required("token");
        requireFree(openId, byPhone.get(phone));
        boolean isNew = !byPhone.containsKey(phone);
        User user = withPhone(phone);
        bindOpenId(user, openId);
        return token(user, isNew);
    }

    /** {phone, smsCode, code} */
    Object signInWithWxAppAndPhoneCode(StubServer.Req r) {
        String phone = r.required("phone");
        String openId = r.required("code");
        requireFree(openId, byPhone.get(phone));
        checkSmsCode(phone, r.str("smsCode"));
        boolean isNew = !byPhone.containsKey(phone);
        User user = withPhone(phone);
        bindOpenId(user, openId);
        return token(user, isNew);
    }

    /** {phone, smsCode, password}: sets or resets the password. */
    Object findPasswordWithPhone(StubServer.Req r) {
        User user = byPhone.get(r.required("phone"));
        if (user == null) {
            throw new StubServer.Fail(REFUSED, "该手机号未注册");
        }
        String password = r.required("password");
        checkSmsCode(user.phone, r.str("smsCode"));
        user.password = password;
        return "设置成功";
    }

    Object getWithUser(StubServer.Req r) {
        User user = r.user;
        return map("id", user.id, "phone", user.phone, "nickName", user.nickName, "headImg", user.headImg);
    }

    /** {phone, smsCode}: moves the logged-in user to another phone. */
    Object bindPhoneCode(StubServer.Req r) {
        User user = r.user;
        String phone = r.required("phone");
        User holder = byPhone.get(phone);
        if (holder != null && holder != user) {
            throw new StubServer.Fail(REFUSED, "该手机号已绑定其他账号");
        }
        checkSmsCode(phone, r.str("smsCode"));
        String oriNickName = user.nickName;
        if (user.phone != null) {
            byPhone.remove(user.phone);
        }
        user.phone = phone;
        byPhone.put(phone, user);
        return map("oriNickName", oriNickName, "oriHeadImg", user.headImg,
                "currentNickName", user.nickName, "currentHeadImg", user.headImg);
    }

    /** param code: binds a WeChat identity to the logged-in user. */
    Object bindWx(StubServer.Req r) {
        bindOpenId(r.user, r.required("code"));
        return null;
    }

    private void checkSmsCode(String phone, String smsCode) {
        if (smsCode.isEmpty() || !smsCode.equals(smsCodes.get(phone))) {
            throw new StubServer.Fail(REFUSED, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    private User withPhone(String phone) {
        User user = byPhone.get(phone);
        if (user == null) {
            user = new User(nextId++);
            user.phone = phone;
            user.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            byPhone.put(phone, user);
        }
        return user;
    }

    /** Refuses a WeChat identity that belongs to another user than the given one (null: a user yet to be made). */
    private void requireFree(String openId, User user) {
        User holder = byOpenId.get(openId);
        if (holder != null && holder != user) {
            throw new StubServer.Fail(REFUSED, "该微信已绑定其他账号");
        }
    }

    private void bindOpenId(User user, String openId) {
        requireFree(openId, user);
        if (user.openId != null) {
            byOpenId.remove(user.openId);
        }
        user.openId = openId;
        byOpenId.put(openId, user);
    }

    /** TokenModel {accessToken, refreshToken, isNew, isPhone}; the accessToken goes back in the "token" header. */
    private Map<String, Object> token(User user, boolean isNew) {
        String accessToken = UUID.randomUUID().toString().replace("-", "");
        byToken.put(accessToken, user);
        return map("accessToken", accessToken, "refreshToken", UUID.randomUUID().toString().replace("-", ""),
                "isNew", isNew ? "1" : "0", "isPhone", user.phone == null ? 0 : 1);
    }
}
