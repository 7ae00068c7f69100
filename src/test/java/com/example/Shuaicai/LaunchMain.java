package com.example.Shuaicai;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: runs the app from its launcher in Robolectric against the stand-in servers (see
 * Launcher). Arguments are steps: click:ID, type:ID=TEXT, tap:TEXT, allow, sms:ID, back, wait:MS.
 */
public final class LaunchMain {
    public static void main(String[] args) {
        // The steps are joined with spaces, and Launcher splits them on whitespace, so a single
        // step cannot contain a space.
        System.setProperty("launch.steps", String.join(" ", args));
        Result result = JUnitCore.runClasses(Launcher.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        // The exit code is 0 only when the launch ran without failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
