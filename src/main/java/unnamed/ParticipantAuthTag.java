/*
 * Immutable pair of a participant identifier and a BigInteger MAC tag, stored as given and exposed
 * through getters.
 */
package unnamed;

import java.math.BigInteger;

public class ParticipantAuthTag {
    private final String participantId;
    private final BigInteger macTag;
    public ParticipantAuthTag(final String participantId, final BigInteger macTag){
        this.participantId=participantId;
        this.macTag=macTag;
    }
    public BigInteger getMacTag(){
        return this.macTag;
    }

    public String getParticipantId(){
        return this.participantId;
    }
}
