/*
 * Plain stand-in for the Flutter embedding (io.flutter.embedding.android.FlutterActivityLaunchConfigs):
 * launch settings of a Flutter screen.
 */
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {

    private FlutterActivityLaunchConfigs() {
    }

    public enum BackgroundMode {
        opaque,
        transparent
    }
}
