/*
 * Builds the CameraOptions for one camera2 device by reading its CameraCharacteristics and filling
 * the inherited supported sets and value ranges. Camera2 integer constants pass through
 * ParameterMapper into the library's enums, and values with no counterpart are skipped. Facings
 * are gathered from every camera on the device, while every other option comes from the given
 * cameraId. The flip flag swaps width and height of each picture and video size, and construction
 * fails when the stream configuration map is missing or the requested picture format is not
 * offered.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Range;
import android.util.Rational;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.internal.CamcorderProfiles;

import java.util.Set;

@RequiresApi(api = 21)
public class Camera2Info extends CameraOptions {
    public Camera2Info(@NonNull CameraManager manager,
                       @NonNull String cameraId,
                       boolean flip,
                       int pictureFormat) throws CameraAccessException {
        // Null results from the mapper's unmap calls mean a camera2 value has no library
        // counterpart and are dropped below.
        ParameterMapper mapper = ParameterMapper.get();
        CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
        
        // 1. Supported facings
        String[] cameraIds = manager.getCameraIdList();
        // Walks every camera id, so supportedFacing describes the whole device rather than only
        // cameraId; a camera lacking LENS_FACING adds nothing.
        for (String id : cameraIds) {
            CameraCharacteristics cc = manager.getCameraCharacteristics(id);
            Integer lensFacing = cc.get(CameraCharacteristics.LENS_FACING);
            if (lensFacing != null) {
                Facing facing = mapper.unmapFacing(lensFacing);
                if (facing != null) supportedFacing.add(facing);
            }
        }
        
        // 2. Supported white balance
        int[] whiteBalance = characteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
        for (int value : whiteBalance) {
            WhiteBalance balance = mapper.unmapWhiteBalance(value);
            if (balance != null) supportedWhiteBalance.add(balance);
        }
        
        // 3. Supported flash. First look if there's a flash unit, then check modes.
        supportedFlash.add(Flash.OFF);
        Boolean hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (hasFlash != null && hasFlash) {
            int[] flash = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
            // One AE mode can map to several Flash values, which is why the result is added as a
            // set.
            for (int value : flash) {
                Set<Flash> flashes = mapper.unmapFlash(value);
                supportedFlash.addAll(flashes);
            }
        }
        
        // 4. Supported HDR
        supportedHdr.add(Hdr.OFF);
        int[] hdrs = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
        for (int value : hdrs) {
            Hdr hdr = mapper.unmapHdr(value);
            if (hdr != null) supportedHdr.add(hdr);
        }
        
        // 5. Other characteristics
        Float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // Zoom counts as supported only when the maximum digital zoom exceeds 1; if the key is
        // absent the inherited value stays.
        if (maxZoom != null) zoomSupported = maxZoom > 1F;
        
        Integer maxAfRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        Integer maxAeRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        Integer maxAwbRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
        // True when any of the AF, AE or AWB metering region counts is positive, e.g. AF 0, AE 1
        // and AWB 0 still yields true.
        autoFocusSupported = (maxAfRegions != null && maxAfRegions > 0) ||
          (maxAeRegions != null && maxAeRegions > 0) ||
          (maxAwbRegions != null && maxAwbRegions > 0);
        
        Range<Integer> exposureRange = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        Rational exposureStep = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
        // Each bound is the range end divided by the step, guarded against a zero step; for
        // example a range of -2 to 2 with step 1/2 gives -4 and 4.
        if (exposureRange != null && exposureStep != null && exposureStep.floatValue() != 0) {
            exposureCorrectionMinValue = exposureRange.getLower() / exposureStep.floatValue();
            exposureCorrectionMaxValue = exposureRange.getUpper() / exposureStep.floatValue();
        }
        // Requires both bounds nonzero, so a missing range or step leaves correction unsupported
        // unless the inherited values were already nonzero.
        exposureCorrectionSupported = exposureCorrectionMinValue != 0 && exposureCorrectionMaxValue != 0;
        
        // 6. Picture and video sizes
        StreamConfigurationMap streamMap =
          characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (streamMap == null) {
            throw new RuntimeException("StreamConfigurationMap is null. Should not happen.");
        }
        
        // Picture sizes.
        boolean valid = false;
        int[] formats = streamMap.getOutputFormats();
        for (int format : formats) {
            if (format == pictureFormat) {
                valid = true;
                break;
            }
        }
        if (!valid) {
            throw new IllegalStateException("Picture format not supported: " + pictureFormat);
        }
        
        Size[] sizes = streamMap.getOutputSizes(pictureFormat);
        for (Size size : sizes) {
            // With flip set, a 4000x3000 output is stored as 3000x4000, and its aspect ratio is
            // built from the swapped pair.
            int width = flip ? size.getHeight() : size.getWidth();
            int height = flip ? size.getWidth() : size.getHeight();
            supportedPictureSizes.add(new CameraSize(width, height));
            supportedPictureAspectRatio.add(AspectRatio.of(width, height));
        }
        
        // Video sizes, capped by the CamcorderProfile frame size.
        CamcorderProfile secondary =
          CamcorderProfiles.get(cameraId, new CameraSize(Integer.MAX_VALUE, Integer.MAX_VALUE));
        CameraSize maxSize = new CameraSize(secondary.videoFrameWidth, secondary.videoFrameHeight);
        sizes = streamMap.getOutputSizes(MediaRecorder.class);
        for (Size size : sizes) {
            // The cap is compared against the unswapped size; with a 1920x1080 cap, 3840x2160 is
            // dropped while 1280x720 is kept.
            if (size.getWidth() <= maxSize.getWidth() && size.getHeight() <= maxSize.getHeight()) {
                int width = flip ? size.getHeight() : size.getWidth();
                int height = flip ? size.getWidth() : size.getHeight();
                supportedVideoSizes.add(new CameraSize(width, height));
                supportedVideoAspectRatio.add(AspectRatio.of(width, height));
            }
        }
        
        // 7. FpsRanges
        Range<Integer>[] fpsRanges =
          characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (fpsRanges != null) {
            // Takes the lowest lower bound and highest upper bound across all ranges, e.g. [15,30]
            // and [30,60] give 15 and 60; a missing key yields 0 and 0.
            float min = Float.MAX_VALUE;
            float max = -Float.MAX_VALUE;
            for (Range<Integer> r : fpsRanges) {
                min = Math.min(min, r.getLower());
                max = Math.max(max, r.getUpper());
            }
            previewFrameRateMinValue = min;
            previewFrameRateMaxValue = max;
        } else {
            previewFrameRateMinValue = 0F;
            previewFrameRateMaxValue = 0F;
        }
        
        // 8. Picture formats
        supportedPictureFormats.add(PictureFormat.JPEG);
        int[] pictureCapabilities = characteristics.get(
          CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (pictureCapabilities != null) {
            for (int pictureCapability : pictureCapabilities) {
                if (pictureCapability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_RAW)
                    supportedPictureFormats.add(PictureFormat.DNG);
            }
        }
        
        // 9. Frame processing formats
        supportedFrameProcessingFormats.add(ImageFormat.YUV_420_888);
        formats = streamMap.getOutputFormats();
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0; i < formats.length; i++) {
            int format = formats[i];
            if (ImageFormat.getBitsPerPixel(format) > 0) {
                supportedFrameProcessingFormats.add(format);
            }
        }
    }
    
}
