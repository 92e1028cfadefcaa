/*
 * Supports a watermark camera screen. It names captured files, files each capture into a local
 * group by day and by geocoded address, builds a dash-separated security code from the picture
 * size, shooting time and location, and passes saves and lookups to the repository. Network calls
 * are registered with addSubscribe and report either through callbacks or through the
 * SingleLiveEvent fields. Several fields carry state between calls: geocoderResult is filled by
 * the two geocoding methods and read by getCameraGroup, pathSelection is filled by judgeLocation
 * and read by isShowSyncPathCheck, and the template stored by getInterViewAllLabel is read by
 * getLocalName.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.CheckOrgAndProjectBean;
import com.renraren.investmentmanager.bean.GeoMapBean;
import com.renraren.investmentmanager.bean.GeographyGeocoderParams;
import com.renraren.investmentmanager.bean.GeographyGeocoderResponse;
import com.renraren.investmentmanager.bean.InterviewLabelBean;
import com.renraren.investmentmanager.bean.MaskImageConfig;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.SaveLocationBean;
import com.renraren.investmentmanager.bean.SelectDirPathBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.db.MapKeyDB;
import com.renraren.investmentmanager.db.WaterMarkCameraDB;
import com.renraren.investmentmanager.db.WaterMarkCameraGroup;
import com.renraren.investmentmanager.enums.ClickCameraBehavior;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.params.JudgeLocationParams;
import com.renraren.investmentmanager.params.SaveLocationParams;
import com.renraren.investmentmanager.params.SelectDirPathParams;
import com.renraren.investmentmanager.params.TemplateParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.GeoConvertUtils;
import com.renraren.investmentmanager.utils.HereMapKeyUtil;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.view.services.TimeSyncService;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.HttpException;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.otaliastudios.cameraview.size.Size;
import unnamed.DataRepository;
import com.google.gson.reflect.TypeToken;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class WatermarkCameraViewModel extends XBaseViewModel<DataRepository> {
    /**
     * Receives the label list when getInterViewAllLabel succeeds, and null when it fails.
     */
    public SingleLiveEvent<List<InterviewLabelBean.DataBean>> interviewLabels = new SingleLiveEvent<>();
    public final ObservableField<String> displayText = new ObservableField<>("");
    /**
     * Set by initSyncPath; getVoucherCheck returns the inverse of this value.
     */
    public final ObservableBoolean syncPathCheck = new ObservableBoolean(false);
    public final ObservableInt pageIndex = new ObservableInt(0);
    /**
     * Holds the bean most recently passed to saveCameraPath, alongside the copy written through
     * the repository.
     */
    public WaterCameraPathBean cameraPath = null;
    //项目树配置选中，第一个是选中的，第二个是lastPath
    public final SingleLiveEvent<ValuePair<WaterCameraPathBean, WaterCameraPathBean>> pathSelection =
            new SingleLiveEvent<>();
    /**
     * Holds the latest reverse-geocoding result. geocoder sets it to null on failure, but a failed
     * HERE lookup leaves the previous value in place. getCameraGroup reads it to choose the group
     * address.
     */
    public final SingleLiveEvent<GeographyGeocoderResponse> geocoderResult =
            new SingleLiveEvent<>();
    /**
     * Fired with no payload by refreshCommand after the click is reported.
     */
    public final SingleLiveEvent<Void> refreshEvent =
            new SingleLiveEvent<>();
    /**
     * When getTime is called with showTimeFail set, this receives true on both success and
     * failure, so it signals that the request finished, not that it succeeded.
     */
    public final SingleLiveEvent<Boolean> timeSyncResult =
            new SingleLiveEvent<>();
    /**
     * Replaced only when judgeLocation gets a response with data; otherwise the earlier value is
     * kept.
     */
    public SaveLocationBean lastSaveLocation;

    /**
     * Reports the album click, then opens the Flutter page "atlas_page" with the stored mapUrl and
     * an isCamera flag.
     */
    public BindingCommand openLocalAlbumCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //添加埋点统计
            BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.LOCAL_ALBUM.index);
            HashMap<String, Object> params = new HashMap<>();
            String mapUrl = SPUtils.getInstance("RD_SP_NAME").getString("mapUrl");
            params.put("mapUrl", mapUrl);
            params.put("isCamera", true);
            startFlutterActivity("atlas_page", params);
        }
    });

    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //添加埋点统计
            BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_CAMERA_PAGE_REFRESH.index);
            refreshEvent.call();
        }
    });

    /**
     * Counts how many times hereRevgeocodeAddress has switched keys after a 429 response. It is
     * compared with the number of usable keys and set back to 0 after a successful lookup.
     */
    private int mapKeyRetryCount = 0;

    /**
     * Read once in the constructor, then replaced on each 429 retry with the key returned by
     * HereMapKeyUtil.setHereMapKeyStopUse.
     */
    private String hereMapKey;

    public WatermarkCameraViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        hereMapKey = HereMapKeyUtil.getHereMapKey();
    }

    /**
     * The code of each constant is the single digit that createImageSecurityCode writes after the
     * time to record the signs of latitude and longitude. Error (4) means no location was
     * available.
     */
    private enum LocationType {
        ALLPositive(0), LatNegative(1), LonNegative(2), AllNegative(3), Error(4);
        private final int code;

        LocationType(int code) {
            this.code = code;
        }
    }

    /**
     * Shared counter for defaultName. It is never reset, so it keeps growing for as long as the
     * ViewModel lives.
     */
    int nameSequence = 1;

    public String defaultName(String address, String pictureSuffix) {
        // The sequence starts at 1 and grows by one on every call for the lifetime of this
        // ViewModel. Names taken within the same second therefore still differ. Without an
        // address its place is left out, one space between the time and the sequence.
        String fileName = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd_HH_mm_ss"));
        String defaultName = ResourceUtils.getStringById(R.string.camera_file_name, fileName,
                address, nameSequence++).replace("  ", " ") + pictureSuffix;
        return defaultName;
    }

    /**
     * Uses the default MMKV instance, so the value survives app restarts.
     */
    private final MMKV kvStore = MMKV.defaultMMKV();
    /**
     * The CRM id is appended to this key on every read and write, so each user keeps a separate
     * last group.
     */
    private final static String LAST_TAKE_PICTURE_GROUP_ID = "LAST_TAKE_PICTURE_GROUP_ID";

    /**
     * Returns the group for a new capture. The last group is reused only when it still exists, its
     * groupTime falls on the same calendar day as TimeSyncService's current time, and its stored
     * location equals the current address string. In every other case a new group is created with
     * the current coordinates and time. For example, a later capture on the same day at the same
     * address returns the old _id, while a change of address on that day creates a new group. The
     * chosen id is saved as the new last group.
     */
    public long getCameraGroup(long lastTakePictureGroupId, double latitude, double longitude) {
        long groupId;
        String groupAddress;
        String provinceCode;
        String province;
        String cityCode;
        String city;
        String districtCode;
        String district;
        // If no geocoding result is held, the group gets a fixed placeholder address and empty
        // region codes. Captures taken without a result on the same day therefore share one group.
        if (geocoderResult.getValue() != null) {
            groupAddress = geocoderResult.getValue().getAddress();
            provinceCode = geocoderResult.getValue().getProvinceCode();
            province = geocoderResult.getValue().getProvince();
            cityCode = geocoderResult.getValue().getCityCode();
            city = geocoderResult.getValue().getCity();
            districtCode = geocoderResult.getValue().getDistrictCode();
            district = geocoderResult.getValue().getDistrict();
        } else {
            groupAddress = "无位置";
            provinceCode = "";
            province = "";
            cityCode = "";
            city = "";
            districtCode = "";
            district = "";
        }
        // -1 is the default that getLastTakePictureGroupId returns when nothing has been stored
        // for this user.
        if (lastTakePictureGroupId == -1L) {
            groupId = model.createNewGroup(new WaterMarkCameraGroup(null, groupAddress, latitude, longitude,
                    groupAddress, provinceCode, province,
                    cityCode, city, districtCode, district, TimeSyncService.getCurrentMills()));
        } else {
            WaterMarkCameraGroup lastTakePictureGroup = model.getGroup(lastTakePictureGroupId);
            long currentMills = TimeSyncService.getCurrentMills();
            // If getGroup returns null for a stored id, the code creates a new group instead of
            // failing.
            if (lastTakePictureGroup != null && isSameDay(lastTakePictureGroup.groupTime, currentMills)) {
                if (TextUtils.equals(lastTakePictureGroup.groupLocation, groupAddress)) {
                    groupId = lastTakePictureGroup._id;
                } else {
                    groupId = model.createNewGroup(new WaterMarkCameraGroup(null, groupAddress, latitude,
                            longitude, groupAddress,
                            provinceCode, province,
                            cityCode, city, districtCode, district, TimeSyncService.getCurrentMills()));
                }
            } else {
                groupId = model.createNewGroup(new WaterMarkCameraGroup(null, groupAddress, latitude,
                        longitude, groupAddress,
                        provinceCode, province,
                        cityCode, city, districtCode, district, TimeSyncService.getCurrentMills()));
            }
        }
        // Written even when the old group was reused, so the next call compares against this
        // group.
        kvStore.putLong(LAST_TAKE_PICTURE_GROUP_ID + getCrmId(), groupId);
        return groupId;
    }

    public long getLastTakePictureGroupId() {
        return kvStore.getLong(LAST_TAKE_PICTURE_GROUP_ID + getCrmId(), -1);
    }

    /**
     * Compares the two millisecond timestamps as yyyy-MM-dd strings in the device's default time
     * zone. Times one minute apart across midnight therefore count as different days.
     */
    public boolean isSameDay(long lastTakePictureTime, long currentTime) {
        String lastDay = TimeUtils.date2String(new Date(lastTakePictureTime), "yyyy-MM-dd");
        String currentDay = TimeUtils.date2String(new Date(currentTime), "yyyy-MM-dd");
        return TextUtils.equals(lastDay, currentDay);

    }

    // 校验码规则为：第一位是拍摄尺寸，随后九位是拍摄时间（秒）的36进制值，再一位是经纬度正负标识，最后是经度、纬度各四位36进制值
    // 返回xxxx-xxxx-xxxx-xxxx-xxx
    public String createImageSecurityCode(Size cameraSize, long shootingTime, Location location) {
        StringBuffer imageSecurityCode = new StringBuffer();
        // shootingTime is in seconds. A value of 0 is replaced with the device clock's current
        // seconds, not with TimeSyncService time.
        if (shootingTime == 0) {
            //当前的时间戳
            shootingTime = System.currentTimeMillis() / 1000;
        }
        // 1拍摄尺寸format
        imageSecurityCode.append(formatSize(cameraSize));
        // 2 拍摄时间
        LogUtils.e("时间", shootingTime);
        // Nine base-36 digits hold values up to 36^9−1, about 1.0e14 seconds. toBase36 pads
        // shorter values but never truncates longer ones.
        imageSecurityCode.append(toBase36(shootingTime, 9));
        LogUtils.e("经纬度获取成功了吗", location == null);
        // Without a location, the Error digit and eight random characters keep the code at 19
        // characters, the same length as the location branch (1+9+1+4+4).
        if (location == null) {
            //定位失败标识
            imageSecurityCode.append(LocationType.Error.code);
            //剩下的八位随机生成
            imageSecurityCode.append(random36Code(8));
        } else {
            // 3 标识经纬度值正负符号
            if (location.getLatitude() < 0 && location.getLongitude() < 0) {
                imageSecurityCode.append(LocationType.AllNegative.code);
            } else if (location.getLatitude() < 0 && location.getLongitude() > 0) {
                imageSecurityCode.append(LocationType.LatNegative.code);
            } else if (location.getLatitude() > 0 && location.getLongitude() < 0) {
                imageSecurityCode.append(LocationType.LonNegative.code);
            } else {
                imageSecurityCode.append(LocationType.ALLPositive.code);
            }
            // 4经度
            long lon = (long) (location.getLongitude() * 1000);
            LogUtils.e("经度", lon, location.getLongitude());
            imageSecurityCode.append(toBase36(Math.abs(lon), 4));
            // 5纬度
            long lat = (long) (location.getLatitude() * 1000);
            LogUtils.e("纬度", lat, location.getLatitude());
            imageSecurityCode.append(toBase36(Math.abs(lat), 4));
        }
        String imageSecurityCodeLatest = imageSecurityCode.toString();
        // The first four groups of four characters take the first 16 characters and the last group
        // takes the rest, so a 19-character code becomes 4-4-4-4-3. If a field came out longer,
        // the last group would absorb the extra characters.
        imageSecurityCodeLatest = imageSecurityCodeLatest.replaceFirst("(\\w{4})(\\w{4})(\\w{4})(\\w{4})(\\w+)", "$1-$2-$3-$4-$5");
        return imageSecurityCodeLatest;
    }

    /**
     * Matches exact width and height pairs only. A swapped orientation, such as 2304×1728, does
     * not match "A" and falls back to "0", the same as any size not listed.
     */
    private String formatSize(Size size) {
        String sizeFormat = "0";
        // 根据尺寸格式化第一位
        if (size.getWidth() == 1728 && size.getHeight() == 2304) {
            sizeFormat = "A";
        } else if (size.getWidth() == 1536 && size.getHeight() == 2048) {
            sizeFormat = "B";
        } else if (size.getWidth() == 960 && size.getHeight() == 1280) {
            sizeFormat = "C";
        } else if (size.getWidth() == 768 && size.getHeight() == 1024) {
            sizeFormat = "D";
        } else if (size.getWidth() == 2448 && size.getHeight() == 3264) {
            sizeFormat = "E";
        } else if (size.getWidth() == 3000 && size.getHeight() == 4000) {
            sizeFormat = "F";
        } else if (size.getWidth() == 1080 && size.getHeight() == 1440) {
            sizeFormat = "G";
        } else if (size.getWidth() == 2400 && size.getHeight() == 3200) {
            sizeFormat = "H";
        } else if (size.getWidth() == 1440 && size.getHeight() == 1920) {
            sizeFormat = "I";
        } else if (size.getWidth() == 2736 && size.getHeight() == 3648) {
            sizeFormat = "J";
        } else if (size.getWidth() == 1944 && size.getHeight() == 2592) {
            sizeFormat = "K";
        } else if (size.getWidth() == 3060 && size.getHeight() == 4080) {
            sizeFormat = "L";
        } else if (size.getWidth() == 3024 && size.getHeight() == 4032) {
            sizeFormat = "M";
        } else if (size.getWidth() == 2880 && size.getHeight() == 2156) {
            sizeFormat = "N";
        } else {
            sizeFormat = "0";
        }
        return sizeFormat;
    }

    // length用来控制随机出字符串的长度
    private String random36Code(int length) {
        // Each character is drawn independently from the 36 symbols with Math.random, so repeated
        // calls give different output.
        StringBuffer buffer = new StringBuffer();
        // 随机生成整数，转化为字符
        String RANDOMSTR = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        for (int i = 0; i < length; i++) {
            buffer.append(RANDOMSTR.charAt((int) (Math.random() * 36)));
        }
        return buffer.toString();
    }

    /**
     * 注释:将10进制转化为36进制
     */
    public static String toBase36(long d, int size) {
        StringBuilder shiliu = new StringBuilder();
        String digits = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        while (d > 0) {
            shiliu.append(digits.charAt((int) (d % digits.length())));
            d = d / 36;
        }
        // 位数不足size时在高位补0
        if (shiliu.length() < size) {
            int length = shiliu.length();
            for (int i = 0; i < size - length; i++) {
                shiliu.append("0");
            }
        }
        String s = shiliu.reverse().toString();
        return s;
    }

    public boolean isWaterCameraSync() {
        return model.isWaterCameraSync();
    }

    public void setWaterCameraSync(boolean isWaterCameraSync) {
        model.setWaterCameraSync(isWaterCameraSync);
    }

    public void setWaterSyncPathOperation() {
        model.setWaterSyncPathOperation();
    }

    public boolean getMobileNetworkCanStartTask() {
        return model.getMobileNetworkCanStartTask();
    }

    public boolean getInterViewPositionStatus() {
        return model.getInterViewPositionStatus();
    }

    /**
     * Clears the stored camera path using the same argument that saveCameraPath uses before it
     * saves.
     */
    public void clearCameraPath() {
        model.cleanCameraPath(0);
    }

    /**
     * 将拍摄的图片或视频保存到本地数据库
     */
    public Long saveLocal(File file, String path, String desc, String currentAddress,
                          String videoTime, boolean isVideo, long groupId, MaskImageConfig maskImageConfig) {
        model.getInterViewPositionStatus();
        if (isVideo) {
            return model.saveLocalWaterCameraVideo(file, path, desc, currentAddress, videoTime, groupId);
        } else {
            return model.saveLocalWaterCameraPicture(file, path, desc, currentAddress, groupId, maskImageConfig);
        }
    }

    /**
     * 将拍摄的图片或视频连同保存路径保存到数据库
     */
    public Long save(File file, String path, String desc, String currentAddress,
                     String videoTime, WaterCameraPathBean bean, boolean isVideo, long groupId,
                     MaskImageConfig maskImageConfig) {
        if (isVideo) {
            return model.saveWaterCameraVideo(file, path, desc, currentAddress, videoTime, bean, groupId);
        } else {
            return model.saveWaterCameraPicture(file, path, desc, currentAddress, bean, groupId, maskImageConfig);
        }
    }

    /**
     * Clears the stored path before writing the new one and keeps the bean in cameraPath for later
     * reads.
     */
    public void saveCameraPath(WaterCameraPathBean waterCameraPathBean) {
        this.cameraPath = waterCameraPathBean;
        model.cleanCameraPath(0);
        model.saveWaterCameraPath(waterCameraPathBean);
    }

    public WaterCameraPathBean getCameraPath(int id) {
        return model.getCameraPath(id);
    }

    /**
     * 设置同步路径选框状态
     */
    public void initSyncPath() {
        syncPathCheck.set(isShowSyncPathCheck());
    }

    /**
     * 与同步路径选框状态相反
     */
    public boolean getVoucherCheck() {
        return !syncPathCheck.get();
    }

    /**
     * Returns false whenever the sync-path switch has been turned off. Otherwise it returns true
     * when nothing has been selected, when the first value is null, or when a second path is
     * present, as judgeLocation sets when the server's location differs from the chosen one. Only
     * in the remaining case does the first bean's tempFlag decide, with null treated as false.
     */
    public boolean isShowSyncPathCheck() {
        //查看这个按钮是否关闭了
        boolean waterSyncPathOperation = model.getWaterSyncPathOperation();
        if (waterSyncPathOperation) {
            return false;
        }
        ValuePair<WaterCameraPathBean, WaterCameraPathBean> value = pathSelection.getValue();
        //value为空 证明没有选择项目目录
        if (value == null) return true;
        if (value.firstValue == null) return true;
        if (value.secondValue != null) {
            return true;
        }
        return value.firstValue.getTempFlag() != null && value.firstValue.getTempFlag();
    }

    /**
     * The callback receives the server's Boolean on success. The empty onError means that on
     * failure the callback is never invoked.
     */
    public void checkSyncPath(int orgId, int projectId, int parentId, ActionCallback<Boolean> call) {
        addSubscribe(model.judgeUserLocation(new JudgeLocationParams(orgId, projectId, parentId))
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                        call.call(booleanBaseResponse.data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                }));
    }

    public String getUserName() {
        return model.getUserName();
    }

    /**
     * The callback receives (hasOrg, hasProject) from the server, or (false, false) on error or
     * when the response has no data.
     */
    public void checkOrgAndProject(ActionCallback<ValuePair<Boolean, Boolean>> callBack) {
        addSubscribe(model.getOrgAndProjectDetails()
                .subscribeWith(new ResultObserver<BaseResponse<CheckOrgAndProjectBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        callBack.call(new ValuePair<>(false, false));
                    }

                    @Override
                    public void onResult(BaseResponse<CheckOrgAndProjectBean> response) {
                        if (response.data == null) {
                            callBack.call(new ValuePair<>(false, false));
                        } else {
                            callBack.call(new ValuePair<>(response.data.hasOrg, response.data.hasProject));
                        }
                    }


                }));
    }

    /**
     * Shows a loading dialog on subscribe and dismisses it on both paths. The result goes into
     * pathSelection in one of three forms: on error, (bean, null); with no data, (null, bean);
     * with data, the server location comes first, and the chosen bean is kept second only when the
     * server flag is false.
     */
    public void judgeLocation(WaterCameraPathBean bean) {
        addSubscribe(model.judgeAndSaveLocationForInterview(new SaveLocationParams(bean.orgId,
                bean.orgName, bean.projectId, bean.projectName, bean.parentId, bean.parentName,
                bean.userId, true)).doOnSubscribe(disposable -> {
                    showLoadingDialog();
                }).subscribeWith(new ResultObserver<BaseResponse<SaveLocationBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        dismissLoadingDialog();
                        LogUtils.e(t);
                        pathSelection.setValue(new ValuePair<>(bean, null));
                    }

                    @Override
                    public void onResult(BaseResponse<SaveLocationBean> waterCameraPathBeanBaseResponse) {
                        dismissLoadingDialog();
                        if (waterCameraPathBeanBaseResponse.data == null) {
                            pathSelection.setValue(new ValuePair<>(null, bean));
                        } else {
                            lastSaveLocation = waterCameraPathBeanBaseResponse.data;
                            if (waterCameraPathBeanBaseResponse.data.flag) {
                                // When the server flag is true, the bean's flag is copied into
                                // tempFlag, which isShowSyncPathCheck then uses to decide whether
                                // to show the check.
                                pathSelection.setValue(new ValuePair<>(new WaterCameraPathBean()
                                        .set(0, waterCameraPathBeanBaseResponse.data)
                                        .setTempFlag(bean.getFlag()),
                                        null));
                            } else {
                                pathSelection.setValue(new ValuePair<>(new WaterCameraPathBean()
                                        .set(0, waterCameraPathBeanBaseResponse.data),
                                        bean));
                            }
                        }
                    }
                }));
    }

    /**
     * 获取访谈标签所有标签选项
     */

    public void getInterViewAllLabel() {
        addSubscribe(model.getInterViewAllLabel().subscribeWith(new ResultObserver<BaseResponse<InterviewLabelBean>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                interviewLabels.setValue(null);
            }

            @Override
            public void onResult(BaseResponse<InterviewLabelBean> listBaseResponse) {
                interviewLabels.setValue(listBaseResponse.data.labelList);

                if (listBaseResponse.data.atPresentTemplate != null) {
                    List<InterviewLabelBean.DataBean> myTemplateList = listBaseResponse.data.atPresentTemplate;
                    List<TemplateParams.Data> myTemplateArray = new ArrayList<>();
                    for (int i = 0; i < myTemplateList.size(); i++) {
                        InterviewLabelBean.DataBean dataBean = myTemplateList.get(i);
                        TemplateParams.Data dataParams = new TemplateParams.Data();
                        dataParams.id = dataBean.id;
                        dataParams.label = dataBean.label;
                        dataParams.value = dataBean.value;
                        dataParams.lableType = dataBean.lableType;
                        myTemplateArray.add(dataParams);
                    }
                    SPUtils.getInstance().put("INTERVIEW_RENAME_SAVE" + getCrmId(), GsonUtils.toJson(myTemplateArray));
                }

            }

        }));
    }


    /**
     * Shows a loading dialog on subscribe. When a result arrives, it dismisses the dialog and
     * calls the callback with null; the response body is not used.
     */
    public void enterProjectByOrgIdAndProjectId(Integer orgId, Integer projectId, ActionCallback<Void> call) {
        addSubscribe(model.enterProjectByOrgIdAndProjectId(new IsProjectUserParams(getCrmId(), orgId, projectId))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void onResult(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                        dismissLoadingDialog();
                        call.call(null);
                    }

                }));
    }

    public void selectDirPath(int orgId, int projectId, int userId, int docId, ActionCallback<List<SelectDirPathBean.Entry>> call) {
        // SelectDirPathParams receives docId before userId, which is not the order of this
        // method's parameters.
        addSubscribe(model.selectDirPath(new SelectDirPathParams(orgId, projectId, docId, userId, 0))
                .subscribeWith(new ResultObserver<BaseResponse<List<SelectDirPathBean.Entry>>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the callback receives null instead of a list, so callers must
                        // handle null.
                        call.call(null);
                    }


                    @Override
                    public void onResult(BaseResponse<List<SelectDirPathBean.Entry>> listBaseResponse) {
                        call.call(listBaseResponse.data);
                    }

                }));
    }

    /**
     * 通过地理坐标定位到地址（逆地理编码）
     * 逆地理编码（也叫地址匹配）：根据经纬度来得到相对应的真实地址。
     */
    public void geocoder(double latitude, double longitude, ActionCallback<GeographyGeocoderResponse> callback) {
        addSubscribe(model.geographyGeocoder(new GeographyGeocoderParams(latitude, longitude))
                .subscribeWith(new ResultObserver<BaseResponse<GeographyGeocoderResponse>>() {
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        geocoderResult.setValue(null);
                        callback.call(null);
                    }


                    @Override
                    public void onResult(BaseResponse<GeographyGeocoderResponse> geographyGeocoderResponseBaseResponse) {
                        geocoderResult.setValue(geographyGeocoderResponseBaseResponse.data);
                        callback.call(geographyGeocoderResponseBaseResponse.data);
                    }

                }));
    }

    /**
     * 根据Id获取本地分组
     */
    public WaterMarkCameraGroup getGroup(Long id) {
        return model.getGroup(id);
    }

    /**
     * 根据Id获取本地访谈图片实体
     */
    public WaterMarkCameraDB getWaterMarkCameraDBbyId(Long id) {
        return model.getWaterMarkCameraDBbyId(id);
    }

    /**
     * 获取最近一张本地图片
     */
    public WaterMarkCameraDB getLatlyPicture() {
        WaterMarkCameraDB waterMarkCameraDB = model.getLatelyPicture();
        return waterMarkCameraDB;
    }

    /**
     * Fills a new path bean from its parts. The display path joins the three names with "/", for
     * example "Org/Project/Folder".
     */
    public WaterCameraPathBean createBean(Integer orgId, String orgName, Integer projectId,
                                          String projectName, Integer parentId,
                                          String parentName, Integer userId) {
        return new WaterCameraPathBean(null, 0, orgId, projectId, parentId,
                userId, orgName, projectName, parentName,
                String.format("%s/%s/%s", orgName, projectName, parentName), true);
    }


    /**
     * 获取服务器当前时间，如果获取时间失败，就延用本地时间
     */
    public void getTime(boolean showTimeFail) {
        addSubscribe(model.getSeverTime().subscribeWith(new ResultObserver<BaseResponse<Long>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (showTimeFail) {
                    timeSyncResult.setValue(true);
                }
            }

            @Override
            public void onResult(BaseResponse<Long> longBaseResponse) {
                if (longBaseResponse.data != null) {
                    //同步网络时间
                    TimeSyncService.setCurrentTime(longBaseResponse.data);
                }
                if (showTimeFail) {
                    timeSyncResult.setValue(true);
                }
            }

        }));
    }

    // 根据经纬度获取地址信息-here地图
    public void hereRevgeocodeAddress(double latitude, double longitude, ActionCallback<GeographyGeocoderResponse> callback) {
        String language = LanguageUtils.lang2HereLanguage();
        addSubscribe(model.revgeocodeIn(ResourceUtils.getStringById(R.string.here_search_in, latitude, longitude), language, hereMapKey, "20")
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<GeoMapBean>() {
                    @Override
                    public void onError(Throwable t) {
                        //如果是429，更换可用的key后重试
                        if (t instanceof HttpException && ((HttpException) t).code() == 429) {
                            List<MapKeyDB> allCanUseMapKey = model.getAllCanUseMapKey();
                            if (allCanUseMapKey == null) {
                                callback.call(null);
                            } else {
                                //所有key都已试过
                                if (mapKeyRetryCount == allCanUseMapKey.size()) {
                                    callback.call(null);
                                } else {
                                    mapKeyRetryCount++;
                                    hereMapKey = HereMapKeyUtil.setHereMapKeyStopUse(hereMapKey);
                                    // The retry calls this method again, so it rebuilds the
                                    // request with the replaced hereMapKey and subscribes again.
                                    hereRevgeocodeAddress(latitude, longitude, callback);
                                }
                            }

                        } else {
                            callback.call(null);
                        }
                    }

                    @Override
                    public void onResult(GeoMapBean addressList) {
                        mapKeyRetryCount = 0;
                        // The response is converted twice, so the callback gets a separate object
                        // from the one stored in geocoderResult.
                        geocoderResult.setValue(GeoConvertUtils.geCovertGeoData(addressList));
                        callback.call(GeoConvertUtils.geCovertGeoData(addressList));
                    }

                }));
    }

    /**
     * 获取本地重命名样式
     */
    public String getLocalName(String remark, String address, String pictureSuffix) {
        StringBuilder sBuilder = new StringBuilder();
        String myTemplateString = SPUtils.getInstance().getString("INTERVIEW_RENAME_SAVE" + getCrmId());

        if (TextUtils.isEmpty(myTemplateString)) {
            return defaultName(address, pictureSuffix);
        } else {
            List<TemplateParams.Data> myTemplate = GsonUtils.fromJson(myTemplateString, new TypeToken<List<TemplateParams.Data>>() {
            }.getType());
            if (myTemplate != null && myTemplate.size() > 0) {
                for (int i = 0; i < myTemplate.size(); i++) {
                    TemplateParams.Data itemData = myTemplate.get(i);
                    if (TextUtils.equals(ResourceUtils.getStringById(R.string.remark_content), itemData.label)) {
                        sBuilder.append(remark);
                    } else if (TextUtils.equals(ResourceUtils.getStringById(R.string.address_content), itemData.label)) {
                        sBuilder.append(address);
                    } else {
                        //自己的直接走
                        sBuilder.append(itemData.label);

                    }
                }
                if (TextUtils.isEmpty(sBuilder)) {
                    return defaultName(address, pictureSuffix);
                }
                sBuilder.append(pictureSuffix);
                return sBuilder.toString();
            }
        }
        return defaultName(address, pictureSuffix);
    }

}
