/*
 * Describes one image entry: its file path and name, an order value, a JSON string of points,
 * rotation, a filter id, two timestamps and a group id. The static create builds a fresh entry
 * from an image path with default points, rotation and filter, while the full constructor sets
 * every field at once. The getters and setters only read and assign fields.
 */
package com.renraren.investmentmanager.bean;

import com.blankj.utilcode.util.GsonUtils;
import com.renraren.investmentmanager.enums.FilterPreset;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherBitmapUtils;
import com.renraren.investmentmanager.view.activitys.voucher.QuadPointUtils;

import java.io.File;

/**
 * description: 发票得实体类
 */
public class VouchBean{

    /**
     * A boxed Long, so it can be null; create and the no-argument constructor leave it null.
     */
    public Long id;
    public String path;
    public String name;
    public int order;
    public String points;
    public int rotate;
    public int filter;
    public long createTime;
    public long updateTime;
    /**
     * Defaults to -1 for beans built by the no-argument constructor or by create; the full
     * constructor replaces it with its groupId argument.
     */
    public long groupId = -1;

    public VouchBean(Long id, String path, String name, int order, String points, int rotate, int filter, long createTime, long updateTime, long groupId) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.order = order;
        this.points = points;
        this.rotate = rotate;
        this.filter = filter;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.groupId = groupId;
    }

    public VouchBean() {

    }

    /**
     * The name is the last path segment, so "/sdcard/scan/a1.jpg" gives "a1.jpg". points is the
     * Gson JSON of what QuadPointUtils.createFullPoint returns for
     * VoucherBitmapUtils.getOptions(path). rotate starts at 0 and filter at
     * FilterPreset.ORIGINAL's filterId. id stays null, groupId stays -1 and both timestamps stay
     * 0.
     */
    public static VouchBean create(String path, int order){
        VouchBean vouchBean = new VouchBean();
        vouchBean.setPath(path);
        vouchBean.setName(new File(path).getName());
        String points = GsonUtils.toJson(QuadPointUtils.createFullPoint(VoucherBitmapUtils.getOptions(path)));
        vouchBean.setPoints(points);
        vouchBean.setRotate(0);
        vouchBean.setFilter(FilterPreset.ORIGINAL.filterId);
        vouchBean.setOrder(order);
        return vouchBean;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFilter() {
        return filter;
    }

    public long getGroupId() {
        return groupId;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public String getPath() {
        return path;
    }

    public String getPoints() {
        return points;
    }

    public int getRotate() {
        return rotate;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return "VouchBean{" +
                "id=" + id +
                ", path='" + path + '\'' +
                ", name='" + name + '\'' +
                ", order=" + order +
                ", points='" + points + '\'' +
                ", rotate=" + rotate +
                ", filter=" + filter +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", groupId=" + groupId +
                '}';
    }
}
