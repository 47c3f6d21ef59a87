/*
 * Checks the dagger-android wiring by asking the real injectors to inject freshly built
 * components. The test reads the manifest's activities and services, builds each one owned by the
 * app through Robolectric, and requires the application's injector to accept it. Components that
 * are themselves injector hosts then contribute their injectors. Fragments are found by scanning
 * the compiled main classes on disk, and each one must be accepted by at least one of those host
 * injectors.
 */
package com.dralavia.storysaver.injection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Service;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.dralavia.storysaver.AndroidApplication;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every activity and service of the manifest has an injector factory in the application's
 * DispatchingAndroidInjector, and every injectable fragment of the app has one in the injector of
 * some activity's subcomponent (where AndroidSupportInjection finds it through the host).
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidInjectorsTest {

  @Test
  public void everyComponentResolvesAnInjector() throws Exception {
    // The cast requires the Robolectric application to be AndroidApplication. No @Config overrides
    // it here, so it comes from the manifest.
    AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
    DispatchingAndroidInjector<Object> appInjector = (DispatchingAndroidInjector<Object>) app.androidInjector();
    // Without these flags, PackageInfo leaves the activities and services arrays unset.
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
        PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
    List<ComponentInfo> components = new ArrayList<>();
    for (ComponentInfo c : info.activities) components.add(c);
    for (ComponentInfo c : info.services) components.add(c);

    List<DispatchingAndroidInjector<Object>> hostInjectors = new ArrayList<>();
    for (ComponentInfo component : components) {
      // Only classes under the app's package name are checked, since library components have no
      // factory in the app injector.
      if (!component.name.startsWith(app.getPackageName())) {
        continue; // a library's own service
      }
      Class<?> cls = Class.forName(component.name);
      // Only the instance is taken from the controller and create() is never called, so the
      // component has not injected itself before maybeInject runs.
      Object instance = Activity.class.isAssignableFrom(cls)
          ? Robolectric.buildActivity(cls.asSubclass(Activity.class)).get()
          : Robolectric.buildService(cls.asSubclass(Service.class)).get();
      // maybeInject returns false when no factory is bound for the class, and the failure then
      // names the component.
      assertTrue(component.name, appInjector.maybeInject(instance));
      // This must follow maybeInject: a host's androidInjector() returns its injected field, and
      // only that injection sets the field.
      if (instance instanceof HasAndroidInjector) {
        hostInjectors.add((DispatchingAndroidInjector<Object>) ((HasAndroidInjector) instance).androidInjector());
      }
    }

    List<Class<?>> fragments = injectableFragments();
    // Guards the scan, since an empty list would let the loop below pass without checking
    // anything.
    assertFalse(fragments.isEmpty());
    for (Class<?> cls : fragments) {
      Object fragment = cls.getDeclaredConstructor().newInstance();
      boolean injected = false;
      for (DispatchingAndroidInjector<Object> host : hostInjectors) {
        // The |= operator still calls maybeInject on every host, so the fragment is offered to all
        // of them, and one acceptance is enough.
        injected |= host.maybeInject(fragment);
      }
      assertTrue(cls.getName(), injected);
    }
  }

  /** The app's concrete fragments that inject themselves (dagger-android's fragment bases). */
  private static List<Class<?>> injectableFragments() throws Exception {
    String base = AndroidApplication.class.getPackage().getName().replace('.', '/');
    // The main classes' directory (the test classes hold the same package).
    URL app = AndroidApplication.class.getClassLoader().getResource(base + "/AndroidApplication.class");
    List<Class<?>> found = new ArrayList<>();
    // The parent of AndroidApplication.class is the root package directory. This works only when
    // the class is loaded from a directory, because File(URI) accepts only file URIs.
    collect(new File(app.toURI()).getParentFile(), base.replace('/', '.'), found);
    return found;
  }

  private static void collect(File dir, String pkg, List<Class<?>> found) throws Exception {
    for (File f : dir.listFiles()) {
      String name = f.getName();
      if (f.isDirectory()) {
        collect(f, pkg + "." + name, found);
      } else if (name.endsWith(".class") && name.contains("Fragment")) {
        // Strips the 6-character ".class" suffix. Passing initialize as false keeps static
        // initializers from running during the scan, and nested classes keep their $ binary names,
        // which forName accepts.
        Class<?> cls = Class.forName(pkg + "." + name.substring(0, name.length() - 6), false,
            AndroidApplication.class.getClassLoader());
        // Keeps only concrete androidx fragments that implement HasAndroidInjector, so that
        // newInstance can build them and a host can inject them.
        if (Fragment.class.isAssignableFrom(cls) && HasAndroidInjector.class.isAssignableFrom(cls)
            && !java.lang.reflect.Modifier.isAbstract(cls.getModifiers())) {
          found.add(cls);
        }
      }
    }
  }
}
