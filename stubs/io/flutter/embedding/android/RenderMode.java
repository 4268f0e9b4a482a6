// Stand-in for the Flutter embedding's io.flutter.embedding.android.RenderMode (not served): how a
// Flutter view would draw; with no Flutter view here it is only recorded in a fragment's arguments.
package io.flutter.embedding.android;

public enum RenderMode {
    surface,
    texture,
    image
}
