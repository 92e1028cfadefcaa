/*
 * Maps a file extension to a file group, and a group to an icon resource. getResourceTypeName
 * returns the whole comma-separated list that contains the extension, and that same string is the
 * key FileIconMap looks up. The two are therefore used in sequence, and anything unmatched falls
 * back to OTHERTYPE.
 */
package com.renraren.investmentmanager.utils;

import android.text.TextUtils;

import com.renraren.investmentmanager.R;

import java.util.HashMap;

public class FileTypeUtils {
    private static String docTypes = "doc,docx,rtf,DOC,DOCX,RTF";
    private static String excelTypes = "xls,xlsx,excel,XLS,XLSX,EXCEL";
    private static String pptTypes = "ppt,pptx,pps,ppsx,ppsm,PPT,PPTX,PPS,PPSX,PPSM";
    private static String txtTypes = "txt,TXT";
    private static String pdfTypes = "pdf,PDF";
    private static String pictureTypes = "png,jpg,jpeg,gif,bmp,png,webp,PNG,JPG,JPEG,GIF,BMP,PNG,WEBP";
    private static String videoTypes = "wmv, avi, dat, asf, rm, rmvb, mpg, mpeg,mkv,dvix,dv,flv,mov,mp4,qt,smil,swf,wmv,3gp,WMV, AVI, DAT, ASF, RM, RMVB, MPG, MPEG,MKV,DVIX,DV,FLV,MOV,MP4,QT,SMIL,SWF,WMV,3GP";
    private static String audioTypes = "mp3,wav,aac,wma,mid,flac,MP3,WAV,AAC,WMA,MID,FLAC";
    private static String archiveTypes = "zip,rar,7z,ZIP,RAR,7Z";
    private static String torrentTypes = "bt,torrent,BT,TORRENT";

    private FileTypeUtils() {
    }

    /**
     * typeName must be non-null. Matching is a substring search in each list, in the order below,
     * so the first list containing the text wins; for example "mp4" returns the videoTypes string
     * and "PDF" returns the pdfTypes string.
     */
    public static String getResourceTypeName(String typeName) {

        // Needed because every string contains the empty string, so "" would otherwise match the
        // first list checked.
        if (typeName.isEmpty())
            return "OTHERTYPE";

        if (videoTypes.contains(typeName))
            return videoTypes;

        if (docTypes.contains(typeName))
            return docTypes;

        if (excelTypes.contains(typeName))
            return excelTypes;

        if (pptTypes.contains(typeName))
            return pptTypes;

        if (txtTypes.contains(typeName))
            return txtTypes;

        if (videoTypes.contains(typeName))
            return videoTypes;

        if (pictureTypes.contains(typeName))
            return pictureTypes;

        if (pdfTypes.contains(typeName))
            return pdfTypes;

        if (audioTypes.contains(typeName))
            return audioTypes;

        if (archiveTypes.contains(typeName))
            return archiveTypes;

        return "OTHERTYPE";
    }

    public static class FileIconMap {
        private static HashMap<String, Integer> icons = new HashMap<>();

        static {
            icons.put(docTypes, R.mipmap.share_word_image);
            icons.put(excelTypes, R.mipmap.share_xls_image);
            icons.put(pptTypes, R.mipmap.share_ppt_image);
            icons.put(txtTypes, R.mipmap.share_txt_image);
            icons.put(videoTypes, R.mipmap.share_video_image);
            icons.put(pictureTypes, R.mipmap.share_picture_image);
            icons.put(pdfTypes, R.mipmap.share_pdf_image);
            icons.put("VSDTYPE", R.mipmap.share_vsd_image);
            icons.put(audioTypes, R.mipmap.share_musice_image);
            icons.put(archiveTypes, R.mipmap.share_zip_image);
            icons.put(torrentTypes, R.mipmap.share_bt_image);
            icons.put("OTHERTYPE", R.mipmap.share_other_image);
        }

        /**
         * Expects a group string from getResourceTypeName, not a bare extension: "pdf" is not a
         * key and yields the OTHERTYPE icon, while pdfTypes yields the PDF icon. Null or empty
         * input also gets OTHERTYPE.
         */
        public static int getResourceByFileType(String filetypeName) {
            if (TextUtils.isEmpty(filetypeName))
                return icons.get("OTHERTYPE");
            if (icons.containsKey(filetypeName))
                return icons.get(filetypeName);
            else
                return icons.get("OTHERTYPE");
        }
    }
}
