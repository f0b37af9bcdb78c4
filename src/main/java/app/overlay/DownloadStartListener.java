package app.overlay;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public class DownloadStartListener implements DownloadListener {
   public final PopupChromeClient owner;

   @Override
   public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
      Intent intent = new Intent(StringDecoder.decode(""));
      intent.setData(Uri.parse(url));
      PopupChromeClient.contextOf(this.owner).startActivity(intent);
   }

   public DownloadStartListener(PopupChromeClient owner) {
      this.owner = owner;
   }
}
