/*
 * A stateless RxJava BiFunction that combines a ChatSessionsBean with a Long through
 * MessageViewModel.applyC2CSessionDisturb.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.db.ChatSessionsBean;

import io.reactivex.functions.BiFunction;

public final class ChatSessionDisturbFunction implements BiFunction {
    /**
     * One shared instance; the private constructor and the lack of fields let it be reused by any
     * number of streams.
     */
    public static final ChatSessionDisturbFunction INSTANCE = new ChatSessionDisturbFunction();

    private ChatSessionDisturbFunction() {
    }

    // Applies the disturb setting and passes the same session on.
    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object value) throws Exception {
        // The first argument must be a ChatSessionsBean and the second a Long or null, or the
        // casts throw ClassCastException.
        ChatSessionsBean bean = (ChatSessionsBean) obj;
        MessageViewModel.applyC2CSessionDisturb(bean, (Long) value);
        return bean;
    }
}
