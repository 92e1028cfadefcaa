/*
 * Declares four callbacks that finish an activity's launch, pause, stop and resume steps, each
 * receiving the Message that triggered it.
 */
package unnamed;

import android.os.Message;

public interface ActivityTransitionHandler {

    void finishLaunchActivity(Message msg);

    void finishPauseActivity(Message msg);

    void finishStopActivity(Message msg);

    void finishResumeActivity(Message msg);
}
