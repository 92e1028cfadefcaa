/*
 * Keeps the in-memory list of pages being scanned for a voucher, along with the current filter,
 * voucher name and PDF path, all as static state shared by every caller. DocumentEntry records one
 * page: its source image path, its crop quadrilateral, filter and rotation, plus a baseline
 * snapshot so screens can tell whether the user changed anything. Entries derive sibling handle,
 * cache and final paths from the source path. They save their edits to a stored VouchBean row
 * through VouchBeanManager on the app's runnable queue.
 */
package com.renraren.investmentmanager.view.activitys.voucher;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;

import com.blankj.utilcode.util.GsonUtils;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.bean.VouchBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.enums.FilterPreset;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ValuePair;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.VouchBeanManager;

public class VoucherDocumentManager {

    public static String vouchSetPdf;
    public static String vouchName;
    /**
     * Defaults to ORIGINAL; getCurrentFilter restores that default if null was set.
     */
    private static FilterPreset currentFilter = FilterPreset.ORIGINAL;
    /**
     * List order is page order. The adders that skip duplicates use contains, and DocumentEntry
     * does not override equals, so a duplicate means the same instance.
     */
    private static final ArrayList<DocumentEntry> documents = new ArrayList<>();


    /**
     * Appends every element with no duplicate check, unlike addDocument(DocumentEntry).
     */
    public static void addAllDocument(Collection<DocumentEntry> collection) {
        documents.addAll(collection);
    }

    /**
     * The new entry reads the image size to start with full-image corners, then takes the given
     * filter. Since the baseline filter stays ORIGINAL, a non-ORIGINAL preset counts as a filter
     * change.
     */
    public static DocumentEntry addDocument(String path, FilterPreset presetWrapper) {
        DocumentEntry entry = new DocumentEntry(path);
        entry.setImageFilter(presetWrapper);
        documents.add(entry);
        return entry;
    }

    public static void clearDocument() {
        documents.clear();
    }

    public static void clearVouchName(){
        vouchName = "";
    }

    public static void clearVouchSetPdf() {
        vouchSetPdf = "";
    }

