package com.renraren.investmentmanager.utils;

import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.enums.FileType;

import unnamed.InvestmentManagerApiService;

public final class FileUploadCallback implements ActionCallback<FileType> {
   @Override
  public final void call(FileType fileType)  {
    handler.doUpload(request, fileUpload, fileType);
  }

  @Override
  public void call(FileType value, Throwable throwable) {
   CallbackUtil.invokeCallback(this,value,throwable);
  }

  public final FileTransferService handler;

  public final InvestmentManagerApiService request;

  public final FileUpLoad fileUpload;

  public FileUploadCallback(FileTransferService handler, InvestmentManagerApiService request,
      FileUpLoad fileUpload
 ) {
    this.handler = handler;


    this.request = request;

    this.fileUpload = fileUpload;
  }
}
