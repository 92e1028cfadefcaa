/*
 * Holds a single private constant version value of 1.
 */
package unnamed;

class VersionHolder {
    private static final long version = 1;

}
