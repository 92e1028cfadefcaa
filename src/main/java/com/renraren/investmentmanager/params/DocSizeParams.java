/*
 * Wraps a document size in a nested Data object.
 */
package com.renraren.investmentmanager.params;

public class DocSizeParams extends BaseParams<DocSizeParams.Data> {
    public DocSizeParams(Long docSize) {
        super();
        // The Long argument is unboxed into a long field, so passing null throws
        // NullPointerException.
        data = new DocSizeParams.Data(docSize);
    }

    public class Data{
        public long docSize;

        public Data(long docSize) {
            this.docSize = docSize;
        }
    }
}
