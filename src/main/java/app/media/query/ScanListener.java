/*
 * One shared instance serves every scan. Each completion logs the path and uri as text, so a null
 * uri from a failed scan is logged as the word null instead of throwing.
 */
package app.media.query;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.log.AppLog;

// Completion callback of MediaScannerConnection.scanFile for a restored recycle-bin file: logs the scanned path and uri.
public final class ScanListener implements MediaScannerConnection.OnScanCompletedListener {
  public static final ScanListener INSTANCE = new ScanListener();

  @Override
  public void onScanCompleted(String path, Uri uri) {
    AppLog.logPairDebug(String.valueOf(path), String.valueOf(uri));
  }
}
