/*
 * Backs the link-sharing screen. setLinkId stores a GenerateLinkBean, and generateLinkCommand
 * sends that bean's fields to the server to produce an external link. The returned link string is
 * delivered to the view through linkResultEvent. The copy and share commands do no work here; they
 * only fire events that the view observes. setLinkId must be called before the generate command
 * runs, because the command reads linkBean's fields directly.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.FileUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.GenerateLinkBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GenerateLinkParams;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FileLinkViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> linkText = new ObservableField<>();
    public ObservableField<String> linkTitle = new ObservableField<>();
    public ObservableInt linkStatus = new ObservableInt();
    public SingleLiveEvent<Void> copyLinkEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> linkResultEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> shareLinkEvent = new SingleLiveEvent<>();
    private int linkDocId;
    private GenerateLinkBean linkBean;
    /**
     * Only signals the view; the actual copying of the link happens wherever copyLinkEvent is
     * observed.
     */
    public BindingCommand copyLinkCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            copyLinkEvent.call();
        }
    });
    public BindingCommand shareLinkCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            shareLinkEvent.call();
        }
    });


    public BindingCommand generateLinkCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Built from six fields of the stored bean in a fixed order, so linkBean must already
            // be set through setLinkId.
            GenerateLinkParams params = new GenerateLinkParams(linkBean.docSource, linkBean.projectId, linkBean.creatorId,
                    linkBean.resetExternalLink, linkBean.docSourceIdSet, linkBean.externalLinkDocInfos);
            // The loading dialog opens on subscribe; on success it closes, the reset toast is
            // shown, and the returned string is emitted to the view.
            addSubscribe(model.generateExternalLink(params)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                        @Override
                        public void onResult(BaseResponse<String> httpResponse) {
                            dismissLoadingDialog();
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.reset_external_link));
                            linkResultEvent.setValue(httpResponse.data);
                        }
                    }));
        }
    });

    public FileLinkViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.link_sharing));
        setBackIconVisible(View.VISIBLE);
    }

    /**
     * For files, the extension of docType selects the icon; for example, "report.pdf" gives "pdf",
     * which maps to a resource type name and then to its icon. Folders always get the folder icon.
     */
    public int getFileIcon(boolean isFile, String docType) {
        if (isFile) {
            return FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(FileUtils.getFileExtension(docType)));
        } else {
            return R.mipmap.img_foldertype;
        }
    }


    /**
     * Stores the bean as given; generateLinkCommand reads its fields when it runs.
     */
    public void setLinkId(GenerateLinkBean link) {
        linkBean = link;
    }
}
