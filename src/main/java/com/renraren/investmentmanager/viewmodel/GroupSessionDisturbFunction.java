/*
 * RxJava combiner that pairs a ChatSessionsBean with a Long and lets
 * MessageViewModel.applyGroupSessionDisturb update the session from that value. It then emits the
 * same session object.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.db.ChatSessionsBean;

import io.reactivex.functions.BiFunction;

public final class GroupSessionDisturbFunction
implements BiFunction {
    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final GroupSessionDisturbFunction INSTANCE = new GroupSessionDisturbFunction();

    private GroupSessionDisturbFunction() {
    }

    @Override
    public final Object apply(Object object, Object value) throws Exception {
        ChatSessionsBean bean = (ChatSessionsBean)object;
        MessageViewModel.applyGroupSessionDisturb(bean, (Long)value);
        return bean;
    }
}
