/*
 * Callback reporting a scanned QR code's text, or that none was found.
 */
package com.pririfen.tlakapp.Fragments.DrawerItem;

public interface QRCodeFoundListener {

    /**
     * 扫描二维码完成时触发
     */
    void onQRCodeFound(String qrCode);

    /**
     * 未找到二维码时触发
     */
    void qrCodeNotFound();

}
