/*
 * Mutable holder for two strings, a ligature and its successor, with plain getters and setters and
 * no checks; both start null.
 */
package unnamed;

public class LigaturePair {
    private String ligature;
    private String successor;

    public String getLigature() {
        return ligature;
    }

    public void setLigature(String ligature) {
        this.ligature = ligature;
    }

    public String getSuccessor() {
        return successor;
    }

    public void setSuccessor(String successor) {
        this.successor = successor;
    }
}
