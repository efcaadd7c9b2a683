package app.ads;

public abstract class Node extends Expression {
    public final byte level;

    public Node(byte type) {
        this.level = type;
    }
}
