/*
 * Produces and checks SPHINCS+-style hash-based signatures, with init storing either the private
 * key (plus an optional random source) or the public key that later calls read. Signing derives a
 * randomizer from the secret PRF key and the message. It hashes that randomizer into a FORS digest
 * plus tree and leaf indices, signs the digest with FORS, rebuilds the FORS public key and signs
 * that key with the hypertree. Verification splits the bytes back into the same pieces, rebuilds
 * the FORS public key and has the hypertree check it against the stored root. init must first run
 * in the matching mode, because each operation reads only the key field that mode sets.
 */
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.pqc.crypto.MessageSigner;
import org.bouncycastle.util.Arrays;

public class HashTreeSigner implements MessageSigner {
    private SphincsPlusPrivateKey keyParams;
    private SphincsPlusPublicKey publicKey;
    private SecureRandom random;

    @Override // org.bouncycastle.pqc.crypto.MessageSigner
    public void init(boolean forSigning, CipherParameters param) {
        if (forSigning) {
            if (param instanceof RandomizedParameters) {
                RandomizedParameters randParam = (RandomizedParameters) param;
                this.keyParams = (SphincsPlusPrivateKey) randParam.getParameters();
                this.random = randParam.getRandom();
            } else {
                this.keyParams = (SphincsPlusPrivateKey) param;
            }
        } else {
            this.publicKey = (SphincsPlusPublicKey) param;
        }
    }

    @Override // org.bouncycastle.pqc.crypto.MessageSigner
    public byte[] generateSignature(byte[] message) {
        SphincsPlusParameters params = this.keyParams.getParameters().getSphincsParameters();
        byte[] optRand = new byte[params.randomnessLength];
        // Without a random source optRand keeps its initial contents, so signing the same message
        // with the same key gives the same signature.
        if (this.random != null) {
            this.random.nextBytes(optRand);
        }
        ForsSigner fors = new ForsSigner(params);
        byte[] randomizer = params.PRF_msg(this.keyParams.seeds.secretPrf, optRand, message);
        SpxMessageDigest dgst = params.computeMessageDigest(randomizer, this.keyParams.publicParts.publicSeed, this.keyParams.publicParts.root, message);
        byte[] forsR = dgst.digest;
        long treeIdx = dgst.treeIndex;
        int leafIdx = dgst.keyPairIndex;
        AdrsOps forsAdrs = new AdrsOps();
        forsAdrs.setType(3);
        // Tying the FORS address to the digest's tree and leaf indices binds the FORS key pair to
        // the hypertree leaf that later signs its public key.
        forsAdrs.setTreeAddress(treeIdx);
        forsAdrs.setKeyPairAddress(leafIdx);
        AuthPathProof[] forsSigParts = fors.sign(forsR, this.keyParams.seeds.secretSeed, this.keyParams.publicParts.publicSeed, forsAdrs);
        // The hypertree signs this rebuilt FORS public key, and the verifier rebuilds it the same
        // way, so both sides hash one value.
        byte[] forsPk = fors.pkFromSig(forsSigParts, forsR, this.keyParams.publicParts.publicSeed, forsAdrs);
        AdrsOps htAdrs = new AdrsOps();
        htAdrs.setType(2);
        HypertreeSigner hyperTree = new HypertreeSigner(params, this.keyParams.getSeed(), this.keyParams.getPublicSeed());
        byte[] htSig = hyperTree.sign(forsPk, treeIdx, leafIdx);
        // layout: randomizer, one entry per FORS tree (leaf followed by its auth path), hypertree signature
        byte[][] output = new byte[forsSigParts.length + 2][];
        output[0] = randomizer;
        int partIdx = 0;
        // Fills slots 1 through k for k FORS trees, between the randomizer and the hypertree
        // signature; with 14 trees the array holds 16 entries.
        while (partIdx != forsSigParts.length) {
            int forsSigIdx = partIdx + 1;
            output[forsSigIdx] = Arrays.concatenate(forsSigParts[partIdx].leaf, Arrays.concatenate(forsSigParts[partIdx].authPath));
            partIdx = forsSigIdx;
        }
        output[output.length - 1] = htSig;
        return Arrays.concatenate(output);
    }

    @Override // org.bouncycastle.pqc.crypto.MessageSigner
    public boolean verifySignature(byte[] message, byte[] signature) {
        SphincsPlusParameters params = this.publicKey.getParameters().getSphincsParameters();
        AdrsOps adrsOps = new AdrsOps();
        SignatureParser sigp = new SignatureParser(params.randomnessLength, params.forsTreeHeight, params.forsTrees, params.hypertreeHeight, params.hypertreeLayers, params.digestLength, signature);
        byte[] randomizer = sigp.getR();
        AuthPathProof[] forsSigWithAuth = sigp.getSIG_FORS();
        HypertreeSignature[] hypertreeSignature = sigp.getSIG_HT();
        SpxMessageDigest spxMessageDigest = params.computeMessageDigest(randomizer, this.publicKey.getSeed(), this.publicKey.getRoot(), message);
        byte[] forsNodeHash = spxMessageDigest.digest;
        long treeIndex = spxMessageDigest.treeIndex;
        int leafIndex = spxMessageDigest.keyPairIndex;
        adrsOps.setLayerAddress(0);
        adrsOps.setTreeAddress(treeIndex);
        adrsOps.setType(3);
        adrsOps.setKeyPairAddress(leafIndex);
        ForsSigner forsSigner = new ForsSigner(params);
        byte[] forsPk = forsSigner.pkFromSig(forsSigWithAuth, forsNodeHash, this.publicKey.getSeed(), adrsOps);
        adrsOps.setType(2);
        // Verification needs only the public seed, so no secret seed is passed.
        HypertreeSigner hyperTree = new HypertreeSigner(params, null, this.publicKey.getSeed());
        return hyperTree.verify(forsPk, hypertreeSignature, this.publicKey.getSeed(), treeIndex, leafIndex, this.publicKey.getRoot());
    }
}
