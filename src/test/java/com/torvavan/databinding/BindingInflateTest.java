/*
 * Finds every generated view binding class by listing the class files under two databinding
 * packages on the class path. It then calls each class's static inflate(LayoutInflater) by
 * reflection and checks the root view is not null. A layout that throws while inflating fails the
 * test under its binding's name.
 */
package com.torvavan.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.torvavan.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Inflates the layout of every view binding on the class path and binds its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    private static final String[] PACKAGES = {
            "com.torvavan.databinding", "com.mivenix.predictions.databinding"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // An activity's inflater, themed with AppTheme: FragmentContainerView needs its factory.
        ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = controller.create().get().getLayoutInflater();
        Set<String> bindings = bindingClasses();
        // Guards against passing with nothing checked, for example when neither package is found
        // as a folder.
        assertFalse(bindings.isEmpty());
        for (String name : bindings) {
            Object binding;
            try {
                binding = Class.forName(name).getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the report shows the layout's own exception,
                // labelled with the class name.
                throw new AssertionError(name, e.getCause());
            }
            assertNotNull(name, binding.getClass().getMethod("getRoot").invoke(binding));
        }
    }

    private static Set<String> bindingClasses() throws Exception {
        // A class path folder can be listed more than once, so the set drops repeats.
        Set<String> names = new TreeSet<>();
        ClassLoader loader = BindingInflateTest.class.getClassLoader();
        for (String pkg : PACKAGES) {
            for (URL url : Collections.list(loader.getResources(pkg.replace('.', '/')))) {
                // Only file URLs are listed as folders; a package found any other way, such as
                // inside a jar, gives no names and is skipped.
                String[] files = "file".equals(url.getProtocol())
                        ? new File(url.toURI()).list() : null;
                for (String file : files == null ? new String[0] : files) {
                    if (file.endsWith("Binding.class")) {
                        // Strips ".class" and prefixes the package, so "XBinding.class" in
                        // com.torvavan.databinding becomes com.torvavan.databinding.XBinding.
                        names.add(pkg + "." + file.substring(0, file.length() - ".class".length()));
                    }
                }
            }
        }
        return names;
    }
}
