package com.zenrerix.nlogger.commons.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** File access of the logger: reads its settings file (e.g. nlogger.json) from the app's assets. */
public final class FileUtils {

  private FileUtils() {
  }

  /** Returns the whole text (UTF-8) of the asset fileName. */
  public static String getFile(Context context, String fileName) throws IOException {
    try (InputStream in = context.getAssets().open(fileName)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int read;
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
      return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
  }
}
