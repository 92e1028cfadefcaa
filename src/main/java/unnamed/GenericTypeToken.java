package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Gson type token. Subclass it anonymously to capture a generic type
 * ({@code new GenericTypeToken<List<X>>() {}.getType()}), or call get for a type known at run time.
 */
public class GenericTypeToken<T> extends TypeToken<T> {
    protected GenericTypeToken() {
    }

    public static TypeToken<?> get(Type type) {
        return TypeToken.get(type);
    }
}
