/*
 * Pairs a leaf byte array with an array of path byte arrays; both getters return the stored
 * references as given.
 */
package unnamed;

class AuthPathProof {
    public byte[][] getAuthPath() {
        return authPath;
    }

    byte[] getLeaf() {
        return leaf;
    }

    final byte[][] authPath;
    final byte[] leaf;

    AuthPathProof(byte[] leaf, byte[][] authPath) {
        this.authPath = authPath;
        this.leaf = leaf;
    }
}
