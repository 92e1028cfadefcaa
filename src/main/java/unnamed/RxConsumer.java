package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Rx callback that takes one value, for doOnSubscribe, subscribe and RxBus listeners.
 */
public interface RxConsumer<T> extends Consumer<T> {
}
