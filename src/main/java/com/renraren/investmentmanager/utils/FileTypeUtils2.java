/*
 * Classifies a file extension by substring search in comma-separated extension lists, and maps the
 * result to an icon. getFileIsMusic, getFileIsSee, getFileIsSeeImage and getFileIsVideo answer
 * yes/no checks. getResourceTypeName and getTaskDynamicTypeName return one of the list strings
 * itself as a group name, or a fallback key. FileTypeIcons.TYPE_ICON_MAP uses those same strings
 * as keys, so the classifier's output can be passed straight to the icon lookups. Because
 * String.contains is a substring test, any fragment of a listed extension also matches.
 */
package com.renraren.investmentmanager.utils;

import android.text.TextUtils;

import com.renraren.investmentmanager.R;

import java.util.HashMap;

public class FileTypeUtils2 {

    public static final String ALL_FILE_TYPES = "doc,docm,dot,dotm,dotx,rtf,odt" +
            "docx,xls,xlsx,xlsm,pdf,ppt,pptx,pptm,pot,potx, potm,pps" +
            ".ppsm,ppsx,html,prg,rar,7z,asp,bas,bat.,bmp,c,cmd,cpp,css,h,java,js,log,md" +
            ".tar,tif,txt,xml,zip,jpg,png,jpeg,gif,svg,bmp,tiff,psd,wmf,emf,tga,eps,pcx,dxf";

    public static final String DOC_TYPES = "doc,docx,docm,dot,dotm,dotx,rtf,odt";
    public static final String XLS_TYPES = "xls,xlsx,xlsm";
    public static final String PPT_TYPES = "ppt,pptx,pptm,pot,potx,potm,pps,ppsm,ppsx";
    /**
     * The preview lists carry both lower- and upper-case spellings, so "DOC" and "doc" match but a
     * mixed-case "Doc" does not.
     */
    private static final String SEE_DOC_TYPES = "doc,docx,rtf,DOC,DOCX,RTF";
    private static final String SEE_XLS_TYPES = "xls,xlsx,excel,XLS,XLSX,EXCEL";
    private static final String SEE_PPT_TYPES = "ppt,pptx,pps,ppsx,ppsm,PPT,PPTX,PPS,PPSX,PPSM";
    private static final String TXT_TYPES = "txt,TXT";
    private static final String PDF_TYPES = "pdf,PDF";
    public static final String IMAGE_TYPES = "png,jpg,jpeg,gif,bmp,png,webp,PNG,JPG,JPEG,GIF,BMP,PNG,WEBP";
    /**
     * The spaces after some commas do not affect the substring test; "avi" still matches inside ",
     * avi,".
     */
    private static final String VIDEO_TYPES = "wmv, avi, dat, asf, rm, rmvb, mpg, mpeg,mkv,dvix,dv,flv,mov,mp4,qt,smil,swf,wmv,3gp,WMV, AVI, DAT, ASF, RM, RMVB, MPG, MPEG,MKV,DVIX,DV,FLV,MOV,MP4,QT,SMIL,SWF,WMV,3GP";
    private static final String MUSIC_TYPES = "mp3,wav,aac,wma,mid,flac,ogg,webm,MP3,WAV,AAC,WMA,MID,FLAC,OGG,WEBM";
    private static final String ZIP_TYPES = "zip,rar,7z,ZIP,RAR,7Z";

    private FileTypeUtils2() {
    }


    /**
     * 判断文件是否为音乐
     */
    public static boolean getFileIsMusic(String typeName) {
        // A null or empty name is rejected before contains() is called; "mp3" and "MP3" return
        // true, while "Mp3" returns false.
        if (!TextUtils.isEmpty(typeName) && MUSIC_TYPES.contains(typeName)) {
            return true;
        }
        return false;
    }

    /**
     * 判断文件是否为可预览的文档
     */
    public static boolean getFileIsSee(String typeName) {
        if (TextUtils.isEmpty(typeName)) {
            return false;
        }
        // Only the word, spreadsheet, slide and PDF lists count as previewable here; TXT and image
        // extensions return false.
        if (SEE_DOC_TYPES.contains(typeName) || SEE_XLS_TYPES.contains(typeName) ||
                SEE_PPT_TYPES.contains(typeName) || PDF_TYPES.contains(typeName)) {
            return true;
        }
        return false;
    }

    /**
     * 判断文件是否为图片
     */
    public static boolean getFileIsSeeImage(String typeName) {
        if (!TextUtils.isEmpty(typeName) && IMAGE_TYPES.contains(typeName)) {
            return true;
        }
        return false;
    }

    /**
     * 判断文件是否为视频
     */
    public static boolean getFileIsVideo(String typeName) {
        if (!TextUtils.isEmpty(typeName) && VIDEO_TYPES.contains(typeName)) {
            return true;
        }
        return false;
    }

