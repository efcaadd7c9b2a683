package guide;

/**
 * 阅读引导层的点击回调
 */
public interface GuideCallback {
    void hideGuide();
}
