/*
 * Opens share interfaces for links, QR codes and files. The ShareDialog-based methods pass the
 * app's ShareDialog a ShareParams payload, two flags for download permission and image mode, and
 * the ShareChannel entries to offer. The other methods drive the UMeng share SDK directly.
 * shareActivityDialog and showShareDialog open a bottom share board whose WeChat entries send a
 * web card and whose custom buttons copy or open the URL, while validProjectByWeChat sends the
 * card straight to WeChat. UMeng errors appear as a toast; start, result and cancel events are
 * ignored.
 */
package com.renraren.investmentmanager.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.enums.ShareChannel;
import com.renraren.investmentmanager.params.FileShareParams;
import com.renraren.investmentmanager.params.ShareLinkParams;
import com.renraren.investmentmanager.params.ShareParams;
import com.renraren.investmentmanager.ui.dialog.ShareDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareUtils {

    /**
     * For a file, the icon is chosen from the file name's extension through FileTypeUtils. Folders
     * always get the share-folder image, and fileName is not read for them.
     */
    public static int getFileIcon(boolean isFile, String fileName) {
        if (isFile) {
            return FileTypeUtils.FileIconMap.getResourceByFileType(FileTypeUtils.getResourceTypeName(FileUtils.getFileExtension(fileName)));
        } else {
            return R.mipmap.share_folder_image;
        }
    }

    /**
     * Shares a QR bitmap with image mode on, offering only WeChat, WeChat Moments and More, with
     * no copy-link entry.
     */
    public static void shareCodingDialog(Context context, Bitmap qrCode) {
        shareDialog(context, new ShareLinkParams(qrCode), false, true, ShareChannel.WECHAT, ShareChannel.WECHAT_CIRCLE, ShareChannel.MORE);
    }

    /**
     * Shares url as a link card with the launcher icon and blank text fields, offering copy-link,
     * WeChat, WeChat Moments and More.
     */
    public static void shareCodeDialog(Context context, String title, String url) {
        shareDialog(context, new ShareLinkParams(R.mipmap.ic_launcher, "",
                "", url), false, false, ShareChannel.COPY_LINK, ShareChannel.WECHAT, ShareChannel.WECHAT_CIRCLE, ShareChannel.MORE);
    }

    /**
     * Shares url as a link card titled with the given title, using the platform tagline string as
     * its description.
     */
    public static void shareLinkDialog(Context context, String title, String url) {
        shareDialog(context, new ShareLinkParams(R.mipmap.ic_launcher, title,
                ResourceUtils.getStringById(R.string.renraren_smart_cloud_intelligent_project_full_life_cycle_management_platform), url)
                , false, false, ShareChannel.COPY_LINK, ShareChannel.WECHAT, ShareChannel.WECHAT_CIRCLE, ShareChannel.MORE);
    }

    /**
     * Uses the default channel set, which is the only one here that includes WEB, with download
     * permission and image mode both off.
     */
    public static void shareDialog(Context context, ShareParams shareParams) {
        new ShareDialog(context, shareParams, false, false, ShareChannel.COPY_LINK, ShareChannel.WECHAT, ShareChannel.WECHAT_CIRCLE, ShareChannel.WEB, ShareChannel.MORE).show();
    }

    /**
     * Every ShareDialog-based entry except the two-argument overload ends here, and the varargs
     * order decides which channels are offered.
     */
    public static void shareDialog(Context context, ShareParams shareParams, boolean isDownloadPermission, boolean isImage,
                                   ShareChannel... shareChannels) {
        new ShareDialog(context, shareParams, isDownloadPermission, isImage, shareChannels).show();
    }

    /**
     * Shows a bottom share board with the WeChat and WeChat Moments platforms plus two custom
     * buttons. Choosing WeChat sends a web card with the launcher icon; the custom buttons copy
     * url or open it in a browser.
     */
    public static void shareActivityDialog(Activity activity, final String title, final String desc, final String url) {
        ShareBoardConfig mShareBoardConfig = new ShareBoardConfig();
        // The board is styled with a light grey background, white rounded-square items, and no
        // title or indicator.
        mShareBoardConfig.setShareboardBackgroundColor(Color.parseColor("#f5f7fa"))
                .setTitleVisibility(false)
                .setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM)
                .setMenuItemBackgroundColor(Color.WHITE)
                .setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_ROUNDED_SQUARE)
                .setIndicatorVisibility(false)
                .setCancelButtonBackground(Color.parseColor("#f5f7fa"));
        // The custom buttons are labelled from string resources, and the click handler identifies
        // the copy button by comparing its shown text with the same resource. Changing one label
        // without the other would send copy taps to the browser branch.
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton(ResourceUtils.getStringById(R.string.open_in_browser), "web", "img_share_web", "img_share_web")
                .addButton(ResourceUtils.getStringById(R.string.copy_link), "link", "img_share_link", "img_share_link")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, final SHARE_MEDIA share_media) {
                        // A non-null media means a real platform was chosen. Taps on the custom
                        // buttons arrive with null media.
                        if (share_media != null) {
                            UMWeb web = new UMWeb(url);
                            web.setTitle(title);//标题
                            // The thumbnail is the launcher icon encoded as PNG.
                            UMImage thumb = new UMImage(activity, R.mipmap.ic_launcher);
                            thumb.compressFormat = Bitmap.CompressFormat.PNG;
                            web.setThumb(thumb);  //缩略图
                            web.setDescription(desc);//描述

                            new ShareAction(activity).setPlatform(share_media)
                                    .withMedia(web)
                                    .setCallback(new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {
                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                            // Only errors reach the user, and start, result and
                                            // cancel are no-ops.
                                            ToastAndDialogUtils.toast(throwable.getMessage());
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {
                                        }
                                    }).share();
                        } else if (TextUtils.equals(snsPlatform.mShowWord, ResourceUtils.getStringById(R.string.copy_link))) {
                            // The copy button puts url on the clipboard and confirms it with a
                            // toast.
                            ClipboardUtils.copyText(url);
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.replicated));
                        } else {
                            // Any other custom button, here only the open-in-browser one, hands
                            // url to whatever app handles ACTION_VIEW.
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            activity.startActivity(intent);
                        }
                    }
                })
                .open(mShareBoardConfig);
    }

    /**
     * Skips the board and sends the same kind of web card, with launcher icon, title and
     * description, directly to WeChat.
     */
    public static void validProjectByWeChat(Activity activity, final String title, final String desc, final String url) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        UMImage thumb = new UMImage(activity, R.mipmap.ic_launcher);
        thumb.compressFormat = Bitmap.CompressFormat.PNG;
        web.setThumb(thumb);  //缩略图
        web.setDescription(desc);//描述

        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastAndDialogUtils.toast(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
    }

    /**
     * 分享文件
     *
     * @param context
     * @param shareName   分享人名称
     * @param fileName    分享文件名
     * @param url
     * @param docPath
     * @param downLoadUrl
     * @param docId
     * @param fileSize
     * @param rfsId
     */
    public static void showFileShareDialog(Context context, String shareName, String fileName, String url, String docPath, String downLoadUrl, String docId, long fileSize, String rfsId) {
        // Fills the share_a_file_to_you string with the sharer's name and the file name to build
        // the card title.
        String name = ResourceUtils.getStringById(R.string.share_a_file_to_you, shareName, fileName);
        // Builds a FileShareParams from the file's icon, the title, the tagline and every download
        // detail. Download permission is on, and SEND_SESSION is listed first among the channels.
        shareDialog(context, new FileShareParams(getFileIcon(true, fileName), name, ResourceUtils.getStringById(R.string.renraren_smart_cloud_intelligent_project_full_life_cycle_management_platform),
                        url, downLoadUrl, docId, fileSize, fileName, rfsId, docPath), true, false
                , ShareChannel.SEND_SESSION, ShareChannel.COPY_LINK, ShareChannel.WECHAT, ShareChannel.WECHAT_CIRCLE, ShareChannel.WEB, ShareChannel.MORE);
    }

    /**
     * Works like shareActivityDialog, but the thumbnail follows isFile and fileName, and the only
     * custom button is a browser-open one with a hard-coded label.
     */
    public static void showShareDialog(Activity context, final String title, final String desc
            , final String url, boolean isFile, String fileName) {
        ShareBoardConfig mShareBoardConfig = new ShareBoardConfig();
        mShareBoardConfig.setShareboardBackgroundColor(Color.parseColor("#f5f7fa"))
                .setTitleVisibility(false)
                .setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM)
                .setMenuItemBackgroundColor(Color.WHITE)
                .setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_ROUNDED_SQUARE)
                .setIndicatorVisibility(false)
                .setCancelButtonBackground(Color.parseColor("#f5f7fa"));
        // The single custom button means every null-media tap below is treated as open-in-browser.
        new ShareAction(context).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("浏览器打开", "web", "img_share_web", "img_share_web")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, final SHARE_MEDIA share_media) {
                        if (share_media != null) {
                            UMWeb web = new UMWeb(url);
                            web.setTitle(title);//标题
                            // The thumbnail comes from getFileIcon, so files show their type icon
                            // and folders show the folder image.
                            UMImage thumb = new UMImage(context, getFileIcon(isFile, fileName));
                            thumb.compressFormat = Bitmap.CompressFormat.PNG;
                            web.setThumb(thumb);  //缩略图
                            web.setDescription(desc);//描述

                            new ShareAction(context).setPlatform(share_media)
                                    .withMedia(web)
                                    .setCallback(new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {
                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                            // The error message is shown as a toast, and the other
                                            // callbacks do nothing.
                                            ToastAndDialogUtils.toast(throwable.getMessage());
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {
                                        }
                                    }).share();
                        } else {
                            // url is parsed as given, and the system picks the app for
                            // ACTION_VIEW.
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            context.startActivity(intent);
                        }
                    }
                })
                .open(mShareBoardConfig);
    }

}
