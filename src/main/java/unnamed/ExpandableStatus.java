/*
 * Lets an object expose and replace its current StatusType value.
 */
package unnamed;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public interface ExpandableStatus {

    StatusType getStatus();

    void setStatus(StatusType status);
}
