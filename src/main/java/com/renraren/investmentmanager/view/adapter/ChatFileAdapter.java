/*
 * Binds chat file messages into rows. Each message's ext JSON is parsed into a ChatBean, and its
 * document name supplies both the icon, picked by file extension, and the displayed name.
 * Highlight span tags in the name are rewritten to font tags before Html.fromHtml renders it. A
 * second line joins the readable file size, the sender name and the message time with " · ".
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

public class ChatFileAdapter extends BaseQuickAdapter<ChatMessageBean, BaseViewHolder> {

    public ChatFileAdapter(int layoutResId, @Nullable List<ChatMessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatMessageBean item) {
        // ext must parse to a non-null ChatBean with a non-null docName, since both are used
        // without checks here and in formatHighLight.
        ChatBean chatBean = formatChatEXT(item.ext);
        String fileType = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(chatBean.docName);
        ImageView fileIcon = (ImageView) helper.getView(R.id.iv_file_icon);
        // A name with no extension skips the type lookup and shows the generic other-type icon.
        if (!TextUtils.isEmpty(fileType)) {
            int fileResource = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(fileType));
            ImageLoadUtils.loadPic(fileIcon, fileResource, R.mipmap.othertype);
        } else {
            ImageLoadUtils.loadPic(fileIcon, R.mipmap.othertype, R.mipmap.othertype);

        }

        helper.setText(R.id.tv_file_name, Html.fromHtml(formatHighLight(chatBean.docName)));
        // The message timestamp is treated as milliseconds, because it is passed straight to the
        // Date constructor.
        helper.setText(R.id.tv_file_attribute, new StringBuffer().append(FileUtils.byte2FitMemorySize(chatBean.docSize))
                .append(" · ").append(chatBean.fromName).append(" · ")
                .append(DateTimeUtil.getTimeFormatText(new Date(item.timestamp))).toString());

    }

    /**
     * 解析EXT字段的类型文件
     *
     * @param ext 收到的数据EXT
     * @return ChatBean对象
     */
    public ChatBean formatChatEXT(String ext) {
        // Gson maps the JSON fields of ext onto a new ChatBean.
        ChatBean chatBean = com.blankj.utilcode.util.GsonUtils.fromJson(ext, ChatBean.class);
        return chatBean;
    }

    /**
     * 将高亮的span标签转换为font标签
     */
    public String formatHighLight(String txt) {
        StringBuffer sb = new StringBuffer();
        // Only the exact opening "<span style ='color: " is matched, so "<span style ='color:
        // red'>ab</span>" becomes "<font color='red'>ab</font>". Spans with other spacing are left
        // unchanged.
        String lightTxt = txt.replaceAll("<span style ='color: ", "<font color='");
        String lightTxt1 = lightTxt.replaceAll("</span>", "</font>");
        sb.append(lightTxt1);

        return sb.toString();
    }
}
