/*
 * Static readers for the stored login session in MmkvStore. They give the UserInfo object kept
 * under "UserInfo", that user's id as text, and the access token of the TokenModel kept under
 * "TokenModel".
 */
package app.privacy.jump;

import com.jalvotix.totoroMealCard.model.TokenModel;
import com.jalvotix.totoroMealCard.model.UserInfo;

import app.privacy.store.MmkvStore;


import org.jetbrains.annotations.Nullable;
import kotlin.Metadata;

@Metadata
public abstract class UserSessionKt {
    @Nullable
    public static final UserInfo getCurrentUserInfo() {
        return MmkvStore.storage.getObject("UserInfo", UserInfo.class);
    }

    /**
     * Returns "" when no UserInfo is stored; otherwise returns the id as text, so an id of 42
     * gives "42".
     */
    public static final String getCurrentUserId() {
        // The store is read twice, once for the null test and once for the value.
        if (getCurrentUserInfo() != null) {
            UserInfo info = getCurrentUserInfo();
            return String.valueOf(info.getId());
        } else {
            return "";
        }
    }

    /**
     * The access token of the TokenModel stored at login; null when none is stored.
     */
    @Nullable
    public static final String getToken() {
        TokenModel token = MmkvStore.storage.getObject("TokenModel", TokenModel.class);
        return token != null ? token.getAccessToken() : null;
    }
}
