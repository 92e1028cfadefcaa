/*
 * Arithmetic on polynomials of 1024 short coefficients modulo q = 12289. Coefficients come either
 * from a seeded stream cipher (sampleFromSeed) or from rejection sampling over XofDigest output
 * (sampleUniform). forwardNtt and inverseNtt run NttTransform with the forward or inverse tables
 * of NttConstants. pointwiseMul multiplies coefficient by coefficient and add sums them. packPoly
 * and unpackPoly convert to and from 1792 bytes at 14 bits per coefficient.
 */
package unnamed;

class NewHopePolyOps
{
    static void add(short[] x, short[] y, short[] z)
    {
        // Each index is read before it is written, so z may be the same array as x or y; all three
        // need at least 1024 entries.
        for (int i = 0; i < 1024; i++)
        {
            z[i] = ModularReducer.barrettReduce((short)(x[i] + y[i]));
        }
    }

    /**
     * Each 7-byte group holds four 14-bit coefficients, low bits first, so 256 groups turn 1792
     * bytes into 1024 coefficients.
     */
    static void unpackPoly(short[] poly, byte[] r)
    {
        for (int i = 0; i < 256; ++i)
        {
            int b0 = r[0 + 7 * i] & 0xff;
            int b1 = r[1 + 7 * i] & 0xff;
            int b2 = r[2 + 7 * i] & 0xff;
            int b3 = r[3 + 7 * i] & 0xff;
            int b4 = r[4 + 7 * i] & 0xff;
            int b5 = r[5 + 7 * i] & 0xff;
            int b6 = r[6 + 7 * i] & 0xff;

            // The first value takes all of b0 plus the low 6 bits of b1; the next starts with b1's
            // top 2 bits, so values cross byte boundaries in 14-bit steps.
            poly[4 * i + 0] = (short)(b0 | ((b1 & 0x3f) << 8));
            poly[4 * i + 1] = (short)((b1 >>> 6) | (b2 << 2) | ((b3 & 0xf) << 10));
            poly[4 * i + 2] = (short)((b3 >>> 4) | (b4 << 4) | ((b5 & 0x3) << 12));
            poly[4 * i + 3] = (short)((b5 >>> 2) | (b6 << 6));
        }
    }


    static void forwardNtt(short[] poly)
    {
        // Forward scales, then transforms, with no bit reversal; the inverse bit-reverses,
        // transforms, then scales.
        NttTransform.multiplyCoefficients(poly, NttConstants.forwardScaling);
        NttTransform.transform(poly, NttConstants.forwardTwiddles);
    }

    static void sampleFromSeed(short[] output, byte[] seed,byte nonce)
    {
        int i, j;

        // The nonce byte fills position 0 of an 8-byte cipher nonce; the other seven stay zero.
        byte[] nonceArr = new byte[8];
        nonceArr[0] = nonce;

        byte[] sample = new byte[4096];

        StreamCipherUtils.applyStreamCipher(seed,nonceArr,sample,0,sample.length);


        for (i = 0; i < 1024; ++i)
        {
            int a = org.bouncycastle.util.Pack.bigEndianToInt(sample,4*i);
            int t = 0, d = 0;

            // Masking with 0x1010101 keeps one bit per byte, so summing shifts 0 to 7 leaves in
            // each byte of d the count of set bits in the matching byte of a, from 0 to 8.
            for (j = 0; j < 8; ++j)
            {
                t = a >> j;
                int m = t & 0x1010101;
                d += m;
            }

            // Computes count(byte 3) + count(byte 0) - count(byte 2) - count(byte 1) + 12289. For
            // example, counts 3, 2, 5 and 4 give 3 + 2 - 5 - 4 + 12289 = 12285.
            output[i] = (short)((((d >>> 24) + (d >>> 0)) & 0xFF) + 12289 - (((d >>> 16) + (d >>> 8)) & 0xFF));
        }
    }

    static void pointwiseMul(short[] a, short[] b, short[] r)
    {
        for (int i = 0; i < 1024; i++)
        {
            // Both operands are widened with & 0xffff so they enter as unsigned 16-bit values. b
            // is reduced together with 3186 before being multiplied by a.
            r[i] = ModularReducer.montgomeryReduce((a[i] & 0xffff) * (0xffff & ModularReducer.montgomeryReduce((b[i] & 0xffff) * 3186)));
        }
    }

    static void packPoly(byte[] r, short[] b)
    {
        for (int i = 0; i < 256; ++i)
        {
            // Normalizing into [0, q-1] first makes every value fit in 14 bits, matching the
            // layout unpackPoly reads back.
            short t0 = normalize(b[4 * i + 0]);
            short t1 = normalize(b[4 * i + 1]);
            short t2 = normalize(b[4 * i + 2]);
            short t3 = normalize(b[4 * i + 3]);

            r[0 + 7 * i] = (byte)t0;
            r[1 + 7 * i] = (byte)((t0 >> 8) | (t1 << 6));
            r[2 + 7 * i] = (byte)((t1 >> 2));
            r[3 + 7 * i] = (byte)((t1 >> 10) | (t2 << 4));
            r[4 + 7 * i] = (byte)((t2 >> 4));
            r[5 + 7 * i] = (byte)((t2 >> 12) | (t3 << 2));
            r[6 + 7 * i] = (byte)((t3 >> 6));
        }
    }


    static void inverseNtt(short[] poly)
    {
        NttTransform.bitReverse(poly);
        NttTransform.transform(poly, NttConstants.inverseTwiddles);
        NttTransform.multiplyCoefficients(poly, NttConstants.inverseScaling);
    }

    static void sampleUniform(short[] output, byte[] seed)
    {
        int val;
        XofDigest digest = new XofDigest(128);
        byte[] sample = new byte[256];

        digest.update(seed, 0, seed.length);


        int pos = 0, ctr = 0;
        int nbytes = 256;

        while (true)
        {
            // Each pass fills sample with 256 digest bytes, read as 128 little-endian 16-bit
            // candidates.
            digest.doOutput(sample, 0, nbytes);
            while (nbytes > 0)
            {
                val = (sample[pos + 0] & 0xff) | ((sample[pos + 1] & 0xff) << 8);
                // accept only values below 5 * 12289
                if (val < 61445)
                {
                    output[ctr++] = (short)val;
                    // This is the only exit; until 1024 values are accepted the outer loop keeps
                    // refilling the buffer.
                    if (ctr == 1024)
                    {
                        return;
                    }
                }
                pos += 2;
                nbytes -= 2;


            }


            pos = 0;
            nbytes = 256;


        }
    }

    private static short normalize(short x)
    {
        int t;
        x = ModularReducer.barrettReduce(x);

        // Make sure x is in [0..q-1]
        t = x - 12289;

        // if x < q then x' = x else x' = x - q
        int sign = t >> 31;

        // Example: x = 12300 gives t = 11 and sign = 0, so 11 is returned; x = 5 gives sign = -1,
        // so x is kept.
        return (short)((sign & x) ^ ((~sign) & t));
    }
}
