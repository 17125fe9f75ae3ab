/*
 * Lists the *Binding.java sources, then for each one loads its class and calls its static
 * inflate(LayoutInflater, ViewGroup, boolean) by reflection in a fresh themed activity. Failures
 * are collected with their root cause instead of stopping the loop, and each activity is torn down
 * after its try, so one final assertion reports every failing layout together.
 */
package com.pririfen.tlakapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every layout inflates through its view binding in databinding/: bind() throws when the layout lacks
 * a view the binding names, or holds it with another type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    private static final String BINDINGS = "com.pririfen.tlakapp.databinding";

    @Test
    public void everyLayoutInflatesThroughItsBinding() {
        // The path is relative to the working directory, so the test must run from the module's
        // root; File.list answers null when the directory is missing, which the next assertion
        // reports.
        File dir = new File("src/main/java/" + BINDINGS.replace('.', '/'));
        String[] files = dir.list((d, name) -> name.endsWith("Binding.java"));
        assertTrue("no binding sources in " + dir.getAbsolutePath(), files != null && files.length > 0);
        Arrays.sort(files);

        List<String> failures = new ArrayList<>();
        for (String file : files) {
            // Strips the extension, so FooBinding.java becomes the class name FooBinding.
            String name = file.substring(0, file.length() - ".java".length());
            // A fresh activity for each layout: a <fragment> id may be hosted only once per activity.
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            controller.get().setTheme(R.style.AppTheme);
            controller.setup();
            try {
                Class<?> binding = Class.forName(BINDINGS + "." + name);
                Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // A null parent with false inflates the layout on its own, with no parent to
                // supply layout params.
                Object result = inflate.invoke(null, controller.get().getLayoutInflater(), null, false);
                assertFalse(name + " returned no binding", result == null);
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + describe(e.getCause()));
            } catch (ReflectiveOperationException | LinkageError e) {
                failures.add(name + ": " + describe(e));
            } finally {
                // Runs after success and failure alike; idling the main looper drains work the
                // destroyed activity posted before the next layout starts.
                controller.pause().stop().destroy();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertTrue(failures.size() + " of " + files.length + " layouts fail to inflate through their binding:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /** The exception and, when it wraps one, its root cause. */
    private static String describe(Throwable t) {
        Throwable root = t;
        // The second check stops at an exception that names itself as its own cause.
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        return root == t ? String.valueOf(t) : t + " <- " + root;
    }
}
