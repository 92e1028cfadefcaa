/*
 * Lets an object expose and change a flag marking it for update.
 */
package unnamed;

public interface NeedsUpdateFlag {

    boolean isNeedToBeUpdated();

    void setNeedToBeUpdated(boolean flag);
}
