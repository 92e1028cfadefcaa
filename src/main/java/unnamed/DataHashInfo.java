/*
 * Pairs a ContentData with an ExtDataHashValue and converts the pair to and from an ASN.1
 * structure of two elements, with the data first. getInstance reads the elements by position and
 * toASN1Primitive writes them in the same order, so the two methods must stay in step. Builder
 * only gathers the two values before calling the constructor.
 */
package unnamed;

import org.bouncycastle.asn1.c0;
import org.bouncycastle.asn1.f0;
import org.bouncycastle.asn1.i;
import org.bouncycastle.asn1.j2;
import org.bouncycastle.asn1.w;

public class DataHashInfo
        extends w {
    /**
     * 数据
     */
    private final ContentData data;

    /**
     * 扩展信息
     */
    private final ExtDataHashValue extDataHash;


    /**
     * 数据哈希信息
     *
     * @param data 数据
     * @param extDataHash 扩展信息
     */
    public DataHashInfo(ContentData data, ExtDataHashValue extDataHash) {
        this.data = data;
        this.extDataHash = extDataHash;
    }

    /**
     * 构建对象
     * @return Builder对象
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * 获取对象
     *
     * @param o 编码数据
     * @return DataHashInfo 对象
     */
    public static DataHashInfo getInstance(Object o) {
        // An existing instance is returned as it is. Anything else goes through f0.getInstance and
        // must offer at least two elements: element 0 is parsed as ContentData and element 1 as
        // ExtDataHashValue.
        if (o instanceof DataHashInfo) {
            return (DataHashInfo) o;
        }
        f0 seq = f0.getInstance(o);
        return new DataHashInfo(ContentData.getInstance(seq.getObjectAt(0)), ExtDataHashValue.getInstance(seq.getObjectAt(1)));
    }

    /**
     * 获取数据
     *
     * @return ContentData
     */
    public ContentData getData() {
        return data;
    }

    /**
     * 获取扩展信息
     *
     * @return ExtDataHashValue
     */
    public ExtDataHashValue getExtDataHash() {
        return extDataHash;
    }

    /**
     * 转换编码数据
     *
     * @return c0
     */
    @Override
    public c0 toASN1Primitive() {
        // Adds data before extDataHash, the order getInstance expects when reading the structure
        // back.
        i vector = new i();
        vector.add(data);
        vector.add(extDataHash);
        return new j2(vector);
    }

    /**
     * DataHashInfo Builder类
     */
    public static class Builder {
        private ContentData data;
        private ExtDataHashValue extDataHash;

        public Builder setData(ContentData data) {
            this.data = data;
            return this;
        }

        public Builder setExtDataHash(ExtDataHashValue extDataHash) {
            this.extDataHash = extDataHash;
            return this;
        }

        /**
         * Any value that was never set reaches the constructor as null.
         */
        public DataHashInfo build() {
            return new DataHashInfo(data, extDataHash);
        }

    }

}
