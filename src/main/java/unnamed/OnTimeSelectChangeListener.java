/*
 * Callback that receives the chosen Date whenever the time selection changes.
 */
package unnamed;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