    public static FilterPreset getCurrentFilter() {
        if (currentFilter == null) {
            currentFilter = FilterPreset.ORIGINAL;
        }
        return currentFilter;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it alter the shared state.
     */
    public static List<DocumentEntry> getDocument() {
        return documents;
    }

    /**
     * Any index outside 0..size-1 yields null instead of throwing.
     */
    public static DocumentEntry getDocumentByIndex(int index) {
        if (index < 0 || index > documents.size() - 1) {
            return null;
        }
        return documents.get(index);
    }

    public static String getVouchName() {
        return vouchName;
    }

    public static String getVouchSetPdf() {
        return vouchSetPdf;
    }

    public static boolean isEmptyDocument() {
        return documents.isEmpty();
    }

    /**
     * A list holding only the EMPTY placeholder also counts as empty.
     */
    public static boolean isRealEmptyDocument() {
        if (isEmptyDocument()) {
            return true;
        }
        List<DocumentEntry> document = getDocument();
        return document.size() == 1 && document.contains(DocumentEntry.EMPTY);
    }

    /**
     * Throws IndexOutOfBoundsException when the list is empty.
     */
    public static DocumentEntry lastDocument() {
        return documents.get(documents.size() - 1);
    }

    /**
     * @return int 删除 文档在列表中的 index  | -1 就是没有找到指定列表
     */
    public static int removeDocument(DocumentEntry entry) {
        if (documents.isEmpty()) {
            return -1;
        }
        if (!documents.contains(entry)) {
            return -1;
        }
        // Only the first occurrence, matched by identity, is removed.
        int index = documents.indexOf(entry);
        documents.remove(index);
        return index;
    }

    public static void setCurrentFilter(FilterPreset presetWrapper) {
        VoucherDocumentManager.currentFilter = presetWrapper;
    }

    public static void setVouchName(String vouchName) {
        VoucherDocumentManager.vouchName = vouchName;
    }

    public static void setVouchSetPdf(String vouchSetPdf) {
        VoucherDocumentManager.vouchSetPdf = vouchSetPdf;
    }

    public static int sizeDocument() {
        return documents.size();
    }


    /**
     * An out-of-range index is ignored silently. On an empty list only index 0 passes the check,
     * and the entry is added without a duplicate test. Otherwise an instance already present is
     * not inserted again.
     */
    public static void addDocument(int index, DocumentEntry entry) {
        if (index >= 0 && index <= documents.size()) {
            if (documents.isEmpty()) {
                documents.add(entry);
                return;
            }
            if (documents.contains(entry)) {
                return;
            }
            documents.add(index, entry);
        }
    }

    /**
     * Returns null for an out-of-range index instead of throwing.
     */
    public static DocumentEntry removeDocument(int index) {
        if (index < 0 || index > documents.size() - 1) {
            return null;
        }
        return documents.remove(index);
    }

    public static void addDocument(DocumentEntry entry) {
        if (documents.contains(entry)) {
            return;
        }
        documents.add(entry);
    }

    /**
     * 当前待处理的单据
     */
    public static class DocumentEntry {
        /**
         * Shared placeholder named EMPTY, with path EMPTY and all four corners at 0,0.
         */
        public final static DocumentEntry EMPTY = new DocumentEntry();
        private final String name;
        private final String sourcePath;
        /**
         * Current crop corners; checkPoint requires exactly four.
         */
        private Point[] points;
        private FilterPreset imageFilter;
        private int rotate;


        /**
         * Baseline values the entry started from. isPointChange, isFilterChange and isRotateChange
         * compare the current values against these.
         */
        private final Point[] srcPoints;
        private final FilterPreset originalFilter;
        private final int originalRotate;
        private VouchBean vouchBean;
        private boolean checked;
        private long time;

        private DocumentEntry() {
            this.sourcePath = this.name = "EMPTY";
            points = new Point[4];
            Point tmp = new Point();
            // All four slots hold one Point object, so moving one corner in place would move all
            // of them.
            points[0] = points[1] = points[2] = points[3] = tmp;
            imageFilter = FilterPreset.ORIGINAL;
            rotate = 0;

            srcPoints = points;
            originalFilter = imageFilter;
            originalRotate = rotate;

            checkPoint();
        }

        public DocumentEntry(String sourcePath) {
            this.sourcePath = sourcePath;
            this.name = new File(sourcePath).getName();
            imageFilter = FilterPreset.ORIGINAL;
            rotate = 0;
            // Current and baseline points start as the same array. A change is only detected when
            // setPoints supplies a new array, not when elements are edited in place.
            this.srcPoints = this.points = QuadPointUtils.createFullPoint(VoucherBitmapUtils.getOptions(sourcePath));

            originalFilter = imageFilter;
            originalRotate = rotate;

            checkPoint();
        }

        /**
         * Current edits come from the saved bean, while the baseline is the untouched image:
         * full-image corners, ORIGINAL filter and no rotation. So any saved edit reads as a
         * change, and points JSON that is not four points makes checkPoint throw.
         */
        public DocumentEntry(VouchBean vouchBean) {
            this.sourcePath = vouchBean.getPath();
            this.name = new File(sourcePath).getName();
            points = GsonUtils.fromJson(vouchBean.getPoints(), Point[].class);
            imageFilter = FilterPreset.matchOpCode(vouchBean.getFilter());
            rotate = vouchBean.getRotate();
            this.srcPoints = QuadPointUtils.createFullPoint(VoucherBitmapUtils.getOptions(sourcePath));
            originalFilter = FilterPreset.ORIGINAL;
            originalRotate = 0;

            checkPoint();
        }

        /**
         * The copy shares the points arrays and carries time, but not vouchBean or the checked
         * flag.
         */
        public DocumentEntry(DocumentEntry entry) {
            sourcePath = entry.sourcePath;
            name = entry.name;
            imageFilter = entry.imageFilter;
            points = entry.points;
            rotate = entry.rotate;
            srcPoints = entry.srcPoints;
            originalFilter = entry.originalFilter;
            originalRotate = entry.originalRotate;
            time = entry.time;
            checkPoint();
        }

        /**
         * The stored state also becomes the baseline, so a freshly loaded entry reports no change.
         * A missing or malformed location falls back to full-image corners.
         */
        public DocumentEntry(VouchDocBean vouchDocBean) {
            this.sourcePath = vouchDocBean.getSrcPath();
            this.name = new File(sourcePath).getName();
            imageFilter = FilterPreset.matchOpCode(vouchDocBean.filter);
            points = GsonUtils.fromJson(vouchDocBean.getDocLocation(), Point[].class);
            if (points == null || points.length != 4) {
                points = QuadPointUtils.createFullPoint(VoucherBitmapUtils.getOptions(getSourcePath()));
            }
            rotate = vouchDocBean.getRotate();
            time = vouchDocBean.getTime();
            this.srcPoints = points;
            originalFilter = imageFilter;
            originalRotate = rotate;
            checkPoint();
        }

        /**
         * Moves the same edit state onto another path whose file name must match the given
         * entry's; a different name throws. vouchBean and checked are not carried over.
         */
        public DocumentEntry(String fullPath, DocumentEntry entry) {
            this.sourcePath = fullPath;
            this.name = new File(fullPath).getName();
            if (!name.equals(entry.name)) {
                throw new IllegalArgumentException("create Entry error");
            }
            imageFilter = entry.imageFilter;
            points = entry.points;
            rotate = entry.rotate;
            this.srcPoints = entry.srcPoints;

            originalFilter = entry.originalFilter;
            originalRotate = entry.originalRotate;
            time = entry.getTime();
            checkPoint();
        }

        private void checkPoint() {
            if (points == null || points.length != 4) {
                throw new IllegalArgumentException(name + " point is Error");
            }
            if (srcPoints == null || srcPoints.length != 4) {
                throw new IllegalArgumentException(name + " srcPoint is Error");
            }
        }

        /**
         * Joins x and y with a dot, so Point(12,40) gives 12.40.
         */
        private String getPoint(Point point) {
            return point.x + "." + point.y;
        }


        /**
         * Runs on the app's runnable queue. When no bean with an id is attached, it looks one up
         * by file name and caches the result. The callback is skipped if none is found.
         */
        private void pick(ActionCallback<ValuePair<VouchBeanManager, VouchBean>> callback) {
            VouchBeanManager instance = VouchBeanManager.getInstance();
            AppManager.getInstance().getRunnableQueue().execute(() -> {
                if (vouchBean == null || vouchBean.id == null) {
                    VouchBean bean = instance.selectVouchBeanByName(getName());
                    vouchBean = bean;
                }
                if (vouchBean != null) {
                    callback.call(new ValuePair<>(instance, vouchBean));
                }
            });
        }

        /**
         * Accumulates without normalizing; getRotate wraps the sum into 0..359.
         */
        public void addRotate(int rotate) {
            this.rotate += rotate;
        }

        /**
         * String.replace swaps every occurrence of source_file, following the subfolder layout
         * built by DocumentFileUtils.
         */
        public String createHandlePath() {
            return sourcePath.replace("source_file", "handle_file");
        }

        public String createCachePath() {
            return sourcePath.replace("source_file", "cache_file");
        }

        public String createFinalPath() {
            return sourcePath.replace("source_file", "final_file");
        }


        /**
         * Writes the current points, filter id and normalized rotation into the bean, then inserts
         * or updates it. The bean's path, name and order are left as they are.
         */
        public void persist(ValuePair<VouchBeanManager, VouchBean> pair) {
            VouchBean vouchBean = pair.secondValue;
            VouchBeanManager manager = pair.firstValue;
            vouchBean.setPoints(GsonUtils.toJson(getPoints()));
            vouchBean.setFilter(getImageFilter().filterId);
            vouchBean.setRotate(getRotate());
            manager.insertOrUpdateVouchBean(vouchBean);
        }

        /**
         * index becomes the stored order, and no id is set on the new bean.
         */
        public VouchBean createVouchBean(int index) {
            VouchBean vouchBean = new VouchBean();
            vouchBean.setPath(getSourcePath());
            vouchBean.setName(getName());
            if (getPoints() != null) {
                vouchBean.setPoints(GsonUtils.toJson(getPoints()));
            }
            vouchBean.setRotate(getRotate());
            vouchBean.setFilter(getImageFilter().filterId);
            vouchBean.setOrder(index);
            return vouchBean;
        }

        public FilterPreset getImageFilter() {
            return imageFilter;
        }

        public String getName() {
            return name;
        }


        /**
         * Image dimensions as seen after the current rotation.
         */
        public BitmapFactory.Options getOptions() {
            return getOptions(getRotate());
        }


        public Bitmap getOriginalBitmap() {
            BitmapFactory.Options options = new BitmapFactory.Options();
            return BitmapFactory.decodeFile(sourcePath, options);
        }

        public Point[] getPoints() {
            return points;
        }

        public String getPointsString() {
            checkPoint();
            return String.format("%s_%s_%s_%s", getPoint(points[0]), getPoint(points[1]), getPoint(points[2]), getPoint(points[3]));
        }

        /**
         * Normalizes to 0..359, so -90 gives 270 and 450 gives 90.
         */
        public int getRotate() {
            int rotate = this.rotate % 360;
            if (rotate < 0) {
                rotate += 360;
            }
            return rotate;
        }

        /**
         * At rotation 0 the decoded bitmap itself is returned. Otherwise VoucherBitmapUtils
         * rotates it, passing true as the last argument.
         */
        public Bitmap getRotateBitmap() {
            Bitmap bitmap = getOriginalBitmap();
            int rotate = getRotate();
            if (rotate == 0) {
                return bitmap;
            }
            return VoucherBitmapUtils.rotateBitmap(bitmap, rotate, true);
        }


        public Bitmap getScaleBitmap(Activity activity, int width_ratio_) {
            return VoucherBitmapUtils.getScaleBitmap(activity, getSourcePath(), width_ratio_);
        }

        public String getSourcePath() {
            return sourcePath;
        }

        public long getTime() {
            return time;
        }

        /**
         * Compares against the baseline captured at construction.
         */
        public boolean isChangeContrastBefore() {
            return isRotateChange() || isFilterChange() || isPointChange();
        }

        /**
         * Compares against the untouched image instead, using the raw rotate field. So 360 reads
         * as changed here even though getRotate gives 0.
         */
        public boolean isChangeContrastOriginal() {
            if (rotate != 0) {
                return true;
            }
            if (imageFilter != FilterPreset.ORIGINAL) {
                return true;
            }
            BitmapFactory.Options options = VoucherBitmapUtils.getOptions(getSourcePath());
            return !QuadPointUtils.isFullPoint(options, getPoints());
        }

        public boolean isCheck() {
            return checked;
        }

        public boolean isFilterChange() {
            return originalFilter != imageFilter;
        }

        /**
         * Requires the handle file to exist as a regular, non-empty file.
         */
        public boolean isHandleFileValid() {
            String handlePath = createHandlePath();
            File file = new File(handlePath);
            return file.exists() && file.isFile() && file.length() > 0;
        }

        public boolean isHorizontal() { // 根据宽高比来判断是否是横向单据
            BitmapFactory.Options options = getOptions();
            return options.outWidth > options.outHeight;
        }

        /**
         * Point.equals compares coordinates, so new objects with the same values count as
         * unchanged.
         */
        public boolean isPointChange() {
            checkPoint();
            return !srcPoints[0].equals(points[0]) || !srcPoints[1].equals(points[1])
                    || !srcPoints[2].equals(points[2]) || !srcPoints[3].equals(points[3]);
        }

        /**
         * Compares values normalized to 0..359. 180 and -180 are treated as equal, -90 matches
         * 270, and 450 matches 90.
         */
        public boolean isRotateChange() {
            int fixRotate = ((rotate % 360) + 360) % 360;
            int originalRotate = ((this.originalRotate % 360) + 360) % 360;
            if (Math.abs(fixRotate) == 180) {
                return Math.abs(originalRotate) != 180;
            }
            return (fixRotate != originalRotate);
        }

        /**
         * The write happens later on the runnable queue, and not at all when no stored bean is
         * found by name.
         */
        public void save() {
            pick(this::persist);
        }

        /**
         * Pairs the entry with its stored VouchBean, so later saves update that row.
         */
        public void setVouchBean(VouchBean vouchBean) {
            this.vouchBean = vouchBean;
        }

        /**
         * Applies a stored bean's edits without touching the baseline, so they count as changes.
         */
        public void set(VouchBean vouchBean) {
            imageFilter = FilterPreset.matchOpCode(vouchBean.getFilter());
            rotate = vouchBean.getRotate();
            points = GsonUtils.fromJson(vouchBean.getPoints(), Point[].class);
            checkPoint();
        }

        public void setCheck(boolean isCheck) {
            this.checked = isCheck;
        }

        public void setImageFilter(FilterPreset imageFilter) {
            this.imageFilter = imageFilter;
        }

        /**
         * Null arrays and arrays that are not four long are ignored silently.
         */
        public void setPoints(Point[] points) {
            if (points != null && points.length == 4) {
                this.points = points;
            }
        }

        public void setRotate(int rotate) {
            this.rotate = rotate;
        }

        public void setTime(long time) {
            this.time = time;
        }

        @Override
        public String toString() {
            BitmapFactory.Options options = getOptions(0);
            String originalSnapshot = String.format(
                    "滤镜:%s ,旋转:%s ,裁切:%s ",
                    originalFilter.name, originalRotate, GsonUtils.toJson(srcPoints));
            String currentSnapshot = String.format(
                    "滤镜:%s ,旋转:%s ,裁切:%s ",
                    imageFilter.name, rotate, GsonUtils.toJson(points));
            return String.format(
                    "\n[名字]: %s\n\n[路径]: %s\n\n[变更]: %s\n\n[旋转变更]: %s\n\n[滤镜变更]: %s\n\n[点位变更]: %s\n\n[满图点位]: %s\n\n[原始快照]:%s\n\n[当前快照] :%s\n\n",
                    name, getSourcePath(),
                    isChangeContrastBefore(),
                    isRotateChange(), isFilterChange(), isPointChange(),
                    QuadPointUtils.isFullPoint(options.outWidth, options.outHeight, getPoints()),
                    originalSnapshot, currentSnapshot
            );
        }

        /**
         * Rotates the vector (width, height) about the origin and takes absolute values. For
         * example, 4000x3000 at 90 degrees maps to about (-3000, 4000), giving width 3000 and
         * height 4000.
         */
        public BitmapFactory.Options getOptions(int rotate) {
            BitmapFactory.Options options = VoucherBitmapUtils.getOptions(getSourcePath());
            if (rotate == 0) {
                return options;
            }
            float[] originDimens = new float[]{options.outWidth, options.outHeight};
            float[] originDimensAfterOp = new float[2];
            Matrix m = new Matrix();
            m.setRotate(rotate);
            m.mapPoints(originDimensAfterOp, originDimens);
            BitmapFactory.Options options_ = new BitmapFactory.Options();
            options_.outWidth = (int) Math.abs(originDimensAfterOp[0]);
            options_.outHeight = (int) Math.abs(originDimensAfterOp[1]);
            return options_;
        }
    }

    /**
     * Immutable holder for a model's version, name and path.
     */
    public static class ModelConfig {
        public final int version;
        public final String modelName;
        public final String modelPath;

        public ModelConfig(int version, String modelName, String modelPath) {
            this.version = version;
            this.modelName = modelName;
            this.modelPath = modelPath;
        }
    }
}
