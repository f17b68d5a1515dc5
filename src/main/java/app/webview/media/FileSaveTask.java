/*
 * Saves one path through FileSaver.saveFile as a Runnable; any Throwable is caught and only its
 * localized message is logged, so the thread running it never sees the error.
 */
package app.webview.media;

import com.jalnotra.mraid.media.FileSaver;
import com.jalnotra.utils.LogUtils;

public final class FileSaveTask implements Runnable {
    public FileSaver saver;
    public String path;

   public FileSaveTask(FileSaver fileSaver, String path) {
       this.saver = fileSaver;
       this.path = path;
   }

   @Override
   public final void run() {
      try {
         FileSaver.saveFile(this.saver, this.path);
      } catch (Throwable th) {
         LogUtils.debug(th.getLocalizedMessage());
      }

   }
}
