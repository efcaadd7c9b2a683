package views;

import mvp.BaseView;

/**
 * 读完推荐页
 */
public interface ReadCommendView extends BaseView {
}
