/*
 * Single-method predicate deciding whether a FilterItem is accepted.
 */
package unnamed;

public interface ItemFilter
{
    boolean accept(FilterItem annotation);
}