    /**
     * 获取文件类型名
     */
    public static String getResourceTypeName(String typeName) {
        // A null or empty name falls back to "OTHERTYPE", which is also a key in TYPE_ICON_MAP.
        if (TextUtils.isEmpty(typeName))
            return "OTHERTYPE";
        // The first list that matches wins, so the order of these checks decides overlaps. For
        // example, the one-letter input "x" already hits VIDEO_TYPES through "dvix" and never
        // reaches the later lists.
        if (VIDEO_TYPES.contains(typeName)) {
            return VIDEO_TYPES;
        } else if (SEE_DOC_TYPES.contains(typeName)) {
            return SEE_DOC_TYPES;
        } else if (SEE_XLS_TYPES.contains(typeName)) {
            return SEE_XLS_TYPES;
        } else if (SEE_PPT_TYPES.contains(typeName)) {
            return SEE_PPT_TYPES;
        } else if (TXT_TYPES.contains(typeName)) {
            return TXT_TYPES;
        } else if (IMAGE_TYPES.contains(typeName)) {
            return IMAGE_TYPES;
        } else if (PDF_TYPES.contains(typeName)) {
            return PDF_TYPES;
        } else if (MUSIC_TYPES.contains(typeName)) {
            return MUSIC_TYPES;
        } else if (ZIP_TYPES.contains(typeName)) {
            return ZIP_TYPES;
        } else {
            return "OTHERTYPE";
        }
    }

    /**
     * Follows the same checks in the same order as getResourceTypeName, but uses the icon map's
     * "TASK_DYNAMIC" key as its fallback.
     */
    public static String getTaskDynamicTypeName(String typeName) {
        // isEmpty() is called directly on the argument, so a null typeName throws
        // NullPointerException instead of returning the fallback.
        if (typeName.isEmpty()) return "TASK_DYNAMIC";
        if (VIDEO_TYPES.contains(typeName)) {
            return VIDEO_TYPES;
        } else if (SEE_DOC_TYPES.contains(typeName)) {
            return SEE_DOC_TYPES;
        } else if (SEE_XLS_TYPES.contains(typeName)) {
            return SEE_XLS_TYPES;
        } else if (SEE_PPT_TYPES.contains(typeName)) {
            return SEE_PPT_TYPES;
        } else if (TXT_TYPES.contains(typeName)) {
            return TXT_TYPES;
        } else if (IMAGE_TYPES.contains(typeName)) {
            return IMAGE_TYPES;
        } else if (PDF_TYPES.contains(typeName)) {
            return PDF_TYPES;
        } else if (MUSIC_TYPES.contains(typeName)) {
            return MUSIC_TYPES;
        } else if (ZIP_TYPES.contains(typeName)) {
            return ZIP_TYPES;
        } else {
            return "TASK_DYNAMIC";
        }
    }


    /**
     * 文件格式相对应的图标
     */
    public static class FileTypeIcons {
        /**
         * Keys are the exact list strings returned by the two type-name methods, plus three
         * literal fallback keys.
         */
        private static final HashMap<String, Integer> TYPE_ICON_MAP = new HashMap<>();

        static {
            TYPE_ICON_MAP.put(SEE_DOC_TYPES, R.mipmap.doctype);
            TYPE_ICON_MAP.put(SEE_XLS_TYPES, R.mipmap.xlstype);
            TYPE_ICON_MAP.put(SEE_PPT_TYPES, R.mipmap.ppttype);
            TYPE_ICON_MAP.put(TXT_TYPES, R.mipmap.txttype);
            TYPE_ICON_MAP.put(VIDEO_TYPES, R.mipmap.videotype);
            TYPE_ICON_MAP.put(IMAGE_TYPES, R.mipmap.jpgtype);
            TYPE_ICON_MAP.put(PDF_TYPES, R.mipmap.pdftype);
            // Neither classifier method here returns "VSDTYPE", so this entry is reached only when
            // a caller passes that literal string.
            TYPE_ICON_MAP.put("VSDTYPE", R.mipmap.vsdtype);
            TYPE_ICON_MAP.put(MUSIC_TYPES, R.mipmap.musictype);
            TYPE_ICON_MAP.put(ZIP_TYPES, R.mipmap.ziptype);
            TYPE_ICON_MAP.put("OTHERTYPE", R.mipmap.othertype);
            TYPE_ICON_MAP.put("TASK_DYNAMIC", R.mipmap.img_filetype_no);
        }

        //返回文档类型对应的图标
        public static int getResourceByFileType(String fileTypes) {
            // The containsKey check ensures get() returns a non-null Integer before it is unboxed
            // to int.
            if (!TextUtils.isEmpty(fileTypes) && TYPE_ICON_MAP.containsKey(fileTypes)) {
                return TYPE_ICON_MAP.get(fileTypes);
            }
            return TYPE_ICON_MAP.get("OTHERTYPE");
        }

        /**
         * Uses the same lookup as getResourceByFileType; an unknown or empty key gets the
         * "TASK_DYNAMIC" icon instead of the "OTHERTYPE" one.
         */
        public static int getTaskDynamicFileType(String fileTypes) {
            if (!TextUtils.isEmpty(fileTypes) && TYPE_ICON_MAP.containsKey(fileTypes)) {
                return TYPE_ICON_MAP.get(fileTypes);
            }
            return TYPE_ICON_MAP.get("TASK_DYNAMIC");
        }

    }
}
