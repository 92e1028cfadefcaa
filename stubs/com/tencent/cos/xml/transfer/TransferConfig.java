// Stand-in for Tencent COS (com.tencent.cos.xml): transfer settings.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    /** Files of at least this many bytes go up in parts of this size; smaller ones in one piece. */
    final long divisionForUpload;

    private TransferConfig(Builder builder) {
        this.divisionForUpload = builder.divisionForUpload;
    }

    public static class Builder {
        private long divisionForUpload = 2 * 1024 * 1024;

        public Builder setDivisionForUpload(long divisionForUpload) {
            this.divisionForUpload = divisionForUpload;
            return this;
        }

        public TransferConfig build() {
            return new TransferConfig(this);
        }
    }
}
