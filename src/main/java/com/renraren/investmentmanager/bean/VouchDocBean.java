/*
 * Holds one voucher page's stored fields behind plain getters and setters, and derives display
 * data from them. getViewPath chooses between the handled file and the source file. getPoints
 * parses the crop quad out of docLocation, and getRotateBitmap decodes srcPath and turns it by the
 * stored angle. isSame and isUiContentSame let a list diff tell a moved row from a changed one:
 * first by identity or stored id, then by the fields that are shown. The class is Serializable so
 * a page can be passed whole, and isCheck and itemType are left out of the full constructor.
 */
package com.renraren.investmentmanager.bean;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.renraren.investmentmanager.enums.FilterPreset;
import com.renraren.investmentmanager.utils.ListDiffCallback;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherBitmapUtils;

import java.io.File;
import java.io.Serializable;

/**
 * One page of a voucher group: the source image, the handled image and how it was cropped,
 * turned and filtered.
 */
public class VouchDocBean implements Serializable, ListDiffCallback.DiffItem<VouchDocBean> {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Boxed so that null can mean no stored id yet; isSame matches on id only when it is non-null.
     */
    public Long id;
    public Long parentId;
    public String crmId;
    public String docName;
    public int docType;
    public int groupId;
    public Long docSize;
    /**
     * May be empty or name a file that no longer exists; getViewPath then falls back to srcPath.
     */
    public String docPath;
    /**
     * Read by getViewPath, createCachePath and getRotateBitmap; createCachePath calls replace on
     * it, so it must be non-null there.
     */
    public String srcPath;
    public String docHashcode;
    public String docRfs;
    /**
     * A JSON array of points that getPoints parses on each call.
     */
    public String docLocation;
    public int docOrder;
    public String uniqueId;
    public int state;
    /**
     * Degrees as stored, any int; getRotateBitmap reduces it into 0 to 359 before use.
     */
    public int rotate;
    /**
     * The op code that getImageFilter maps to a FilterPreset; isUiContentSame compares it
     * directly.
     */
    public int filter;
    public Long time;
    public Boolean isUpload;
    public boolean isCollect;
    public boolean uploadFlag;

    /** List state, not stored: whether the page is selected, and its row layout. */
    public boolean isCheck;
    public int itemType;

    /**
     * Takes every stored field in declared order; isCheck and itemType keep their defaults, false
     * and 0.
     */
    public VouchDocBean(Long id, Long parentId, String crmId, String docName, int docType, int groupId, Long docSize, String docPath, String srcPath, String docHashcode, String docRfs, String docLocation, int docOrder, String uniqueId, int state, int rotate, int filter, Long time, Boolean isUpload, boolean isCollect, boolean uploadFlag) {
        this.id = id;
        this.parentId = parentId;
        this.crmId = crmId;
        this.docName = docName;
        this.docType = docType;
        this.groupId = groupId;
        this.docSize = docSize;
        this.docPath = docPath;
        this.srcPath = srcPath;
        this.docHashcode = docHashcode;
        this.docRfs = docRfs;
        this.docLocation = docLocation;
        this.docOrder = docOrder;
        this.uniqueId = uniqueId;
        this.state = state;
        this.rotate = rotate;
        this.filter = filter;
        this.time = time;
        this.isUpload = isUpload;
        this.isCollect = isCollect;
        this.uploadFlag = uploadFlag;
    }

    public VouchDocBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getCrmId() {
        return this.crmId;
    }

    public void setCrmId(String crmId) {
        this.crmId = crmId;
    }

