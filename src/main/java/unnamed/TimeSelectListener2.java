package unnamed;

import java.util.Date;

public interface TimeSelectListener2 {

    /**
     * Receives the selected date each time the selection changes.
     */
    void onTimeSelectChanged(Date date);
}
