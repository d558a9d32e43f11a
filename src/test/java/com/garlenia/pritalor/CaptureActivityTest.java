/*
 * Tests the QR scan screen opened from Mine's scan icon. openScan grants the camera and storage
 * permissions before the click. pick answers the last outgoing GET_CONTENT intent with a picture's
 * file Uri. qrPicture uses ZXing to write real QR codes to temporary PNG files, which the NATIVE
 * graphics mode lets the app decode.
 */
package com.garlenia.pritalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import android.app.AlertDialog;

import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.mine.MineScenario;
import com.garlenia.pritalor.ui.mine.activity.MineActivity;
import com.garlenia.pritalor.widget.PermissionsSetDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

/** The QR scan from Mine's scan icon, a stand-in that reads QR pictures picked from the gallery. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest extends MineScenario {

    /**
     * With both permissions granted beforehand, the click reaches CaptureActivity directly; the
     * last test leaves them ungranted to take the permission-dialog path instead.
     */
    private CaptureActivity openScan() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(openMine(), R.id.tv_read_code);
        return await(CaptureActivity.class);
    }

    /** Hands the scan a picture as the gallery would. */
    private void pick(CaptureActivity scan, File picture) {
        click(scan, R.id.tv_capture_album);
        // The album click must have sent an outgoing intent. The newest one recorded is taken as
        // the request and answered with RESULT_OK and the picture's Uri.
        Intent request = host.externalIntents().get(host.externalIntents().size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(scan).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Stepping lets the activity handle the result before the caller checks its texts or the
        // next screen.
        host.step();
    }

    private static File qrPicture(String content) throws Exception {
        // A 240x240 matrix is copied pixel by pixel, painting each set module black and each clear
        // one white.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 240, 240,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void aQrPictureWithAnAddressOpensThePage() throws Exception {
        CaptureActivity scan = openScan();
        // The expected hint text must already be on screen before any picture is picked.
        assertTrue(texts(scan).contains("未检测到可用的摄像头，可从相册选择二维码图片"));
        // The encoded text is a URL, so the scan opens WebShowActivity with exactly that text as
        // its "url" extra and finishes itself.
        pick(scan, qrPicture(api.url() + "h5/scan.html"));
        WebShowActivity page = await(WebShowActivity.class);
        assertEquals(api.url() + "h5/scan.html", page.getIntent().getStringExtra("url"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void otherTextIsShownAndAPictureWithoutCodeSaidSo() throws Exception {
        CaptureActivity scan = openScan();
        // Text that is not a URL stays on the scan screen and is shown exactly as encoded.
        pick(scan, qrPicture("东城区文化馆 A-12"));
        assertTrue(texts(scan).contains("东城区文化馆 A-12"));

        // A new TYPE_INT_RGB image is all zero, so it is plain black and carries no code. Because
        // the same scan screen is reused, the expected message has to come from this second pick.
        BufferedImage blank = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        File plain = File.createTempFile("plain", ".png");
        ImageIO.write(blank, "png", plain);
        pick(scan, plain);
        assertTrue(texts(scan).contains("未识别到二维码"));
    }

    @Test
    public void refusingTheCameraLeavesMineWithTheSettingsHint() {
        MineActivity mine = openMine();
        // No permission was granted in this test, so the click goes through the permission helper
        // instead of opening the scan.
        click(mine, R.id.tv_read_code);
        // The permission helper explains first; the user declines.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        host.step();
        // After the refusal, the newest dialog must be a showing PermissionsSetDialog, and Mine
        // must still be the top activity.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof PermissionsSetDialog);
        assertTrue(hint.isShowing());
        assertTrue(host.top() == mine);
    }
}
