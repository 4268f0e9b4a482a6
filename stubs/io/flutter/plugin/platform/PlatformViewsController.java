// Stand-in for the Flutter embedding's io.flutter.plugin.platform.PlatformViewsController (the
// Flutter engine is published on no registry): the engine stand-in shows no native views inside
// Flutter screens, so this controller holds nothing.
package io.flutter.plugin.platform;

public class PlatformViewsController {
    public PlatformViewsController() {
    }
}
