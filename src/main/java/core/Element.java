package core;

/**
 * 描述元素的基类
 */
public abstract class Element {
}
