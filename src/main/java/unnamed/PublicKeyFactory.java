/*
 * Builds public-key parameter objects from X.509 SubjectPublicKeyInfo structures by choosing a
 * converter from the key's algorithm object identifier. The stream and byte-array entry points
 * first parse an ASN.1 object into a SubjectPublicKeyInfo, and every path ends in the two-argument
 * createKey, which looks the OID up in a static table filled once at class load. Each converter
 * then decodes the key bits in its own way: a raw bit string, a wrapped octet string, a parsed
 * ASN.1 structure, or XMSS data read from algorithm parameters or from a self-describing encoding.
 * An OID with no table entry fails with an IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTPublicKeyParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSPublicKeyParameters;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Pack;

public class PublicKeyFactory {
    /**
     * Maps ASN1ObjectIdentifier keys to KeyConverter instances; it is written only in the static
     * block below, so lookups later are read-only.
     */
    private static Map converters;

    static {
        // Several OIDs share one converter type (two encoded-key OIDs, and two OIDs each for XMSS
        // and XMSS^MT), so adding an algorithm alias needs only another put here.
        converters = new HashMap();
        converters.put(PqcObjectIds.encodedKeyOid, new EncodedKeyConverter());
        converters.put(PqcObjectIds.encodedKeyAltOid, new EncodedKeyConverter());
        converters.put(PqcObjectIds.paramsKeyOid, new ParamsKeyConverter());
        converters.put(PqcObjectIds.rawKeyOid, new RawKeyConverter());
        converters.put(PqcObjectIds.xmssOid, new XmssKeyConverter());
        converters.put(PqcObjectIds.xmssMtOid, new XmssMtKeyConverter());
        converters.put(OidConstants.firstOid, new XmssKeyConverter());
        converters.put(OidConstants.secondOid, new XmssMtKeyConverter());
        converters.put(ExtensionOids.lmsKeyOid, new LmsKeyConverter());
        converters.put(PqcObjectIds.mcElieceOid, new McElieceKeyConverter());
    }

    public static PublicKeyParameter createKey(InputStream stream) throws IOException {
        // Only the first ASN.1 object is read from the stream; any bytes after it are left unread,
        // and the stream is not closed here.
        return createKey(SubjectPublicKeyInfo.getInstance(new ASN1InputStream(stream).readObject()));
    }

    public static PublicKeyParameter createKey(SubjectPublicKeyInfo publicKeyInfo) throws IOException {
        return createKey(publicKeyInfo, null);
    }

    /**
     * defaultParams is passed through untouched to the chosen converter; the single-argument
     * overload always supplies null.
     */
    public static PublicKeyParameter createKey(SubjectPublicKeyInfo publicKeyInfo, Object defaultParams) throws IOException {
        AlgorithmIdentifier algId = publicKeyInfo.getAlgorithm();
        // The lookup relies on ASN1ObjectIdentifier equality, so an identifier parsed from the
        // input matches the constants registered above.
        KeyConverter converter = (KeyConverter) converters.get(algId.getAlgorithm());
        if (converter != null) {
            return converter.createPublicKey(publicKeyInfo, defaultParams);
        }
        // An unknown OID is reported with its dotted text in the message instead of returning
        // null.
        throw new IOException("algorithm identifier in public key not recognised: " + algId.getAlgorithm());
    }

    public static PublicKeyParameter createKey(byte[] keyInfoData) throws IOException {
        return createKey(SubjectPublicKeyInfo.getInstance(ASN1Primitive.fromByteArray(keyInfoData)));
    }

    private static class EncodedKeyConverter extends KeyConverter {
        private EncodedKeyConverter() {
            super();
        }

        @Override
        PublicKeyParameter createPublicKey(SubjectPublicKeyInfo publicKeyInfo, Object defaultParams) throws IOException {
            // The key bits are used as they stand, with no inner ASN.1 parsing; the parameter set
            // comes only from the algorithm identifier.
            return new EncodedPublicKeyParams(DigestUtil.keyParametersFor(publicKeyInfo.getAlgorithm()), publicKeyInfo.getPublicKeyData().getOctets());
        }
    }

    private static class LmsKeyConverter extends KeyConverter {
        private LmsKeyConverter() {
            super();
        }

        @Override
        PublicKeyParameter createPublicKey(SubjectPublicKeyInfo publicKeyInfo, Object defaultParams) throws IOException {
            // Unlike the encoded-key converter, the bit string must itself hold a DER OCTET
            // STRING, which is unwrapped before the header check; an encoding shorter than four
            // bytes makes the int read throw an index exception rather than an IOException.
            byte[] keyEnc = ASN1OctetString.getInstance(publicKeyInfo.parsePublicKey()).getOctets();
            // a leading 4-byte header is dropped when present
            if (Pack.bigEndianToInt(keyEnc, 0) == 1) {
                return org.bouncycastle.pqc.crypto.lms.v.getInstance(Arrays.copyOfRange(keyEnc, 4, keyEnc.length));
            }
            // When the first int is not 1, a 64-byte encoding also loses its first four bytes; any
            // other length is passed on whole.
            if (keyEnc.length == 64) {
                keyEnc = Arrays.copyOfRange(keyEnc, 4, keyEnc.length);
            }
            return org.bouncycastle.pqc.crypto.lms.g.getInstance(keyEnc);
        }
    }

    private static class McElieceKeyConverter extends KeyConverter {
        private McElieceKeyConverter() {
            super();
        }

        @Override
        PublicKeyParameter createPublicKey(SubjectPublicKeyInfo publicKeyInfo, Object defaultParams) throws IOException {
            // The bit string is parsed as a structure that supplies n, t, the matrix G and a
            // digest identifier; the digest OID is turned into a name for the parameter object.
            McElieceKeyInfo mcElieceKeyInfo = McElieceKeyInfo.getInstance(publicKeyInfo.parsePublicKey());
            return new McEliecePublicKeyParams(mcElieceKeyInfo.getN(), mcElieceKeyInfo.getT(), mcElieceKeyInfo.getG(), DigestUtil.getDigestName(mcElieceKeyInfo.getDigest().getAlgorithm()));
        }
    }

    private static class ParamsKeyConverter extends KeyConverter {
        private ParamsKeyConverter() {
            super();
        }

        @Override
        PublicKeyParameter createPublicKey(SubjectPublicKeyInfo publicKeyInfo, Object defaultParams) throws IOException {
            // The parameter set is read from the algorithm identifier's parameters, while the key
            // is taken from the raw bit-string bytes.
            return new ParamsPublicKeyParams(publicKeyInfo.getPublicKeyData().getBytes(), DigestUtil.parametersFor(AlgorithmParamsHolder.getInstance(publicKeyInfo.getAlgorithm().getParameters())));
        }
    }

    private static class RawKeyConverter extends KeyConverter {
        private RawKeyConverter() {
            super();
        }

        @Override
        PublicKeyParameter createPublicKey(SubjectPublicKeyInfo publicKeyInfo, Object defaultParams) throws IOException {
            // Only the bit-string bytes are kept; algorithm parameters and defaultParams are
            // ignored.
            return new RawPublicKeyParams(publicKeyInfo.getPublicKeyData().getBytes());
        }
    }

    /**
     * Each subclass turns one algorithm's SubjectPublicKeyInfo into parameters; createKey calls
     * exactly one subclass for each key.
     */
    private static abstract class KeyConverter {
        abstract PublicKeyParameter createPublicKey(SubjectPublicKeyInfo publicKeyInfo, Object defaultParams) throws IOException;
    }

    private static class XmssKeyConverter extends KeyConverter {
        private XmssKeyConverter() {
            super();
        }

        @Override
        PublicKeyParameter createPublicKey(SubjectPublicKeyInfo publicKeyInfo, Object defaultParams) throws IOException {
            // Two encodings are accepted: if the algorithm identifier carries parameters, height
            // and tree digest come from them and the key bits hold a seed and root; otherwise the
            // else branch handles a self-describing octet string.
            XmssParams xmssParams = XmssParams.getInstance(publicKeyInfo.getAlgorithm().getParameters());
            XMSSPublicKeyParameters.Builder keyBuilder = null;
            if (xmssParams != null) {
                ASN1ObjectIdentifier treeDigest = xmssParams.getTreeDigest().getAlgorithm();
                SeededRootPublicKey rootPK = SeededRootPublicKey.getInstance(publicKeyInfo.parsePublicKey());
                keyBuilder = new XMSSPublicKeyParameters.Builder(new XMSSParameters(xmssParams.getHeight(), DigestUtil.digestFor(treeDigest))).withPublicSeed(rootPK.getPublicSeed()).withRoot(rootPK.getRoot());
            } else {
                byte[] keyEnc = ASN1OctetString.getInstance(publicKeyInfo.parsePublicKey()).getOctets();
                // The first four bytes, read big-endian, select the parameter set, and the whole
                // encoding, including those four bytes, is then given to withPublicKey.
                int oid = Pack.bigEndianToInt(keyEnc, 0);
                keyBuilder = new XMSSPublicKeyParameters.Builder(XMSSParameters.lookupByOID(oid)).withPublicKey(keyEnc);
            }
            return keyBuilder.build();
        }
    }

    private static class XmssMtKeyConverter extends KeyConverter {
        private XmssMtKeyConverter() {
            super();
        }

        @Override
        PublicKeyParameter createPublicKey(SubjectPublicKeyInfo publicKeyInfo, Object defaultParams) throws IOException {
            // Same two-way decoding as the XMSS converter, with the layer count taken from the
            // parameters in the first branch.
            XmssMtParams xmssParams = XmssMtParams.getInstance(publicKeyInfo.getAlgorithm().getParameters());
            XMSSMTPublicKeyParameters.Builder keyBuilder = null;
            if (xmssParams != null) {
                ASN1ObjectIdentifier treeDigest = xmssParams.getTreeDigest().getAlgorithm();
                SeededRootPublicKey rootPK = SeededRootPublicKey.getInstance(publicKeyInfo.parsePublicKey());
                keyBuilder = new XMSSMTPublicKeyParameters.Builder(new XMSSMTParameters(xmssParams.getHeight(), xmssParams.getLayers(), DigestUtil.digestFor(treeDigest))).withPublicSeed(rootPK.getPublicSeed()).withRoot(rootPK.getRoot());
            } else {
                byte[] keyEnc = ASN1OctetString.getInstance(publicKeyInfo.parsePublicKey()).getOctets();
                int oid = Pack.bigEndianToInt(keyEnc, 0);
                keyBuilder = new XMSSMTPublicKeyParameters.Builder(XMSSMTParameters.lookupByOID(oid)).withPublicKey(keyEnc);
            }
            return keyBuilder.build();
        }
    }
}
