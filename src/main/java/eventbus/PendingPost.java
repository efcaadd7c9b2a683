package eventbus;

/**
 * 待投递事件队列中的一个节点
 */
public final class PendingPost {
    public PendingPost next;
}
