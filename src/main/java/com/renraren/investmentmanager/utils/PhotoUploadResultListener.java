/*
 * Finishes an avatar upload. After COS stores the photo, it registers the photo with the backend
 * through ossFileinsert under the key from the path response, and reports COS failures to the
 * photo listener.
 */
package com.renraren.investmentmanager.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.UploadPathBean;
import com.renraren.investmentmanager.enums.FileType;
import com.renraren.investmentmanager.params.InsertOssFileParams;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

class PhotoUploadResultListener implements CosXmlResultListener {
    final UploadPhotoCallback uploadCallback;
    /**
     * Kept as a raw BaseResponse, so its data is cast to UploadPathBean when read.
     */
    final BaseResponse response;

    PhotoUploadResultListener(UploadPhotoCallback uploadPhotoCallback, BaseResponse uploadPathGetUrlBean) {
        this.uploadCallback = uploadPhotoCallback;
        this.response = uploadPathGetUrlBean;
    }

    @Override
    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
        // Project and parent are 0 with no docId, and the new-file description is used. An empty
        // file name falls back to the fixed avatar text. No scheduler is composed onto this
        // request, and its result goes to UserPhotoInsertCallback.
        uploadCallback.service.createApi().ossFileinsert(uploadCallback.userId, uploadCallback.orgId,
                        new InsertOssFileParams(0,
                                0,
                                null,
                                TextUtils.isEmpty(uploadCallback.file.getName()) ? "头像" : uploadCallback.file.getName(),
                                uploadCallback.file.length(),
                                uploadCallback.userId,
                                uploadCallback.userId,
                                "上传新文件",
                                ((UploadPathBean) response.data).path,
                                0,
                                true,
                                FileType.common.id))
                .subscribeWith(new UserPhotoInsertCallback(this));
    }

    @Override
    public void onFail(CosXmlRequest cosXmlRequest, @Nullable CosXmlClientException e, @Nullable CosXmlServiceException e1) {
        // The client exception is reported when present, otherwise the service exception.
        if (null == e) {
            e1.printStackTrace();
            uploadCallback.listener.uploadError(e1);
        } else {
            e.printStackTrace();
            uploadCallback.listener.uploadError(e);
        }
    }
}
