// Stands in for the ad SDK's MRAID picture store (com.jalnotra.mraid.media.FileSaver): storing pictures from ads is not rebuilt.
package com.jalnotra.mraid.media;

public class FileSaver {
    public static void saveFile(FileSaver saver, String path) {
    }
}
