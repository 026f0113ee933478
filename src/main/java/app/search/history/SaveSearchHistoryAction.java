/*
 * Takes a search history list, shows it in the history RecyclerView and persists it under the
 * "SearchHistory" key in MMKV. A null list removes the stored key. A non-null list is encoded with
 * kotlinx.serialization as a JSON array of strings and stored as a string.
 */
package app.search.history;

import com.drake.brv.utils.RecyclerUtilsKt;
import kotlinx.serialization.SerializersKt;

import app.event.Logger;
import app.privacy.store.MmkvStore;

import com.jalvotix.totoroMealCard.ui.pages.search.SearchActivity;
import com.jalvotix.totoroMealCard.widget.CustomRecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class SaveSearchHistoryAction extends Lambda implements Function1 {
    public final SearchActivity activity;

    @Override
    public Object invoke(Object obj) {
        ArrayList history = (ArrayList) obj;
        CustomRecyclerView recyclerView = this.activity.getBinding().rvSearchHistory;
        // The adapter gets the models before anything is persisted, so the list is shown even if
        // encoding fails.
        RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(history);
        if (history == null) {
            MmkvStore.kv.removeValueForKey("SearchHistory");
        } else {
            MmkvStore store = MmkvStore.INSTANCE;
            String json;
            try {
                Json format = Json.Default;
                // The serializer is resolved from the reflected type ArrayList<String>, giving a
                // list serializer; two entries rice and noodles encode as ["rice","noodles"].
                KSerializer serializer = SerializersKt.serializer(format.getSerializersModule(), Reflection.typeOf(ArrayList.class, KTypeProjection.Companion.invariant(Reflection.typeOf(String.class))));
                json = format.encodeToString(serializer, history);
            } catch (Exception e) {
                Logger.logException(e);
                // On an encoding failure the exception is logged and the key is still written,
                // with an empty string, instead of being removed as in the null case.
                json = "";
            }
            store.putString("SearchHistory", json);
        }
        return Unit.INSTANCE;
    }

    public SaveSearchHistoryAction(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }
}