    public String getDocName() {
        return this.docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public int getDocType() {
        return this.docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public Long getDocSize() {
        return this.docSize;
    }

    public void setDocSize(Long docSize) {
        this.docSize = docSize;
    }

    public String getDocPath() {
        return this.docPath;
    }

    public void setDocPath(String docPath) {
        this.docPath = docPath;
    }

    public String getSrcPath() {
        return this.srcPath;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public String getDocHashcode() {
        return this.docHashcode;
    }

    public void setDocHashcode(String docHashcode) {
        this.docHashcode = docHashcode;
    }

    public String getDocRfs() {
        return this.docRfs;
    }

    public void setDocRfs(String docRfs) {
        this.docRfs = docRfs;
    }

    public String getDocLocation() {
        return this.docLocation;
    }

    public void setDocLocation(String docLocation) {
        this.docLocation = docLocation;
    }

    public int getDocOrder() {
        return this.docOrder;
    }

    public void setDocOrder(int docOrder) {
        this.docOrder = docOrder;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getRotate() {
        return this.rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public int getFilter() {
        return this.filter;
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }

    public Long getTime() {
        return this.time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Boolean getIsUpload() {
        return this.isUpload;
    }

    public void setIsUpload(Boolean isUpload) {
        this.isUpload = isUpload;
    }

    public boolean getIsCollect() {
        return this.isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public boolean getUploadFlag() {
        return this.uploadFlag;
    }

    public void setUploadFlag(boolean uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    /**
     * The file shown for this page: the handled image once there is one, else the source image.
     */
    public String getViewPath() {
        // TextUtils.isEmpty covers both null and "". isFile is also false for a directory or a
        // deleted file, so each of these cases returns srcPath. The file check runs on every call.
        return TextUtils.isEmpty(docPath) || !new File(docPath).isFile() ? srcPath : docPath;
    }

    /**
     * The crop quad stored in docLocation as JSON; null when nothing is stored.
     */
    public Point[] getPoints() {
        // Parses afresh on each call, so editing the returned array does not change docLocation.
        return GsonUtils.fromJson(docLocation, Point[].class);
    }

    public FilterPreset getImageFilter() {
        return FilterPreset.matchOpCode(filter);
    }

    /**
     * Same rule as the document entries: the cache file sits beside the source, under
     * "cache_file" instead of "source_file".
     */
    public String createCachePath() {
        // String.replace swaps every occurrence, so "/x/source_file/p.jpg" becomes
        // "/x/cache_file/p.jpg"; a path without "source_file" comes back unchanged.
        return srcPath.replace("source_file", "cache_file");
    }

    /**
     * Decodes the source image and turns it by the stored rotation. Null when decoding fails.
     */
    public Bitmap getRotateBitmap() {
        // Default Options decode at full size; decodeFile returns null when the file is missing or
        // cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, new BitmapFactory.Options());
        // Java's % keeps the sign of the left operand, so -90 % 360 is -90 and the next step adds
        // 360 to give 270; 450 becomes 90.
        int rotate = this.rotate % 360;
        if (rotate < 0) {
            rotate += 360;
        }
        // A zero angle skips the rotate call and returns the decoded bitmap as it is, null
        // included.
        if (rotate == 0) {
            return bitmap;
        }
        // Non-zero angles reach rotateBitmap already normalized, for example 270 rather than -90.
        return VoucherBitmapUtils.rotateBitmap(bitmap, rotate, true);
    }

    /**
     * The same page: the same object, or the same stored id.
     */
    @Override
    public boolean isSame(VouchDocBean oldItem) {
        // Long.equals compares values, not references. With a non-null id, oldItem must be
        // non-null because oldItem.id is read. Two beans with null ids match only when they are
        // the same object.
        return this == oldItem || (id != null && id.equals(oldItem.id));
    }

    /**
     * Shown the same: image, name, rotation, filter and selection.
     */
    @Override
    public boolean isUiContentSame(VouchDocBean oldItem) {
        // TextUtils.equals treats two nulls as equal. Of the paths, only docPath is compared, so a
        // change to srcPath or docLocation alone counts as unchanged content. isCheck is included
        // so that toggling selection rebinds the row.
        return TextUtils.equals(docPath, oldItem.docPath) && TextUtils.equals(docName, oldItem.docName)
                && rotate == oldItem.rotate && filter == oldItem.filter && isCheck == oldItem.isCheck;
    }
}
