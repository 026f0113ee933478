package app.mine.net;

import com.jalvotix.totoroMealCard.model.AwardInfo;
import com.jalvotix.totoroMealCard.model.BasePage;

import e.f.b.k.e_2;

// Captures the generic response type at runtime.
public final class AwardPageResultType extends e_2<BasePage<AwardInfo>> {
}
