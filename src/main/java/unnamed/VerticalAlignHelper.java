/*
 * Vertically aligns each widget in l0. For each one, apply clears its vertical constraints,
 * anchors the top to S, else T, else State.e, and anchors the bottom to U, else V, else State.e.
 * It then sets verticalBias only when the value differs from 0.5.
 */
package unnamed;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.State;

public class VerticalAlignHelper extends androidx.constraintlayout.core.state.i {
    private float verticalBias = 0.5f;

    public VerticalAlignHelper(State state){
        super(state, State.Helper.ALIGN_VERTICALLY);
    }
    @Override
    public void apply() {
        for (Object widget : l0) {
            ConstraintReference reference = j0.constraints(widget);
            // Clearing first means that earlier vertical links do not remain when apply runs
            // again.
            reference.clearVertical();

            if (S != null) {
                reference.topToTop(S);
            } else if (T != null) {
                reference.topToBottom(T);
            } else {
                reference.topToTop(State.e);
            }

            if (U != null) {
                reference.bottomToTop(U);
            } else if (V != null) {
                reference.bottomToBottom(V);
            } else {
                reference.bottomToBottom(State.e);
            }

            if (verticalBias != 0.5f) {
                reference.verticalBias(verticalBias);
            }
        }
    }
}
