/*
 * Each test gets a new Application, but static state outlives it in the shared class loader:
 * before each test's Application starts, ARouter is set back to uninitialised (so it starts again
 * with the new Application) and the record database handle is dropped (so it opens in the new
 * test's files).
 */
package com.lansadex.testing;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

public class HostReset implements TestEnvironmentLifecyclePlugin {

  @Override
  public void onSetupApplicationState() {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    try {
      Class<?> aRouter = loader.loadClass("com.alibaba.android.arouter.launcher.ARouter");
      Class<?> inner = loader.loadClass("com.alibaba.android.arouter.launcher._ARouter");
      Class<?> center = loader.loadClass("com.alibaba.android.arouter.core.LogisticsCenter");
      Class<?> warehouse = loader.loadClass("com.alibaba.android.arouter.core.Warehouse");
      Class<?> records = loader.loadClass("com.dratevio.module_conference_record.model.RecordDB");
      ReflectionHelpers.setStaticField(aRouter, "hasInit", false);
      ReflectionHelpers.setStaticField(inner, "hasInit", false);
      ReflectionHelpers.setStaticField(inner, "debuggable", false);
      ReflectionHelpers.setStaticField(inner, "mContext", null);
      ReflectionHelpers.setStaticField(inner, "interceptorService", null);
      ReflectionHelpers.setStaticField(center, "mContext", null);
      ReflectionHelpers.callStaticMethod(warehouse, "clear");
      ReflectionHelpers.setStaticField(records, "instance", null);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
