/*
 * Maps file extensions to icon drawable ids, with a generic icon for anything unknown, and can
 * swap a base icon for an indexed variant. Both tables are filled once in the static initializer
 * and only read afterwards. A caller gets a base id from getResourceByFileType and may pass it,
 * with a variant index, to getResourceByFileTypeExt. Base ids without a registered variant array
 * come back unchanged.
 */
package com.renraren.investmentmanager.utils;

import android.text.TextUtils;
import android.util.SparseArray;

import com.renraren.investmentmanager.R;

import java.util.HashMap;
import java.util.Locale;

public class FileIconMapper {

    /**
     * Keys are lower-case extensions without a dot. Several keys share the generic othertype icon,
     * which is also the fallback for unknown types.
     */
    private static final HashMap<String, Integer> fileTypeIcons = new HashMap<>();

    // Variant icons per base type icon, selected by index
    private static final SparseArray<int[]> typeExtIcons = new SparseArray<>();

    static {
        // word
        fileTypeIcons.put("doc", R.mipmap.doctype);
        fileTypeIcons.put("docx", R.mipmap.docxtype);
        fileTypeIcons.put("rtf", R.mipmap.rtftype);
        // excel
        fileTypeIcons.put("xls", R.mipmap.xlstype);
        fileTypeIcons.put("xlsx", R.mipmap.xlsxtype);
        // The key "excel" maps to the same generic icon an unknown type gets.
        fileTypeIcons.put("excel", R.mipmap.othertype);
        // ppt
        fileTypeIcons.put("ppt", R.mipmap.ppttype);
        fileTypeIcons.put("pptx", R.mipmap.pptxtype);
        fileTypeIcons.put("pps", R.mipmap.ppstype);
        fileTypeIcons.put("ppsx", R.mipmap.ppsxtype);
        fileTypeIcons.put("ppsm", R.mipmap.ppsmtype);
        // text
        fileTypeIcons.put("txt", R.mipmap.txttype);
        fileTypeIcons.put("pdf", R.mipmap.pdftype);
        // Image
        fileTypeIcons.put("png", R.mipmap.pngtype);
        fileTypeIcons.put("jpg", R.mipmap.jpgtype);
        fileTypeIcons.put("jpeg", R.mipmap.jpegtype);
        fileTypeIcons.put("gif", R.mipmap.giftype);
        fileTypeIcons.put("bmp", R.mipmap.bmptype);
        // webp has no dedicated icon and shows the generic one.
        fileTypeIcons.put("webp", R.mipmap.othertype);
        // video
        fileTypeIcons.put("mp4", R.mipmap.mp4type);
        fileTypeIcons.put("dv", R.mipmap.dvtype);
        fileTypeIcons.put("avi", R.mipmap.avitype);
        fileTypeIcons.put("3gp", R.mipmap.gptype);
        fileTypeIcons.put("flv", R.mipmap.flvtype);
        fileTypeIcons.put("mov", R.mipmap.movtype);
        fileTypeIcons.put("mkv", R.mipmap.mkvtype);
        fileTypeIcons.put("asf", R.mipmap.asftype);
        fileTypeIcons.put("ogg", R.mipmap.oggtype);
        fileTypeIcons.put("rm", R.mipmap.rmtype);
        fileTypeIcons.put("mpg", R.mipmap.mpgtype);
        fileTypeIcons.put("wmv", R.mipmap.wmvtype);
        fileTypeIcons.put("dvix", R.mipmap.dvixtype);
        fileTypeIcons.put("smil", R.mipmap.smiltype);
        fileTypeIcons.put("pmvb", R.mipmap.pmvbtype);
        fileTypeIcons.put("qt", R.mipmap.qttype);
        fileTypeIcons.put("dat", R.mipmap.dattype);
        fileTypeIcons.put("webm", R.mipmap.webmtype);
        fileTypeIcons.put("mpeg", R.mipmap.mpegtype);
        // audio
        fileTypeIcons.put("mp3", R.mipmap.mp3type);
        fileTypeIcons.put("wav", R.mipmap.wavtype);
        fileTypeIcons.put("aac", R.mipmap.aactype);
        fileTypeIcons.put("wma", R.mipmap.wmatype);
        fileTypeIcons.put("mid", R.mipmap.midtype);
        fileTypeIcons.put("flac", R.mipmap.flactype);
        // pack
        fileTypeIcons.put("zip", R.mipmap.ziptype);
        fileTypeIcons.put("rar", R.mipmap.rartype);
        // 7z also uses the generic icon, unlike zip and rar.
        fileTypeIcons.put("7z", R.mipmap.othertype);

        // Only the doc and docx icons have variants. Index 0 is the base icon itself, and indices
        // 1 and 2 are the same two variants for both.
        typeExtIcons.append(R.mipmap.doctype, new int[]{R.mipmap.doctype, R.mipmap.doctype_rd_xb, R.mipmap.doctype_bjs_xb});
        typeExtIcons.append(R.mipmap.docxtype, new int[]{R.mipmap.docxtype, R.mipmap.doctype_rd_xb, R.mipmap.doctype_bjs_xb});

    }


    public static int getResourceByFileType(String type) {
        // Null and empty input both get the generic icon without a lookup.
        if (TextUtils.isEmpty(type)) {
            return R.mipmap.othertype;
        }
        // Locale.ROOT keeps lower-casing independent of the device language, so "PDF" matches
        // "pdf" under any locale.
        Integer resId = fileTypeIcons.get(type.toLowerCase(Locale.ROOT));
        return resId != null ? resId : R.mipmap.othertype;
    }

    /**
     * Returns fileTypeRes unless that id has a variant array and extType is an index within it.
     * For example, doctype with extType 1 gives doctype_rd_xb, doctype with 3 gives doctype, and
     * pngtype with any index gives pngtype.
     */
    public static int getResourceByFileTypeExt(int fileTypeRes, Integer extType) {
        if (extType == null) {
            return fileTypeRes;
        }

        int[] extRes = typeExtIcons.get(fileTypeRes);
        // extType is unboxed for the comparison, and indices at or past the array length fall back
        // to the base id.
        if (extRes == null || extRes.length == 0 || extType >= extRes.length) {
            return fileTypeRes;
        } else {
            return extRes[extType];
        }
    }
}
