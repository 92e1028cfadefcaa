package unnamed;

/**
 * Subclasses keep all match logic in the two-argument matches, and describeMismatch reruns it to
 * record the mismatch.
 */
public abstract class TypedMatcher<T> extends MatcherBase<T> {

    protected abstract boolean matches(Object item, Description2 mismatchDescription);

    @Override
    public final boolean matches(Object item) {
        return matches(item, Description2.NONE);
    }

    @Override
    public final void describeMismatch(Object item, Description2 mismatchDescription) {
        matches(item, mismatchDescription);
    }
}
