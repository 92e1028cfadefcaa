/*
 * Carries a single upload file suffix as the request payload. The class is marked @Deprecated.
 */
package com.renraren.investmentmanager.params;

@Deprecated
public class FileSuffixIsSupportParams extends BaseParams<FileSuffixIsSupportParams.Data> {


    public class Data {

        public String uploadFileSuffix;

        public Data(String uploadFileSuffix) {
            this.uploadFileSuffix = uploadFileSuffix;
        }
    }

    public FileSuffixIsSupportParams(String uploadFileSuffix) {
        this.data = new FileSuffixIsSupportParams.Data(uploadFileSuffix);
    }
}
