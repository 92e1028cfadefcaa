/*
 * Combines three capture actions into one through Actions.together, built once in the constructor
 * and returned unchanged by every getAction call.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class ParallelAction extends BaseAction {
    private final BaseCaptureAction action;

    public ParallelAction() {
        this.action = Actions.together(new FirstAction(), new SecondAction(), new ThirdAction());
    }

    @Override
    @NonNull
    public BaseCaptureAction getAction() {
        return this.action;
    }
}
