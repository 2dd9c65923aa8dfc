// Stands in for Firebase In-App Messaging's renamed InAppMessageLayoutConfig, which DialogParamsProvider fills.
package unnamed;

public final class DialogWindowParams {
    public float widthRatio;
    public float heightRatio;
    public int maxHeight;
    public int maxWidth;
    public int gravity;
    public int windowFlags;
    public int layoutWidth;
    public int layoutHeight;
    public boolean cancelable;
    public boolean cancelableOnTouchOutside;
    public boolean animated;
}
