// Stand-in for an on-device detection model that no package serves and this app does not ship:
// with no model there is nothing to detect, so it answers null.
package app.model;

public final class NativeDetector {
    private NativeDetector() {}

    public enum IntegrityCheckType { MTML_INTEGRITY_DETECT }

    public static String[] detect(IntegrityCheckType type, float[][] inputs, String[] tags) { return null; }
}
