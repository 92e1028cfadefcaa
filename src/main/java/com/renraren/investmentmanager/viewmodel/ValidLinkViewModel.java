/*
 * Backs an invite screen that switches between a link mode and a code mode for one project.
 * setLink builds the shown texts from the repository's user name, its default organization name
 * and the given project name and link. Each command reports a click point and then fires a
 * single-shot event, so the observing view does the actual copying and sharing. The two click
 * overrides flip the toolbar icons and the *2 fields together, and modeEvent tells the view which
 * mode is now active.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ValidLinkViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Full invitation text built by setLink. copyLinkCommand sends this value, so it is null until
     * setLink has run.
     */
    public ObservableField<String> linkText = new ObservableField<>();

    public ObservableField<String> inviteTitle = new ObservableField<>();

    public ObservableField<String> projectNameText = new ObservableField<>();

    /**
     * Carries either "code" (from onSwitchClick) or "link" (from onMoreClick).
     */
    public SingleLiveEvent<String> modeEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> copyLinkEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> copyCodeEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> shareLinkEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> shareTextEvent = new SingleLiveEvent<>();

    //区分是否显示
    public ObservableInt linkIconVisible2 = new ObservableInt(View.VISIBLE);
    /**
     * These starting values match what onMoreClick sets for link mode: the link item shown and the
     * code item hidden.
     */
    public ObservableInt codeIconVisible2 = new ObservableInt(View.GONE);


    /**
     * Written only by setLink and read by shareTextCommand. If sharing happens before setLink,
     * String.format prints "null" in the brackets.
     */
    private String currentProjectName;

    /**
     * The screen opens in link mode, so the toolbar code icon starts visible to let the user
     * switch to code mode.
     */
    public ValidLinkViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(getString(R.string.project_link));
        setBackIconVisible(View.VISIBLE);
        setCodeIconVisible(View.VISIBLE);
    }

    @Override
    protected void onSwitchClick() {
        // Enters code mode. The *2 fields are always set opposite to the toolbar icons, so each
        // mode shows exactly one of each pair.
        super.onSwitchClick();
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuchengyuanyaoqing_xiangmuerweima_lianjieyaoqing);

        setLinkIconVisible(View.VISIBLE);
        setCodeIconVisible(View.GONE);
        linkIconVisible2.set(View.GONE);
        codeIconVisible2.set(View.VISIBLE);

        modeEvent.setValue("code");
    }

    @Override
    protected void onMoreClick() {
        // Enters link mode, the mirror of onSwitchClick. Both report the same click point.
        super.onMoreClick();
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmuchengyuanyaoqing_xiangmuerweima_lianjieyaoqing);
        setLinkIconVisible(View.GONE);
        setCodeIconVisible(View.VISIBLE);
        linkIconVisible2.set(View.VISIBLE);
        codeIconVisible2.set(View.GONE);
        modeEvent.setValue("link");
    }

    /**
     * The copy commands share one click point. The link copy passes the built text, while the code
     * copy passes nothing and leaves the content to the observer.
     */
    public BindingCommand copyLinkCommand = new BindingCommand<>(()->{
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmulianjie_erweima_fuzhi);
        copyLinkEvent.setValue(linkText.get());
    });

    public BindingCommand copyCodeCommand = new BindingCommand<>(()->{
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmulianjie_erweima_fuzhi);
        copyCodeEvent.call();
    });


    public BindingCommand shareLinkCommand = new BindingCommand<>(()->{
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmulianjie_erweima_fenxiang);
        shareLinkEvent.call();
    });

    public BindingCommand shareTextCommand = new BindingCommand<>(()-> {
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_xiangmulianjie_erweima_fenxiang);
        // For user name "A", invite phrase "X" and project "P", the shared text is "AX【P】", with
        // the project in full-width brackets.
        String text = String.format("%s%s【%s】", model.getUserName(), ResourceUtils.getStringById(R.string.invite_you_to_join_the_project), currentProjectName);
        shareTextEvent.setValue(text);
    });

    /**
     * Also stores projectName for later sharing. The link text comes from the
     * project_invitation_link format resource, with arguments in this order: user name, default
     * org name, project name, link. createName is not used in this method.
     */
    public void setLink(String link, String projectName, String createName){
        currentProjectName = projectName;
        inviteTitle.set(model.getUserName() + ResourceUtils.getStringById(R.string.invite_you_to_join_the_project));
        projectNameText.set(projectName);
        String finalLink =  ResourceUtils.getStringById(R.string.project_invitation_link, model.getUserName(), model.loadDefaultOrgInfo().getOrgName(), projectName, link);
        linkText.set(finalLink);
    }


}
