/*
 * Combines several matchers into one that passes only when every one of them passes, checking them
 * in iteration order and stopping at the first failure. describeTo joins the descriptions of the
 * matchers with " and " inside parentheses. On failure, the mismatch gets the failing matcher's
 * description, a space, and then that matcher's own mismatch text. The static factories wrap
 * varargs or two to six arguments into a list and pass it to the Iterable overload.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AllOfMatcher<T> extends TypedMatcher<T> {
    /**
     * Kept as given and walked again on every match, so an empty iterable makes matches return
     * true.
     */
    private final Iterable<Matcher<? super T>> matchers;

    public AllOfMatcher(Iterable<Matcher<? super T>> matchers) {
        this.matchers = matchers;
    }

    @Override
    public void describeTo(Description2 description) {
        description.appendList("(", " and ", ")", this.matchers);
    }

    @Override
    public boolean matches(Object o, Description2 mismatch) {
        for(Matcher<? super T> matcher : this.matchers) {
            // With matchers A, B and C where B fails, C never runs and the mismatch reads B's
            // description, a space, then B's mismatch text.
            if (!matcher.matches(o)) {
                mismatch.appendDescriptionOf(matcher).appendText(" ");
                matcher.describeMismatch(o, mismatch);
                return false;
            }
        }

        return true;
    }

    @Factory
    public static <T> Matcher<T> allOf(Iterable<Matcher<? super T>> matchers) {
        return new AllOfMatcher<>(matchers);
    }

    @Factory
    public static <T> Matcher<T> allOf(Matcher<? super T>... matchers) {
        return allOf(Arrays.asList(matchers));
    }

    @Factory
    public static <T> Matcher<T> allOf(Matcher<? super T> first, Matcher<? super T> second) {
        // The capacity equals the argument count, and the list keeps argument order, which sets
        // the order of checks and of the description.
        List<Matcher<? super T>> matchers = new ArrayList(2);
        matchers.add(first);
        matchers.add(second);
        return allOf(matchers);
    }

    @Factory
    public static <T> Matcher<T> allOf(Matcher<? super T> first, Matcher<? super T> second, Matcher<? super T> third) {
        List<Matcher<? super T>> matchers = new ArrayList(3);
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        return allOf(matchers);
    }

    @Factory
    public static <T> Matcher<T> allOf(Matcher<? super T> first, Matcher<? super T> second, Matcher<? super T> third, Matcher<? super T> fourth) {
        List<Matcher<? super T>> matchers = new ArrayList(4);
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        matchers.add(fourth);
        return allOf(matchers);
    }

    @Factory
    public static <T> Matcher<T> allOf(Matcher<? super T> first, Matcher<? super T> second, Matcher<? super T> third, Matcher<? super T> fourth, Matcher<? super T> fifth) {
        List<Matcher<? super T>> matchers = new ArrayList(5);
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        matchers.add(fourth);
        matchers.add(fifth);
        return allOf(matchers);
    }

    @Factory
    public static <T> Matcher<T> allOf(Matcher<? super T> first, Matcher<? super T> second, Matcher<? super T> third, Matcher<? super T> fourth, Matcher<? super T> fifth, Matcher<? super T> sixth) {
        List<Matcher<? super T>> matchers = new ArrayList(6);
        matchers.add(first);
        matchers.add(second);
        matchers.add(third);
        matchers.add(fourth);
        matchers.add(fifth);
        matchers.add(sixth);
        return allOf(matchers);
    }
}
