/*
 * The host's part for ARouter: on a device ARouter finds its generated route classes by listing the
 * app's dex file. Robolectric has no dex file, so this shadow lists the classes under
 * com/alibaba/android/arouter/routes in the class path's folders instead.
 */
package com.lansadex.testing;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DexFile.class)
public class ShadowDexFile {
  private static final String ROUTES = "com/alibaba/android/arouter/routes";

  @Implementation
  protected void __constructor__(String fileName) {}

  @Implementation
  protected Enumeration<String> entries() throws IOException, URISyntaxException {
    List<String> names = new ArrayList<>();
    Enumeration<URL> folders = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
    while (folders.hasMoreElements()) {
      URL folder = folders.nextElement();
      String[] files = "file".equals(folder.getProtocol()) ? new File(folder.toURI()).list() : null;
      for (String file : files == null ? new String[0] : files) {
        if (file.endsWith(".class")) {
          names.add((ROUTES + "/" + file.substring(0, file.length() - 6)).replace('/', '.'));
        }
      }
    }
    return Collections.enumeration(names);
  }

  @Implementation
  protected void close() {}
}
