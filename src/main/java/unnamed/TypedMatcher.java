/*
 * Hamcrest matcher base where one method both decides a match and explains a failure: matches
 * passes Description.NONE, which discards text, and describeMismatch reruns it, ignoring its
 * result.
 */
package unnamed;

public abstract class TypedMatcher<T> extends org.hamcrest.BaseMatcher<T> {

    protected abstract boolean matches(Object item, org.hamcrest.Description mismatchDescription);

    @Override
    public final boolean matches(Object item) {
        return matches(item, org.hamcrest.Description.NONE);
    }

    @Override
    public final void describeMismatch(Object item, org.hamcrest.Description mismatchDescription) {
        matches(item, mismatchDescription);
    }
}
