/*
 * Drives a one-field edit screen. setTitleText(code) picks the toolbar title, the input hint and
 * whether the field is required from a numeric field code, and the save button checks inputText
 * and publishes the accepted text on resultEvent. setTitleText has to be called before saving,
 * since titleCode, hintText and required are set only there. Required fields turn down empty or
 * blank input with the hint as a toast, while optional fields publish blank input at once as an
 * empty value. Non-blank input then gets a format check chosen by the code and is published
 * trimmed.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.FormValidator;
import com.renraren.investmentmanager.utils.ResourceUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 编辑单项文本的viewModel
 */
public class InputDescViewModel extends ToolbarViewModel<DataRepository> {

    //输入项类型
    private int titleCode;
    //输入框的提示文字
    private String hintText;
    //输入框的文字绑定
    public ObservableField<String> inputText = new ObservableField<>("");
    //提交的输入内容
    public SingleLiveEvent<String> resultEvent = new SingleLiveEvent<>();
    //是否为必填项
    private boolean required = false;
    //清空输入框
    public BindingCommand clearCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Resets to an empty string, the value the field starts with, so saving right after
            // clearing takes the empty-input branch of onConfirmClick.
            inputText.set("");
        }
    });

    public InputDescViewModel(@NonNull Application application, DataRepository model) {
        // Shows the save text on the right and a back icon; title and hint stay unset until
        // setTitleText(int) is called.
        super(application, model);
        setRightText(ResourceUtils.getStringById(R.string.save));
        setRightTextVisible(View.VISIBLE);
        setBackIconVisible(View.VISIBLE);
    }

    /**
     * 设置界面标题及输入提示
     *
     * @param code 输入项类型
     */
    public void setTitleText(int code) {
        // titleCode is stored even for a code with no case, which then leaves title, hint and
        // required as they were and gets no format check on save.
        titleCode = code;
        // Each case sets the title and hint. required is only ever set to true, never back to
        // false, so a call with a required code followed by one with an optional code still leaves
        // the field required.
        switch (code) {
            // Required; on save a non-blank value must also pass isMobile.
            case 6904:
                //联系电话
                super.setTitleText(ResourceUtils.getStringById(R.string.contact_phone_number));
                hintText = ResourceUtils.getStringById(R.string.please_enter_phone_number);
                required = true;
                break;
            case 210:
                //项目名称
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_project_name));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_project_name);
                required = true;
                break;
            // Required; on save the text must also match the project-code pattern.
            case 211:
                //项目简称
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_project_abbreviation));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_project_abbreviation);
                break;
            case 212:
                //项目编码
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_project_code));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_project_code);
                required = true;
                break;
            case 213:
                //项目描述
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_project_description));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_project_description);
                break;
            case 214:
                //机构名称
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_institution_name));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_name_of_the_institution_);
                required = true;
                break;
            case 215:
                //机构名称缩写
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_institution_abbreviation));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_abbreviation_of_the_institution_);
                required = true;
                break;
            case 216:
                //机构联系人
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_institution_s_contact_person));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_contact_person_of_the_institution);
                required = true;
                break;
            // Required; on save the text must also pass isMobile.
            case 217:
                //机构联系电话
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_institution_s_contact_phone_number));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_institution_s_contact_phone_number);
                required = true;
                break;
            // Optional, but a non-blank value must pass isEmail.
            case 218:
                //机构邮箱
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_institution_s_mailbox));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_institution_s_mailbox);
                break;
            // Optional, but a non-blank value must pass isFax.
            case 219:
                //机构传真（选填）
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_institution_s_fax));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_institution_s_fax);
                break;
            case 220:
                //机构邮编（选填）
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_the_institution_s_postcode));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_institution_s_postcode);
                break;
            case 221:
                //机构办公地址（选填）
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_institution_s_office_address));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_office_address_of_the_institution);
                break;
            case 222:
                //机构网址（选填）
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_institution_s_website));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_institution_s_website);
                break;
            case 223:
                //机构简介（选填）
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_institution_profile_));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_institution_profile);
                break;
            // Required; on save it also needs at least two characters after trimming.
            case 9001:
                //修改组名
                super.setTitleText(ResourceUtils.getStringById(R.string.modify_the_group_name));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_group_name);
                required = true;
                break;

            case 6700:
                //客户名称
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_client_name));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_client_name);
                required = true;
                break;
            case 6701:
                //客户简称
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_client_short_name));
                hintText = ResourceUtils.getStringById(R.string.please_enter_client_short_name);
                break;
            case 6702:
                //经营范围
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_business_scope));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_business_scope);
                break;
            case 6703:
                //机构的法定代表人
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_institution_s_legal_representative));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_institution_s_legal_representative);
                break;
            case 6900:
                //客户中文名
                super.setTitleText(ResourceUtils.getStringById(R.string.client_chinese_name));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_client_s_chinese_name);
                required = true;
                break;
            case 6704:
                //注册资本
                super.setTitleText(ResourceUtils.getStringById(R.string.registered_capital));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_registered_capital);
                break;
            // Same title and hint as 6904 but optional; a non-blank value still has to pass
            // isMobile.
            case 6705:
                //联系电话
                super.setTitleText(ResourceUtils.getStringById(R.string.contact_phone_number));
                hintText = ResourceUtils.getStringById(R.string.please_enter_phone_number);
                break;
            // Optional, but a non-blank value must pass isEmail.
            case 6706:
                //邮箱
                super.setTitleText(ResourceUtils.getStringById(R.string.mail_box));
                hintText = ResourceUtils.getStringById(R.string.please_input_your_email);
                break;
            // Optional, but a non-blank value must pass isUrl.
            case 6707:
                //公司网址
                super.setTitleText(ResourceUtils.getStringById(R.string.company_website));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_company_website);
                break;
            case 6708:
                //公司简介
                super.setTitleText(ResourceUtils.getStringById(R.string.company_profile));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_company_profile);
                break;
            case 6709:
                //详细地址
                super.setTitleText(ResourceUtils.getStringById(R.string.address));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_address);
                break;
            case 6710:
                //备注
                super.setTitleText(ResourceUtils.getStringById(R.string.remark));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_remarks);
                break;
            // Optional, but a non-blank value must pass isIdentityCode.
            case 6901:
                //身份证号
                super.setTitleText(ResourceUtils.getStringById(R.string.id_number));
                hintText = ResourceUtils.getStringById(R.string.please_enter_identification_card_number);
                break;
            case 6902:
                //客户英文名
                super.setTitleText(ResourceUtils.getStringById(R.string.client_english_name));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_client_s_english_name);
                break;
            // Optional, but a non-blank value must pass isFax.
            case 6712:
                //传真
                super.setTitleText(ResourceUtils.getStringById(R.string.fax));
                hintText = ResourceUtils.getStringById(R.string.please_enter_fax);
                break;
            case 6711:
                //邮编
                super.setTitleText(ResourceUtils.getStringById(R.string.post_code));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_postcode);
                break;
            // Same title and hint as 6710.
            case 6715:
                //备注
                super.setTitleText(ResourceUtils.getStringById(R.string.remark));
                hintText = ResourceUtils.getStringById(R.string.please_enter_the_remarks);
                break;
        }
    }

    /**
     * Checks run in three stages: the empty-input check for required or optional fields, then a
     * format check picked by titleCode, then the trimmed text is published. Any failed check shows
     * a toast and publishes nothing.
     */
    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        if (required) {
            //是必填项时不允许传入空格，传入空格后不提交保存
            if (TextUtils.isEmpty(inputText.get())) {
                toast(hintText);
                return;
            }
            // Whitespace-only input counts as empty: "   " trims to "" and is turned down with the
            // hint.
            if (TextUtils.isEmpty(inputText.get().trim()))
            {
                toast(hintText);
                return;
            }
        } else {
            //不是必填项时，判断输入的是否为空，允许传入空格，传入空格会删除的
            if (TextUtils.isEmpty(inputText.get())) {
                resultEvent.setValue(inputText.get());
                return;
            }
            // Whitespace-only optional input is published as "", so "  " becomes "" and skips the
            // format checks.
            if (TextUtils.isEmpty(inputText.get().trim()))
            {
                resultEvent.setValue(inputText.get().trim());
                return;
            }
        }
        // Reached only with non-blank input; a code with no case here goes straight to publishing.
        switch (titleCode) {
            // The three phone codes share one check; 6705 is optional, yet any non-blank value is
            // still checked.
            case 6705:
            case 6904:
            case 217:
                //需要验证的联系电话
                if (!FormValidator.getInstance().isMobile(inputText.get())) {
                    toast(ResourceUtils.getStringById(R.string.please_enter_the_phone_number_in_correct_format));
                    return;
                }
                break;
            // Both email codes use the same check, whether the field is required or not.
            case 218:
            case 6706:
                //邮箱
                if (!FormValidator.getInstance().isEmail(inputText.get())) {
                    toast(ResourceUtils.getStringById(R.string.please_enter_mailbox_in_correct_format));
                    return;
                }
                break;
            case 9001:
                //验证组名
                if (inputText.get().trim().length() < 2) {
                    toast(ResourceUtils.getStringById(R.string.the_group_name_is_at_least_two_words));
                    return;
                }
                break;
            // ID number, optional; only a non-blank value reaches this check.
            case 6901:    //身份证号
                if (!FormValidator.getInstance().isIdentityCode(inputText.get())) {
                    toast(ResourceUtils.getStringById(R.string.please_enter_the_id_card_number_in_correct_format));
                    return;
                }
                break;
            // Both fax codes are optional; only a non-blank value reaches this check.
            case 219:
            case 6712:
                //传真
                if (!FormValidator.getInstance().isFax(inputText.get())) {
                    toast(ResourceUtils.getStringById(R.string.please_enter_the_fax_number_in_correct_format));
                    return;
                }
                break;

            // Website, optional; only a non-blank value reaches this check.
            case 6707: //公司网址（选填）
                if (!FormValidator.getInstance().isUrl(inputText.get())) {
                    toast(ResourceUtils.getStringById(R.string.please_enter_the_website_address_in_correct_format));
                    return;
                }
                break;
            case 212:
                // The whole untrimmed text must be 1 to 50 characters from the class: "AB12"
                // passes, "AB 12" fails on the space, and 51 characters fail on length.
                if(!inputText.get().matches("^[0-9A-Za-z-_]{1,50}$")){
                    toast(ResourceUtils.getStringById(R.string.please_enter_the_project_coding_in_the_correct_format));
                    return;
                }
                break;
        }


        //这里去除了输入内容前后的空格，如果是组名，也会去除前后的空格
        resultEvent.setValue(inputText.get().trim());

    }


}
