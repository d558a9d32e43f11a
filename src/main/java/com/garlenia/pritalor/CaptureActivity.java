/*
 * Lets the user read a QR code from a gallery picture, while the camera path only reports status.
 * init wires the back and album buttons and settles the camera status, either at once or after the
 * permission answer. The album picker's result comes back through onActivityResult to decode.
 * decode runs the picture through ZXing and ends in one of three ways: a status message, the
 * opened web page, or the shown text. Both TextViews are looked up in init and used by every later
 * callback.
 */
package com.garlenia.pritalor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.utils.PermissionsUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * The QR scan (扫一扫) that Mine opens. It stands in for a camera scanner, the camera being a
 * device this build does not drive: it asks for the camera permission and reports that no camera
 * is available to scan with, and it decodes (ZXing) a QR code in a picture the user hands it from
 * the gallery ("从相册选择"). A web address it reads opens in WebShowActivity in its place; other
 * text is shown.
 */
public class CaptureActivity extends BaseActivity {

    /**
     * These request codes let each callback tell its own request apart from any other request the
     * activity's base class may make.
     */
    private static final int REQUEST_CAMERA = 201;
    private static final int REQUEST_PICK_IMAGE = 202;

    private TextView tvCaptureStatus;
    private TextView tvCaptureResult;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setHideAudioWindow();
        tvCaptureStatus = findViewById(R.id.tv_capture_status);
        tvCaptureResult = findViewById(R.id.tv_capture_result);
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_capture_album).setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_PICK_IMAGE);
        });
        // When the permission is missing, the status text stays unset until
        // onRequestPermissionsResult answers; otherwise the no-camera text is set at once.
        if (PermissionsUtils.lacksPermission(App.getAppContext(), Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        } else {
            tvCaptureStatus.setText(R.string.capture_no_camera);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            // An empty grantResults, as when the request is cancelled, counts as a refusal.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            tvCaptureStatus.setText(granted ? R.string.capture_no_camera : R.string.capture_no_permission);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no Uri, changes nothing on screen.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            decode(data.getData());
        }
    }

    private void decode(Uri uri) {
        Bitmap bitmap = null;
        // A failure to open or read the picture leaves bitmap null, and the check below reports
        // that as unreadable.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // Shown as an unreadable picture below.
        }
        if (bitmap == null) {
            tvCaptureStatus.setText(R.string.capture_unreadable);
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // This holds one ARGB int per pixel, so a 1080×1920 picture needs 2,073,600 ints (about 8
        // MB). A stride equal to width packs the rows back to back.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time searching for the code; CHARACTER_SET is used when the QR
        // code declares no encoding of its own.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        String text;
        try {
            // RGBLuminanceSource turns the pixels to grey and HybridBinarizer thresholds them
            // block by block. ReaderException covers a code not found as well as one that fails
            // its checksum or format.
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (ReaderException e) {
            tvCaptureStatus.setText(R.string.capture_not_found);
            return;
        }
        if (text.startsWith("http://") || text.startsWith("https://")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", text);
            // The address goes under "url", the same key MainActivity uses to open
            // WebShowActivity.
            readyGoThenKill(WebShowActivity.class, bundle);
        } else {
            tvCaptureStatus.setText(R.string.capture_result);
            tvCaptureResult.setText(text);
        }
    }
}
