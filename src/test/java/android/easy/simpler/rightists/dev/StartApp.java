/*
 * Passes settings through LaunchApp's static fields, since JUnit builds the test itself, then runs
 * the test and exits with 0 on success and 1 on failure.
 */
package android.easy.simpler.rightists.dev;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The README's start command: runs {@link LaunchApp} under Robolectric, the app's host here. */
public class StartApp {
    public static void main(String[] args) {
        LaunchApp.screenshot = args.length > 0 ? args[0] : "target/screenshot.png";
        // An empty second argument keeps 5 s; a value that is not a number throws
        // NumberFormatException.
        LaunchApp.seconds = args.length > 1 && !args[1].isEmpty() ? Double.parseDouble(args[1]) : 5;
        Result result = new JUnitCore().run(LaunchApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
