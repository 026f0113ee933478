package app.mine.net;

import com.jalvotix.totoroMealCard.model.AccountInfo;
import com.jalvotix.totoroMealCard.model.BaseResult;

import e.f.b.k.e_2;

// Captures the generic response type at runtime.
public final class AccountInfoResponseType extends e_2<BaseResult<AccountInfo>> {
}
