package com.torvavan.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.torvavan.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates the layout of every view binding on the class path and binds its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    private static final String[] PACKAGES = {
            "com.torvavan.databinding", "com.mivenix.predictions.databinding"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> bindings = bindingClasses();
        assertFalse(bindings.isEmpty());
        for (String name : bindings) {
            Object binding;
            try {
                binding = Class.forName(name).getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
            } catch (InvocationTargetException e) {
                throw new AssertionError(name, e.getCause());
            }
            assertNotNull(name, binding.getClass().getMethod("getRoot").invoke(binding));
        }
    }

    private static List<String> bindingClasses() throws Exception {
        List<String> names = new ArrayList<>();
        ClassLoader loader = BindingInflateTest.class.getClassLoader();
        for (String pkg : PACKAGES) {
            for (URL url : Collections.list(loader.getResources(pkg.replace('.', '/')))) {
                String[] files = "file".equals(url.getProtocol())
                        ? new File(url.toURI()).list() : null;
                for (String file : files == null ? new String[0] : files) {
                    if (file.endsWith("Binding.class")) {
                        names.add(pkg + "." + file.substring(0, file.length() - ".class".length()));
                    }
                }
            }
        }
        return names;
    }
}
