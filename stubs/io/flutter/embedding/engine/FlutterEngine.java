/*
 * Plain stand-in for the Flutter embedding (io.flutter.embedding.engine.FlutterEngine), which needs
 * Flutter's native engine: no engine runs in this build, so none is ever made.
 */
package io.flutter.embedding.engine;

public class FlutterEngine {

    private FlutterEngine() {
    }
}
