/*
 * Turns a camera use case's option set into a builder for a capture session spec, then lets
 * callers add surfaces and options and produce the finished SessionSpec. fromOptions starts from
 * the default session config when one is given. It then adds, in this order: a device quirk
 * option, the callback options, the stabilization modes, the physical camera and stream use case,
 * and finally the use case's own capture request options. build copies the accumulated lists and
 * the capture builder's result into a new SessionSpec.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class CaptureConfigBuilder extends BaseCaptureConfigBuilder {
    /**
     * 根据 Option 生成 {@link CaptureConfigBuilder}
     *
     */
    public static CaptureConfigBuilder fromOptions(CameraFlags optionsAndConfig, Size surfaceResolution) {
        // The unpacker option must be present. Without it the method reports the missing option,
        // labelled with the target name (or the options' toString when there is no name), and
        // returns null instead of a builder.
        OptionUnpacker implementationOptionUnpacker =
                (OptionUnpacker) optionsAndConfig.getOption(
                        CameraFlags.OPTION_UNPACKER, null);
        if (implementationOptionUnpacker == null) {
            String tagBundle = (String) optionsAndConfig.getOption(TargetOptions.NAME,
                    optionsAndConfig.toString());
            ErrorReporter.report("Implementation is missing option unpacker for ", tagBundle);
            return null;
        }
        CaptureConfigBuilder configBuilder = new CaptureConfigBuilder();
        SessionSpec fallbackConfig = (SessionSpec) optionsAndConfig.getOption(CameraFlags.DEFAULT_SESSION_CONFIG, null);
        ImmutableOptions configBase = ImmutableOptions.EMPTY;
        // The template type starts as the library default and is replaced by the default session
        // config's type when one exists. The TEMPLATE_TYPE option further down can still override
        // it.
        int templateType = SessionSpec.defaults().captureConfig.templateType;
        if (fallbackConfig != null) {
            templateType = fallbackConfig.captureConfig.templateType;
            // 合并默认会话配置中的回调
            for (CameraDevice.StateCallback deviceStateCallback :
                    (List<CameraDevice.StateCallback>) fallbackConfig.
                            deviceStateCallbacks) {
                // Callbacks are merged with a contains check, so a callback that appears twice, or
                // is supplied again later by the options, is registered only once.
                if (!configBuilder.deviceStateCallbacks.contains(deviceStateCallback)) {
                    configBuilder.deviceStateCallbacks.add(deviceStateCallback);
                }
            }
            for (CameraCaptureSession.StateCallback sessionStateCallback : (List<CameraCaptureSession.StateCallback>) fallbackConfig.sessionStateCallbacks) {
                if (!configBuilder.sessionStateCallbacks.contains(sessionStateCallback)) {
                    configBuilder.sessionStateCallbacks.add(sessionStateCallback);
                }
            }
            List produceDynamicRanges =
                    fallbackConfig.captureConfig.dynamicRanges;
            configBuilder.captureBuilder.addDynamicRanges(produceDynamicRanges);
            // The default config's implementation options become the base; when there is no
            // default config the base stays empty.
            configBase = fallbackConfig.captureConfig.implementationOptions;
        }
        // A mutable copy is needed because the stabilization modes are later inserted into this
        // same options object through a ConfigBuilder cast.
        configBuilder.captureBuilder.options =
                ConfigBuilder.copyOf(configBase);
        if (optionsAndConfig instanceof PreviewOptions) {
            Rational deviceHigh = PreviewAspect.REFERENCE_RATIO;
            PreviewPixelHDRnetQuirk quirk = (PreviewPixelHDRnetQuirk) DeviceQuirkRegistry.quirks.get(PreviewPixelHDRnetQuirk.class);
            // The tonemap override is added only for preview configs, only when the HDRnet quirk
            // is registered, and only when the surface's aspect ratio differs from the reference
            // ratio. Rational reduces by the gcd, so 1920x1080 and 1280x720 yield the same ratio.
            if (quirk != null) {
                if (!PreviewAspect.REFERENCE_RATIO.equals(new Rational(surfaceResolution.getWidth(), surfaceResolution.getHeight()))) {
                    ConfigBuilder captureOptions = ConfigBuilder.create();
                    captureOptions.insert(ConfigAction.createKey(CaptureRequest.TONEMAP_MODE),
                            CaptureRequest.TONEMAP_MODE_HIGH_QUALITY);
                    ImmutableOptions captureConfig = ImmutableOptions.from(
                            captureOptions);
                    configBuilder.captureBuilder.addOptions(new ConfigAction(captureConfig, (byte) 16));
                }
            }
        }
        // An explicit TEMPLATE_TYPE option wins over the template taken from the default session
        // config.
        int templateType2 = (Integer) optionsAndConfig.getOption(ConfigAction.TEMPLATE_TYPE, templateType);
        configBuilder.captureBuilder.templateType = templateType2;
        // When the options carry no device callback, a fresh no-op callback is registered in its
        // place; the session callback below works the same way.
        NoOpDeviceCallback deviceStateCallBack = new NoOpDeviceCallback();
        CameraDevice.StateCallback callBack = (CameraDevice.StateCallback) optionsAndConfig.getOption(ConfigAction.DEVICE_STATE_CALLBACK, deviceStateCallBack);
        if (!configBuilder.deviceStateCallbacks.contains(callBack)) {
            configBuilder.deviceStateCallbacks.add(callBack);
        }
        NoOpSessionCallback noOpStateCallback = new NoOpSessionCallback();
        CameraCaptureSession.StateCallback sharedStateCallback =
                (CameraCaptureSession.StateCallback) optionsAndConfig.getOption(ConfigAction.SESSION_STATE_CALLBACK, noOpStateCallback);
        // addSessionStateCallback
        if (!configBuilder.sessionStateCallbacks.contains(sharedStateCallback)) {
            configBuilder.sessionStateCallbacks.add(sharedStateCallback);
        }
        NoOpCaptureCallback noOpCaptureCallback = new NoOpCaptureCallback();
        CameraCaptureSession.CaptureCallback captureCallback =
                (CameraCaptureSession.CaptureCallback) optionsAndConfig.getOption(ConfigAction.CAPTURE_CALLBACK, noOpCaptureCallback);
        // The capture callback is wrapped once, and the same wrapper goes both to the capture
        // builder and to the repeating callback list.
        CaptureCallbackWrapper captureCallbackWrapper = new CaptureCallbackWrapper(captureCallback);
        // addRepeatingCameraSessionCallback
        configBuilder.captureBuilder.addCameraCaptureCallback(captureCallbackWrapper);
        if (!configBuilder.repeatingCallbacks.contains(captureCallbackWrapper)) {
            configBuilder.repeatingCallbacks.add(captureCallbackWrapper);
        }
        CameraKey captureRequestOptionKey = CameraFlags.PREVIEW_STABILIZATION_MODE;
        // Zero stands for an unset mode, so only a nonzero stabilization mode is written into the
        // options.
        int configuredValue = (Integer) optionsAndConfig.getOption(captureRequestOptionKey, 0);
        if (configuredValue != 0) {
            ((ConfigBuilder) configBuilder.captureBuilder.options).insert(captureRequestOptionKey,
                    configuredValue);
        }
        int key = optionsAndConfig.getVideoStabilizationMode();
        if (key != 0) {
            ((ConfigBuilder) configBuilder.captureBuilder.options).insert(
                    CameraFlags.VIDEO_STABILIZATION_MODE, key);
        }
        // The physical camera id (null when absent) and the stream use case (-1 when absent) go in
        // as a separate options bundle.
        ConfigBuilder options = ConfigBuilder.create();
        options.insert(ConfigAction.PHYSICAL_CAMERA_ID,
                (String) optionsAndConfig.getOption(ConfigAction.PHYSICAL_CAMERA_ID, null));
        options.insert(ConfigAction.STREAM_USE_CASE,
                (Long) optionsAndConfig.getOption(ConfigAction.STREAM_USE_CASE, -1L));
        configBuilder.captureBuilder.addOptions(options);
        // The use case's own capture request options are added last, after all the defaults above.
        RequestOptionsBundle cameraRequestOptions =
                CaptureRequestOptionsReader.from(optionsAndConfig).build();
        configBuilder.captureBuilder.addOptions(cameraRequestOptions);
        return configBuilder;
    }

    /**
     * 添加实现选项.
     *
     * @param callback 要添加的选项
     */
    public final void addCameraCallback(OptionsConfig callback) {
        captureBuilder.addOptions(callback);
    }

    /** 添加由应用创建的 Surface. */
    public final void addSurface(DeferrableSurface surface, DynamicRangeSpec dynamicRange, int streamUseCase) {
        // A null dynamic range records nothing: neither the output config nor the surface is
        // added, and the call ends in ByteBufferFactory.fail.
        OutputConfigBuilder builder = OutputConfig.builder(surface);
        if (dynamicRange != null) {
            builder.dynamicRange = dynamicRange;
            builder.streamUseCase = streamUseCase;
            OutputConfig option = builder.build();
            this.outputConfigs.add(option);
            ((HashSet) this.captureBuilder.surfaces).add(surface);
            return;
        }
        ByteBufferFactory.fail("Null dynamicRange");
    }

    /** 返回一个不可变的 {@link SessionSpec}. */
    public final SessionSpec build() {
        // Each list is copied into a new ArrayList, so callbacks or outputs added to this builder
        // after build do not show up in the returned spec.
        return new SessionSpec(new ArrayList<>(this.outputConfigs),
                new ArrayList<>(this.deviceStateCallbacks),
                new ArrayList<>(this.sessionStateCallbacks),
                new ArrayList<>(this.repeatingCallbacks), this.captureBuilder.build(),
                this.errorListener, this.inputConfiguration, this.sessionType);
    }
}
