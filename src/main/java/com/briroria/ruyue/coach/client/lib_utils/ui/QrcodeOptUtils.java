package com.briroria.ruyue.coach.client.lib_utils.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes as square bitmaps, with zxing computing the module matrix.
 */
public class QrcodeOptUtils {

    /**
     * @return a size x size black-on-white QR code of content, or null if it cannot be encoded
     */
    public static Bitmap createQRCode(String content, int size) {
        return createQRCode(content, size, ErrorCorrectionLevel.M);
    }

    /**
     * Draws the logo in the centre, scaled to 1/logoScale of the code's width. The code uses the
     * highest error correction so it still reads with the centre covered.
     *
     * @return the code with the logo, or null if content cannot be encoded
     */
    public static Bitmap createQRCodeWithLogo(String content, int size, float logoScale, Bitmap logo) {
        Bitmap code = createQRCode(content, size, ErrorCorrectionLevel.H);
        if (code == null || logo == null) {
            return code;
        }
        int logoWidth = (int) (size / logoScale);
        int logoHeight = logoWidth * logo.getHeight() / logo.getWidth();
        int left = (size - logoWidth) / 2;
        int top = (size - logoHeight) / 2;
        new Canvas(code).drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        return code;
    }

    private static Bitmap createQRCode(String content, int size, ErrorCorrectionLevel level) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }
}
