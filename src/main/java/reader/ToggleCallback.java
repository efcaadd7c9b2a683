package reader;

/**
 * 阅读页菜单的显隐回调
 */
public interface ToggleCallback {
    void toggleBottomSetting();

    void onContentPageReady();
}
