/*
 * Each field of R's nested classes becomes an expected dump line, and the run fails if any is
 * absent.
 */
package com.belmelin.app;

import java.lang.reflect.Field;

// Checks R's ids against `aapt dump resources` on standard input.
public class RTest {
  public static void main(String[] args) throws Exception {
    String dump = new String(System.in.readAllBytes());
    int passed = 0, failed = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Style names keep dots in the dump, so a field Theme_App is matched as Theme.App.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        // The %08x pads each id to eight hex digits.
        String line = String.format("resource 0x%08x com.belmelin.app:%s/%s:",
            field.getInt(null), type.getSimpleName(), name);
        if (dump.contains(line)) {
          passed++;
        } else {
          failed++;
          System.out.println("missing: " + line);
        }
      }
    }
    System.out.println(passed + " passed, " + failed + " failed");
    // A nonzero exit lets calling scripts detect any missing id.
    System.exit(failed == 0 ? 0 : 1);
  }
}
