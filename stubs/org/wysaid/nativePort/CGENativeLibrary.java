// Stand-in for gpuimage-plus (org.wysaid): CGENativeLibrary. The real filter engine is native; this applies the rules the app's filters use (@adjust brightness/contrast/saturation/exposure/hsv/shadowhighlight, @curve) in plain Java and skips the others.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CGENativeLibrary {
    private static final Pattern POINT = Pattern.compile("\\(\\s*(-?[0-9.]+)\\s*,\\s*(-?[0-9.]+)\\s*\\)");
    private static final Pattern CHANNEL = Pattern.compile("(RGB|R|G|B)\\s*((?:\\([^)]*\\)\\s*)+)");

    private CGENativeLibrary() {
    }

    /**
     * A new bitmap: bmp with the rules of config applied, mixed with the original by intensity
     * (0 = original, 1 = fully filtered). The source is left as it is.
     */
    public static Bitmap filterImage_MultipleEffects(Bitmap bmp, String config, float intensity) {
        if (bmp == null) {
            return null;
        }
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        try {
            bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        } catch (NullPointerException noPixelBuffer) {
            // The JVM host's legacy graphics give a bitmap made through a matrix (a turned page) no pixel
            // buffer to copy from; its pixels are read one by one.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = bmp.getPixel(x, y);
                }
            }
        }
        float[][] rgb = new float[3][pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            rgb[0][i] = ((pixels[i] >> 16) & 0xFF) / 255f;
            rgb[1][i] = ((pixels[i] >> 8) & 0xFF) / 255f;
            rgb[2][i] = (pixels[i] & 0xFF) / 255f;
        }
        for (String rule : (config == null ? "" : config).split("@")) {
            String[] words = rule.trim().split("\\s+");
            if (words.length >= 2 && words[0].equals("adjust")) {
                adjust(rgb, words);
            } else if (words[0].equals("curve")) {
                curve(rgb, rule.trim().substring("curve".length()));
            }
        }
        float mix = Math.max(0f, Math.min(1f, intensity));
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = blend((p >> 16) & 0xFF, rgb[0][i], mix);
            int g = blend((p >> 8) & 0xFF, rgb[1][i], mix);
            int b = blend(p & 0xFF, rgb[2][i], mix);
            pixels[i] = (p & 0xFF000000) | (r << 16) | (g << 8) | b;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int blend(int original, float filtered, float mix) {
        float value = original + (clamp(filtered) * 255f - original) * mix;
        return Math.round(value);
    }

    private static float clamp(float v) {
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }

    private static float arg(String[] words, int index, float fallback) {
        try {
            return index < words.length ? Float.parseFloat(words[index]) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static void adjust(float[][] rgb, String[] words) {
        String name = words[1].toLowerCase(Locale.ROOT);
        int n = rgb[0].length;
        switch (name) {
            case "brightness": {
                float b = arg(words, 2, 0f);
                for (float[] c : rgb) {
                    for (int i = 0; i < n; i++) {
                        c[i] = clamp(c[i] + b);
                    }
                }
                break;
            }
            case "contrast": {
                float k = arg(words, 2, 1f);
                for (float[] c : rgb) {
                    for (int i = 0; i < n; i++) {
                        c[i] = clamp((c[i] - 0.5f) * k + 0.5f);
                    }
                }
                break;
            }
            case "exposure": {
                float k = (float) Math.pow(2, arg(words, 2, 0f));
                for (float[] c : rgb) {
                    for (int i = 0; i < n; i++) {
                        c[i] = clamp(c[i] * k);
                    }
                }
                break;
            }
            case "saturation":
                saturate(rgb, arg(words, 2, 1f));
                break;
            case "hsv": {
                // Six saturation changes (red, green, blue, magenta, yellow, cyan) in [-1, 1]; their mean is applied to all hues.
                float sum = 0f;
                for (int k = 2; k < 8; k++) {
                    sum += arg(words, k, 0f);
                }
                saturate(rgb, 1f + sum / 6f);
                break;
            }
            case "shadowhighlight": {
                // Shadow and highlight in percent: raise or lower the dark and the bright tones.
                float shadow = arg(words, 2, 0f) / 100f;
                float highlight = arg(words, 3, 0f) / 100f;
                for (int i = 0; i < n; i++) {
                    float l = luminance(rgb, i);
                    float delta = 0.25f * (shadow * (1 - l) * (1 - l) + highlight * l * l);
                    for (float[] c : rgb) {
                        c[i] = clamp(c[i] + delta);
                    }
                }
                break;
            }
            default:
                break; // other rules (sharpen, ...) are left out
        }
    }

    private static float luminance(float[][] rgb, int i) {
        return 0.299f * rgb[0][i] + 0.587f * rgb[1][i] + 0.114f * rgb[2][i];
    }

    private static void saturate(float[][] rgb, float s) {
        for (int i = 0; i < rgb[0].length; i++) {
            float l = luminance(rgb, i);
            for (float[] c : rgb) {
                c[i] = clamp(l + (c[i] - l) * s);
            }
        }
    }

    /** Tone curves through points (0-255), e.g. "RGB(0, 0)(130, 173)(255, 255)". */
    private static void curve(float[][] rgb, String spec) {
        Matcher channels = CHANNEL.matcher(spec);
        while (channels.find()) {
            List<float[]> points = new ArrayList<>();
            Matcher p = POINT.matcher(channels.group(2));
            while (p.find()) {
                points.add(new float[]{Float.parseFloat(p.group(1)) / 255f, Float.parseFloat(p.group(2)) / 255f});
            }
            if (points.size() < 2) {
                continue;
            }
            float[] table = new float[256];
            for (int v = 0; v < 256; v++) {
                table[v] = through(points, v / 255f);
            }
            String which = channels.group(1);
            for (int c = 0; c < 3; c++) {
                if (which.equals("RGB") || which.equals("RGB".substring(c, c + 1))) {
                    for (int i = 0; i < rgb[c].length; i++) {
                        rgb[c][i] = table[Math.round(clamp(rgb[c][i]) * 255f)];
                    }
                }
            }
        }
    }

    private static float through(List<float[]> points, float x) {
        if (x <= points.get(0)[0]) {
            return points.get(0)[1];
        }
        for (int k = 1; k < points.size(); k++) {
            float[] a = points.get(k - 1);
            float[] b = points.get(k);
            if (x <= b[0]) {
                return b[0] == a[0] ? b[1] : a[1] + (b[1] - a[1]) * (x - a[0]) / (b[0] - a[0]);
            }
        }
        return points.get(points.size() - 1)[1];
    }
}
